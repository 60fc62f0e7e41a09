package web;

/**
 * A {@link WebConfig} under the name and setter some callers use.
 */
public class WebPageRequest extends WebConfig {

    /**
     * This is setUrl, but it returns WebPageRequest so chained calls keep that type.
     */
    public WebPageRequest withUrl(String url) {
        setUrl(url);
        return this;
    }
}
