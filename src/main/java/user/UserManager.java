package user;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPSdk;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ad.service.HttpCallback;

import app.common.RequestBuilder;
import app.common.ServerConfig;
import app.drama.data.db.dao.DramaHistoryDao;

import callback.ImageLoader;

import database.DatabaseManager;

import model.UserInfo;
import model2.TaskRecord;

/**
 * The signed-in account as the server reports it ("v1/getuser"): the whole answer as JSON (per-user
 * settings such as "freeVideo", "lockVideo", "unlockvideo_adtype", "customerService",
 * "carouseltheatricalID", "kstheatricalID", "clickagreement", "agreementmsg"), and the answer's
 * ext with the user's uid, token, coin and cash. The account counts as logged in while the last
 * request succeeded.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public interface Callback<T> {
        void onResult(T value);
    }

    /**
     * The parsed form of the last answer, for lifecycle-aware observers.
     */
    private final MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    /**
     * Plain lists, each walked over a copy, so a listener may add or remove listeners while it is
     * being told.
     */
    private final List<Callback<JSONObject>> userListeners = new ArrayList<>();
    private final List<Callback<Boolean>> loginListeners = new ArrayList<>();
    private JSONObject user;
    private JSONObject ext;
    /**
     * Null until the first request ends; while it is null, a new login listener starts a request
     * instead of hearing a state.
     */
    private Boolean loggedIn;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** Requests the account; the callback gets the answer, or null when the request failed. */
    public void fetchUserInfo(Callback<JSONObject> callback) {
        RequestBuilder.createGetWithPath(ServerConfig.getInstance().getBaseUrl(), "v1/getuser")
                .send(new HttpCallback.JsonCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onExtResponse(JSONObject data) {
                        // ext is stored as it arrives, apart from the answer; a later failure does
                        // not clear it.
                        ext = data;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        onUser(data);
                        if (callback != null) {
                            callback.onResult(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        // A failure marks the account logged out but keeps the last answer and
                        // ext.
                        setLoggedIn(false);
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                });
    }

    private void onUser(JSONObject data) {
        user = data;
        // Gson reads the JSON text into UserInfo; getUser still returns the raw JSONObject.
        setUserInfo(new Gson().fromJson(data.toString(), UserInfo.class));
        // Logged in is set before the answer listeners run, so they already see the new state.
        setLoggedIn(true);
        for (Callback<JSONObject> listener : new ArrayList<>(userListeners)) {
            listener.onResult(data);
        }
    }

    private void setLoggedIn(boolean state) {
        loggedIn = state;
        for (Callback<Boolean> listener : new ArrayList<>(loginListeners)) {
            listener.onResult(state);
        }
    }

    private void setUserInfo(UserInfo info) {
        // LiveData.setValue works only on the main thread, so other threads post, and observers
        // get the value a little later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfo.setValue(info);
        } else {
            userInfo.postValue(info);
        }
    }

    /** The last answer of the server, or null before the first one. */
    public JSONObject getUser() {
        return user;
    }

    /** The ext of the last answer (uid, token, coin, cash, today), or null before the first one. */
    public JSONObject getExt() {
        return ext;
    }

    /**
     * Same request as fetchUserInfo, because the config comes in the account answer.
     */
    public void fetchConfig(Callback<JSONObject> callback) {
        fetchUserInfo(callback);
    }

    public void loadConfig(Callback<JSONObject> callback) {
        fetchUserInfo(callback);
    }

    public void fetchUserConfig(Callback<JSONObject> callback) {
        fetchUserInfo(callback);
    }

    /** The agreement flags ("clickagreement", "agreementmsg") come with the account. */
    public void requestAgreement(Callback<JSONObject> callback) {
        fetchUserInfo(callback);
    }

    /**
     * Requests without a callback; the registered listeners still hear the answer.
     */
    public void refreshUserInfo() {
        fetchUserInfo(null);
    }

    public void refresh() {
        fetchUserInfo(null);
    }

    public void refreshAccount() {
        fetchUserInfo(null);
    }

    public void refreshUserState() {
        fetchUserInfo(null);
    }

    /** Called once playback starts; the server counts the watch, so the account is read again. */
    public void syncFollow() {
        fetchUserInfo(null);
    }

    /** Tells the listener every new answer, and the current one at once if there is one. */
    public void observe(Callback<JSONObject> listener) {
        // With no answer yet, the listener is told once the request started here succeeds.
        userListeners.add(listener);
        if (user != null) {
            listener.onResult(user);
        } else {
            refreshUserInfo();
        }
    }

    public void addConfigListener(Callback<JSONObject> listener) {
        observe(listener);
    }

    /** Stops telling the listener new answers; call when its screen is destroyed. */
    public void removeObserver(Callback<JSONObject> listener) {
        userListeners.remove(listener);
    }

    /** Tells the listener each change of the login state, and the current one at once if known. */
    public void addLoginListener(Callback<Boolean> listener) {
        loginListeners.add(listener);
        // With no known state, the listener is told once the request started here ends, with true
        // or false.
        if (loggedIn != null) {
            listener.onResult(loggedIn);
        } else {
            refreshUserInfo();
        }
    }

    public void observeLoginState(Callback<Boolean> listener) {
        addLoginListener(listener);
    }

    /** Stops telling the listener login changes; call when its screen is destroyed. */
    public void removeLoginListener(Callback<Boolean> listener) {
        loginListeners.remove(listener);
    }

    public void observeVisibility(Callback<Boolean> listener) {
        addLoginListener(listener);
    }

    public void observe(LifecycleOwner owner, Observer<UserInfo> observer) {
        userInfo.observe(owner, observer);
    }

    public void stopObserving(LifecycleOwner owner) {
        userInfo.removeObservers(owner);
    }

    /** Adds coins to the shown balance at once; the next answer from the server replaces it. */
    public void addMelvitro(int amount) {
        // Before any answer there is no balance to add to: the account is requested instead, and
        // this amount is not applied.
        UserInfo current = userInfo.getValue();
        if (current == null) {
            refreshUserInfo();
            return;
        }
        // The same UserInfo object is changed and set again, so its observers are told.
        current.melvitro += amount;
        setUserInfo(current);
    }

    /** A page of the content SDK's dramas, newest first; page from 1, count 0 for all. */
    public void requestAll(int page, int count, ImageLoader callback) {
        DPSdk.factory().requestAllDrama(page, count, true, callback);
    }

    public void requestDramas(int page, int count, ImageLoader callback) {
        requestAll(page, count, callback);
    }

    public void requestDramaList(int page, int count, ImageLoader callback) {
        requestAll(page, count, callback);
    }

    /**
     * Whether the splash ad of this code may be shown now: 1 while the activity is still showing,
     * else 0. The activity then shows the ad itself.
     */
    public void showAdByCode(Activity activity, String code, Callback<Integer> callback) {
        // Only a live activity and a non-empty code answer 1; the callback runs at once, on the
        // calling thread.
        boolean ready = activity != null && !activity.isFinishing() && code != null && !code.isEmpty();
        callback.onResult(ready ? 1 : 0);
    }

    /** The stored watch record of a content-SDK drama, or null if it was never watched. */
    public TaskRecord getFollowRecord(long dramaId) {
        return DatabaseManager.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .where(DramaHistoryDao.Properties.dramaId.eq(dramaId)).unique();
    }

    public interface UserInfoListener {
        void onUserInfo(JSONObject userInfo);
    }

    /** Requests the account; the listener gets the answer, or null when the request failed. */
    public void requestUserInfo(UserInfoListener listener) {
        // A null listener still sends the request; only the registered listeners hear the answer.
        fetchUserInfo(listener == null ? null : listener::onUserInfo);
    }

    /**
     * Set by the unlocking code and read by the home page; nothing here clears it.
     */
    private boolean pendingUnlock;

    /** Whether a drama was unlocked from a popup and the home page's latest-history card should refresh. */
    public boolean isPendingUnlock() {
        return pendingUnlock;
    }

    public void setPendingUnlock(boolean pendingUnlock) {
        this.pendingUnlock = pendingUnlock;
    }

    /** Tells the callback every answer for the account, and the current one at once if there is one. */
    public void addCallback(Callback<JSONObject> callback) {
        observe(callback);
    }
}
