package session;

import user.UserManager;

/** Tells listeners whether a user is signed in: at once when known, and on each change. */
public final class LoginStateNotifier {
    private static final LoginStateNotifier INSTANCE = new LoginStateNotifier();

    public static LoginStateNotifier getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps no list of its own; the listener is held and called by UserManager.
     */
    public void addLoginStateListener(UserManager.Callback<Boolean> listener) {
        UserManager.getInstance().addLoginListener(listener);
    }
}
