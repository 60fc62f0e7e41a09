package app.router;

/** A web page to open in the app: its address and, optionally, its title. */
public class CoinSpan {
    public String url;
    public String title;

    /**
     * Returns this, so the object can be created and given its url in one expression.
     */
    public CoinSpan setUrl(String url) {
        this.url = url;
        return this;
    }
}
