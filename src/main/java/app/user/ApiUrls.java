package app.user;

/**
 * The API and page addresses under the name some callers use; they are {@link BaseAd}'s.
 */
public final class ApiUrls extends BaseAd {

    /**
     * No instances: the class is used only for the names it inherits.
     */
    private ApiUrls() {
    }
}
