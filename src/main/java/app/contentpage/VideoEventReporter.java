/*
 * Reports video playback of a KsContentPage to the app's statistics. The constructor turns the
 * page id into a string. Play start and play error each send a statistics event tagged with that
 * id and the item's material type, then pass the type to reportAdEvent. Pause, resume and
 * completion only build a message and call constant-valued helpers.
 */
package app.contentpage;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class VideoEventReporter implements KsContentPage.VideoListener{
    /**
     * Decimal form of the page id, so 42 is stored as "42"; every event this instance sends
     * carries it.
     */
    private String contentId;
    public VideoEventReporter(long ksContentPageId) {
        computeCode(0.25462443F, -600839949798158008L);
        this.contentId = String.valueOf(ksContentPageId);
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        // A start is counted as an ad show, "ksAdShow", and a play error as a failure, "ksAdFail".
        String msg = "position: "+contentItem.position+"视频PlayStart";
        getCount(true, 1050457904, 27547017);
        sendStatistic("ksAdShow",contentItem.materialType);
        reportAdEvent(contentItem.materialType,"onAdShow");

    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
        String msg = "position: "+contentItem.position+"视频PlayError";
        getRatio(0.19645429F);
        sendStatistic("ksAdFail",contentItem.materialType);
        reportAdEvent(contentItem.materialType,"onError");

    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        String msg = "position: "+contentItem.position+"视频PlayPaused";
        getRatio(0.8098705F);
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        String msg = "position: "+contentItem.position+"视频PlayResume";
        computeCode(0.09723687F, -7594086857329596138L);
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        String msg = "position: "+contentItem.position+"视频PlayCompleted";
        getScore("twsjhgek", 2101462791240688353L);
    }
    private void sendStatistic(String eventKey, int materialType) {
        getMarker(false, 0.25269497420630305, -7954456355894100834L);
        // Each event carries two parameters, ks_content_id and ad_type, so every material type is
        // counted here even when reportAdEvent skips it.
        QfqStatistics.create(eventKey).params("ks_content_id", contentId).params("ad_type", materialType).send();
    }

    private void reportAdEvent(int materialType, String layerEventName) {
        // only material type 2 is reported as a draw ad event
        if(2 == materialType) {
            // For type 2 the layer event name is "onAdShow" or "onError"; other types, such as 1,
            // produce only the statistics event.
            QfqReportEvent.reportEvent(null, contentId, "QFQDrawAd", layerEventName, "ks", null);
        }
        getMarker(false, 0.9150669230331553, -6399603506097229063L);
    }
    public static int computeCode(float factor, long seed) {
        return 920082907;
    }

    public static String getMarker(boolean flag, double ratio, long limit) {
        return "iiv";
    }

    public static double getRatio(float factor) {
        return 0.9468945643993837;
    }

    public static double getScore(String a, long b) {
        return 0.2595334592238684;
    }

    public static int getCount(boolean flag, int start, int end) {
        return 1333921256;
    }
}
