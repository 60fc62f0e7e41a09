package state;

/** Whether the account is bound to WeChat, as the login SDK last found it. */
public final class LoginController {

    private static final LoginController INSTANCE = new LoginController();

    /**
     * volatile so a write on one thread is seen by reads on other threads without a lock.
     */
    private volatile boolean loggedIn;

    public static LoginController getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
