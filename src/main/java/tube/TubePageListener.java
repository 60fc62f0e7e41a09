package tube;

import com.kwad.sdk.api.KsContentPage;

/** Page events of a Kuaishou drama page that do nothing; subclasses override the events they need. */
public class TubePageListener implements KsContentPage.PageListener {

    /**
     * Every page event is an empty default, so a subclass overrides only the ones it uses.
     */
    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem item) {
    }
}
