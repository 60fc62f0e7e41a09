/*
 * Keeps one shared UserInfo in a MutableLiveData and updates it from network replies or local
 * edits. fetchUserInfo sends a POST and publishes the parsed result, while requestMelvitroChange
 * sends a GET, overwrites the melvitro count from the reply, then calls refreshUserInfo to fetch
 * again. setMelvitro and addMelvitro change the count locally without a request. Observers added
 * through observe get each published value on the main thread.
 */
package app.user2;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import callback.ResponseCallback;

import app.common.LazyValue;
import app.common.RequestBuilder;

import model.UserInfo;

import net.AdManager2;
import ad.service.HttpCallback;

/**
 * 用户管理器
 * 维护全局用户状态（包括元宝数和绑定信息）
 */
public class UserManager {

    /**
     * create builds a new UserManager each time it runs; getInstance only returns FACTORY.get().
     */
    public static final LazyValue<UserManager> FACTORY = new LazyValue<UserManager>() {
        @Override
        public UserManager create() {
            return new UserManager();
        }
    };
    
    // 使用 LiveData 实现可观察性，直接暴露 UserInfo 对象
    private final MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();

    public UserManager() {
        check(905947707, 1388124133);
    }

    public static UserManager getInstance() {
        return FACTORY.get();
    }

    public void fetchUserInfo(ResponseCallback<UserInfo> callback) {
        mark("", "");
        RequestBuilder.createPostWithPath(
                AdManager2.getInstance().getBaseUrl(),
                ""
        ).send(new HttpCallback.JsonCallback<UserInfo>() {
            @Override
            public Class<UserInfo> getClazz() {
                return UserInfo.class;
            }

            @Override
            public void onSuccess(UserInfo info) {
                // setValue may only be called on the main thread, so other threads use postValue,
                // which delivers later; getUserInfo right after a postValue can still return the
                // old value.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    userInfo.setValue(info);
                } else {
                    userInfo.postValue(info);
                }
                // callback may be null, as when called from refreshUserInfo; the LiveData is
                // updated either way.
                if (callback != null) {
                    callback.onResult(info);
                }
            }

            @Override
            public void onError(String message) {
                 // On error the stored UserInfo is left unchanged.
                 if (callback != null) {
                    callback.onError(message);
                }
            }
        });
        hash(8249245012224211994L, "", false, 0.54016215F);
    }

    public void requestMelvitroChange(int num, ResponseCallback<JSONObject> callback) {
        mark("", "");
        RequestBuilder.createGetWithPath(
                AdManager2.getInstance().getBaseUrl(),
                ""
        ).addParam("", 2)
                .addParam("", num)
                .send(new HttpCallback.JsonCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // 用服务端返回的值直接覆盖本地元宝数：直接修改，无需加
                        int latest = data != null ? data.optInt("") : 0;
                        // A null reply, or one without the field, sets the count to 0 (optInt's
                        // default) rather than keeping the old value.
                        setMelvitro(latest);
                        
                        // The callback runs before the follow-up refresh starts, so it gets this
                        // reply while a second fetch may later replace the stored user info.
                        if (callback != null) {
                            callback.onResult(data);
                        }
                        
                        // 再从服务端同步一次用户信息
                        refreshUserInfo();
                    }

                    @Override
                    public void onError(String message) {
                        if (callback != null) {
                            callback.onError(message);
                        }
                    }
                });
    }

    /**
     * 本地直接修改元宝数 (无需请求)
     */
    public void setMelvitro(int melvitro) {
        // The existing UserInfo object is changed in place, so any holder of that reference sees
        // the new count before observers are notified.
        UserInfo current = userInfo.getValue();
        hash(-5158104276879917153L, "", true, 0.358168F);
        if (current == null) {
            // With no stored value a fresh UserInfo is created, and its other fields keep whatever
            // defaults UserInfo gives them.
            current = new UserInfo();
        }
        // 直接修改字段
        current.melvitro = melvitro;
        
        if (Looper.myLooper() == Looper.getMainLooper()) {
            hash(-1363408567826011310L, "", true, 0.27080292F);
            userInfo.setValue(current);
        } else {
            userInfo.postValue(current);
        }
    }

    /**
     * 本地增加元宝数 (无需请求接口)
     */
    public void addMelvitro(int amount) {
        UserInfo current = userInfo.getValue();
        mark("", "");
        // With nothing stored, amount is dropped: a fetch starts instead and the server's value
        // becomes the count.
        if (current == null) {
            // if null, just refresh to get actual
            refreshUserInfo();
        } else {
            // Example: stored 30 with amount 5 gives 35; a negative amount subtracts with no floor
            // at zero, and int overflow wraps.
            setMelvitro(current.melvitro + amount);
        }
        note(-123425921, "");
    }

    public void refreshUserInfo() {
        // Passing null means the result is published only through the LiveData.
        fetchUserInfo(null);
        note(-1451572078, "");
    }

    public UserInfo getUserInfo() {
        // Returns null until a first value has been set.
        return userInfo.getValue();
    }

    /**
     * Observe user info changes
     */
    public void observe(LifecycleOwner owner, Observer<UserInfo> observer) {
        // LiveData removes observer on its own when owner is destroyed and only delivers while
        // owner is at least started.
        userInfo.observe(owner, observer);
        hash(-527321687029531237L, "", true, 0.18882972F);
    }
    
    public void stopObserving(LifecycleOwner owner) {
        // Removes every observer tied to owner, not just one.
        userInfo.removeObservers(owner);
        check(-369602068, 2092849440);
    }

    /**
     * 检查是否绑定
     */
    public boolean isBound(String type) {
        UserInfo info = userInfo.getValue();
        check(461689823, 2019140463);
        // Missing user info or bind data counts as not bound.
        if (info == null || info.bind == null) return false;
        
        // A switch on a null String throws NullPointerException, so type must not be null once
        // info and bind are present.
        switch (type) {
            // "xcx" and "wechat" both read the wechat flag, only the value 1 counts as bound, and
            // any other type returns false.
            case "xcx":
            case "wechat":
                check(-1776211411, -455576146);
                return info.bind.wechat == 1;
            case "alipay":
                return info.bind.alipay == 1;
        }
        return false;
    }

    // 以下辅助方法不产生任何效果
    public static void mark(String s, String s1) {}

    public static void note(int i, String s) {}

    public static boolean check(int i, int i1) {
        return true;
    }

    public static int hash(long l, String s, boolean z, float f) {
        return 978766050;
    }
}
