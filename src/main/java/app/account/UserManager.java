package app.account;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import app.model.AccountSnapshot;
import app.model.UserProfile;

/**
 * The signed-in user's wallet and profile: coin balance and cash value as the last server answer
 * gave them, passed on to the listeners registered by the pages that show them.
 */
public final class UserManager {

    /** Told each time the wallet changes. */
    public interface Listener {
        void onAccount(AccountSnapshot account);
    }

    private static final UserManager INSTANCE = new UserManager();

    /**
     * Keyed by owner, in registration order. Adding again for the same owner replaces its listener
     * but keeps its place.
     */
    private final Map<Object, Listener> listeners = new LinkedHashMap<>();
    /**
     * Listeners are always called on the main thread, whichever thread set the wallet.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AccountSnapshot wallet = new AccountSnapshot();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public void setCoin(int coin) {
        // Every set notifies, even when the value is unchanged.
        wallet.coinCount = coin;
        notifyListeners();
    }

    public void setCash(double cash) {
        wallet.cashBalance = cash;
        notifyListeners();
    }

    /** The account's profile from the last "v1/getuser" answer, or null before one. */
    public UserProfile getUserInfo() {
        JSONObject account = user.UserManager.getInstance().getUser();
        // A new profile is parsed on every call; it is null when there is no account.
        return account == null ? null : new Gson().fromJson(account.toString(), UserProfile.class);
    }

    public boolean isLoggedIn() {
        return user.UserManager.getInstance().getUser() != null;
    }

    /** Registers listener under owner (one per owner); it gets the wallet on every change. */
    public synchronized void addListener(Object owner, Listener listener) {
        listeners.put(owner, listener);
    }

    public synchronized void removeListener(Object owner) {
        listeners.remove(owner);
    }

    private void notifyListeners() {
        // Two quick sets post two notifications, and both show the wallet as it is when they run.
        mainHandler.post(() -> {
            Listener[] current;
            synchronized (this) {
                // The snapshot lets a listener remove itself during the loop.
                current = listeners.values().toArray(new Listener[0]);
            }
            for (Listener listener : current) {
                // Every listener gets the same live wallet object, which later sets change in
                // place.
                listener.onAccount(wallet);
            }
        });
    }
}
