package login;

/**
 * The account listeners of pages: a page that goes away drops its listener here. Listeners live
 * with the signed-in user's wallet ({@link app.account.UserManager}).
 */
public final class LoginController {

    private static final LoginController INSTANCE = new LoginController();

    private LoginController() {
    }

    public static LoginController getInstance() {
        return INSTANCE;
    }

    public void removeListener(Object owner) {
        // Only forwards; the user manager decides what an unknown or null owner does.
        app.account.UserManager.getInstance().removeListener(owner);
    }
}
