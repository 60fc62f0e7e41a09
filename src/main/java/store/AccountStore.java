package store;

/** Whether the account has been loaded in this process (the home page's check-in gate sets it). */
public final class AccountStore {

    private static final AccountStore INSTANCE = new AccountStore();

    /**
     * volatile so the value set by the check-in gate is seen on other threads; false until set.
     */
    private volatile boolean loaded;

    public static AccountStore getInstance() {
        return INSTANCE;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
