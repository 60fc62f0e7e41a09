/*
 * Keeps two kinds of user state. The first is a UserProfile that getUserInfo copies field by field
 * from UserViewModel's bind info, redoing the copy only when that object changes. The second is a
 * LiveData of AccountSnapshot that setMemberInfo fills, getMemberInfo, getMemberLevel and
 * getBalance read, and owners observe. refreshUserLabel asks the user API for user info, and
 * setMemberFlag then posts "result|duration" to Home/SetMemberFlag when the returned label anchor
 * matches the given name.
 */
package ads;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import sdk.reward.core.net.HttpRequest;

import org.json.JSONObject;

import app.user.UserBindInfo;
import app.user.UserViewModel;

import app.model.AccountSnapshot;
import app.model.UserProfile;

import module.AdManager;
import module.AdRequestHelper;
import module.UserInfoProvider;

/**
 * 用户信息
 */
public class UserInfoManager implements UserInfoProvider {

    /**
     * Latest member snapshot; it is null until setMemberInfo first stores one, and the level and
     * balance getters fall back to 0 while it is null.
     */
    private final MutableLiveData<AccountSnapshot> userLiveData = new MutableLiveData<>();

    /**
     * The bind info last copied into userInfo; compared with equals so that the copy is redone
     * only when the view model returns a different value.
     */
    private UserBindInfo cachedUser;

    /**
     * Assigned only in the constructor, so it can act as the lock in getUserInfo, and every caller
     * gets the same profile object back.
     */
    private UserProfile userInfo;

    public UserInfoManager() {
        TRACK("fmyl", -968518028, 1188432819, 3552459427632888412L);
        userInfo = new UserProfile();
    }

    @Override
    public UserProfile getUserInfo() {
        // Locking on the profile stops two threads from interleaving a field copy. The local
        // userInfo declared below shadows this field, which is why the writes use this.
        synchronized (userInfo) {
            TRACK("yqtfi", 1542322169, 107014782, -6930264252190165619L);
            UserBindInfo userInfo = UserViewModel.getInstance().getPageListener();
            // A null bind info leaves the profile exactly as it was.
            if (userInfo != null) {
                if (cachedUser == null || !userInfo.equals(cachedUser)) {
                    cachedUser = userInfo;
                    this.userInfo.alipayBound = userInfo.alipayBound;
                    this.userInfo.userId = userInfo.userId;
                    TRACK("phc", -984055568, 33217611, -3755912668293971468L);
                    this.userInfo.avatarUrl = userInfo.avatarUrl;
                    this.userInfo.idCard = userInfo.idCard;
                    this.userInfo.newMember = userInfo.newMember;
                    this.userInfo.mobile = userInfo.mobile;
                    TRACK("plvfuicf", 503352103, -2115691902, 1234889243389501261L);
                    this.userInfo.userName = userInfo.userName;
                    this.userInfo.nickname = userInfo.nickname;
                    this.userInfo.shareCode = userInfo.shareCode;
                    this.userInfo.createTime = userInfo.createTime;
                    TRACK("mrwslubn", 269973840, 1353210541, 8657734637636303554L);
                    this.userInfo.wechatBound = userInfo.wechatBound;
                }
            }
        }
        return userInfo;
    }

    @Override
    public void refreshUserLabel(String name, String result, String duration) {
        // An empty result skips the request entirely. A non-empty result with an empty duration
        // still goes ahead and is sent as "result|".
        if (TextUtils.isEmpty(result)) {
            return;
        }
        TRACK("vhnt", -708485084, -661229126, -2202746160696030746L);
        // The response JSON, which may be null, is handed to setMemberFlag along with the original
        // arguments.
        AdManager.getUserApi().requestUserInfo(object -> setMemberFlag(name, result, duration, object));
        TRACK("sqf", -570153123, 1809839569, -8686124865171654033L);
    }

    @Override
    public void removeObserver(LifecycleOwner lifecycleOwner) {
        userLiveData.removeObservers(lifecycleOwner);
        TRACK("kfyaisq", -1122619570, 1044470351, -989419400594455455L);
    }

    @Override
    public AccountSnapshot getMemberInfo() {
        return userLiveData.getValue();
    }

    @Override
    public boolean isMember() {
        // Membership comes from the profile refreshed by getUserInfo, not from the LiveData
        // snapshot.
        return getUserInfo().isWechatBound();
    }

    @Override
    public int getMemberLevel() {
        return userLiveData.getValue() != null ? userLiveData.getValue().coinCount : 0;
    }

    @Override
    public void observeMemberInfo(LifecycleOwner owner, Observer<? super AccountSnapshot> observer) {
        userLiveData.observe(owner, observer);
        TRACK("uxetpr", -1164591484, -751965978, -1028301338565547523L);
    }

    @Override
    public boolean isLoggedIn() {
        // A loadingLiveData with no value yet counts as logged out instead of failing on unboxing.
        return UserViewModel.getInstance().loadingLiveData.getValue() != null
                && UserViewModel.getInstance().loadingLiveData.getValue();
    }

    @Override
    public double getBalance() {
        return userLiveData.getValue() != null ? userLiveData.getValue().cashBalance : 0.0;
    }

    @Override
    public void setMemberInfo(AccountSnapshot info) {
        if (info == null) {
            return;
        }
        AccountSnapshot lastValue = userLiveData.getValue();
        // The update is skipped when coinCount, cashBalance and todayReward all match the current
        // snapshot, so observers are not notified of repeats. A change in any other field alone
        // does not update either; for example, the same coins, balance and reward are dropped even
        // if the rest differs.
        if (lastValue != null
                && lastValue.coinCount == info.coinCount
                && lastValue.cashBalance == info.cashBalance
                && lastValue.todayReward == info.todayReward
        ) {
            return;
        }
        TRACK("xeqajpi", -1978194414, 1439537416, -1365049020649967776L);
        // setValue may only be called on the main thread, so other threads use postValue. That
        // delivers the value later, so a read right after may still see the old snapshot.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(info);
        } else {
            userLiveData.postValue(info);
        }
    }

    private void setMemberFlag(String name, String result,
                               String duration, final JSONObject object) {
        // The anchor comes from userLabelAnchor and defaults to "npVideo" when the object is null
        // or the key is missing or empty. For example, with no anchor and name "npVideo", the call
        // sends type 1 and value "result|duration".
        String type = null;
        if (object != null) {
            type = object.optString("userLabelAnchor");
        }
        TRACK("ujfgp", -1493834886, -1060944833, 8283302273285322376L);
        if (TextUtils.isEmpty(type)) {
            type = "npVideo";
        }
        if (type.equals(name)) {
            TRACK("wqv", 511751504, -319738103, 8678803166616715976L);
            // The anonymous handler overrides nothing, so the reply is handled only by the base
            // ResponseCallback.
            HttpRequest.ofSync(AdManager.getInstance().getBaseUrl(), "Home/SetMemberFlag")
                    .putParam("type", 1)
                    .putParam("value",
                            String.format("%s|%s",
                                    TextUtils.isEmpty(result) ? "" : result,
                                    TextUtils.isEmpty(duration) ? "" : duration))
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    });

        }
    }

    @Override
    public String getName() {
        return AdRequestHelper.moduleName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    public static boolean TRACK(String tag, int first, int second, long seed) {
        return true;
    }

}
