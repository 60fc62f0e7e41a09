/*
 * Listens for page enter, leave, pause and resume events of a KsContentPage. Each callback builds
 * a text line from the item's position, and the pause and resume callbacks also call static
 * helpers that return fixed values.
 */
package app.contentpage;

import com.kwad.sdk.api.KsContentPage;

public class PageEventLogger implements KsContentPage.PageListener{
    @Override
    public void onPageEnter(KsContentPage.ContentItem contentItem) {
        // Reading contentItem.position means a null item throws NullPointerException in every
        // callback.
        String msg = "position: "+contentItem.position+"页面Enter";
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem contentItem) {
        String msg = "position: "+contentItem.position+"页面Leave";
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem contentItem) {
        String msg = "position: "+contentItem.position+"页面Pause";
        computeScore(-1090923475, 0.69286907F, -7167230053196653608L, 510302497776836625L);
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem contentItem) {
        String msg = "position: "+contentItem.position+"页面Resume";
        isTracking(0.3018922202711597, 0.63363016F, 0.9182846979901077, 1128162891);
    }

    public static void trace(String tag, int code, String detail, double value) {
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean isTracking(double threshold, float ratio, double weight, int level) {
        return true;
    }

    public static float computeScore(int base, float factor, long start, long end) {
        return 0.17270315F;
    }

    public static String getTag(double v, long seed, long offset) {
        return "xvdgpyp";
    }
}
