package tube;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;

/**
 * Play events of a Kuaishou drama page for one content scene: a started episode is counted in the
 * statistics; subclasses override the events they need.
 */
public class ResponseValidator implements KsContentPage.VideoListener {
    /**
     * The content scene's id, sent with every play-start event of this page.
     */
    private final long contentId;

    public ResponseValidator(long contentId) {
        this.contentId = contentId;
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
        // A missing item or missing tube data sends episode 0 instead of throwing, so the play is
        // still counted.
        QfqStatistics.create("ks_drama_play")
                .params("contentId", contentId)
                .params("episode", item == null || item.tubeData == null ? 0 : item.tubeData.getEpisodeNumber())
                .send();
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {
    }
}
