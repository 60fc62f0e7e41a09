package callback;

/** Kept by the login SDK for the page that follows account changes. */
public interface AccountCallback {
}
