package core;

/** Hands out the {@link AdManager2} that holds the server address. */
public class AdManagerProvider {
    /**
     * Returns the same singleton as AdManager2.getInstance(), so no second instance is made.
     */
    public static AdManager2 getInstance() {
        return AdManager2.getInstance();
    }
}
