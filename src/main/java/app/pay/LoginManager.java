/*
 * Keeps one shared copy of the member info from the "playlet/member-info" POST in a LiveData,
 * along with when it was fetched and how long it stays fresh. It also parses a comma-separated
 * "dramasSource" config into the member source list. requestMemberInfo stores each successful
 * reply through setMemberInfo, which sets the window that isCacheValid and refresh read, and every
 * vip check reads that stored reply. Until loadSourceTypes runs, getSourceTypeStr returns an empty
 * string. Most other public methods forward to these few.
 */
package app.pay;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.drama.feature.series.model.SourceTypes;

import app.common.LazyValue;
import app.common.RequestBuilder;

import app.response.ApiResponse;

import callback.ResultCallback;

import ad.service.AdManager2;
import ad.service.CallbackDefaults;
import ad.service.HttpCallback;

public class LoginManager {
    /**
     * Built on the first getInstance call through LazyValue; the constructor stays public, so a
     * separately built instance has its own LiveData and cache fields.
     */
    private static final LazyValue<LoginManager> singleton = new LazyValue<LoginManager>() {
        @Override
        public LoginManager create() {
            return new LoginManager();
        }
    };
    /**
     * SystemClock.elapsedRealtime in milliseconds when the last non-null reply was stored; zero
     * until then.
     */
    private long fetchTime;
    /**
     * Comma-joined type strings without a leading comma, rebuilt by loadSourceTypes; empty until a
     * non-empty config is loaded.
     */
    private String sourceTypeStr = "";
    /**
     * Raw entries of the last "dramasSource" value, unrecognised ones included, searched by
     * containsSourceType.
     */
    private List<String> sourceTypes;
    /**
     * Freshness window in milliseconds; zero until a reply is stored and after an unsuccessful
     * one, which makes isCacheValid false.
     */
    private long cacheDuration;
    /**
     * Stays set until setForceRefresh(false); refresh does not clear it, so each refresh call
     * requests again while it is true.
     */
    private boolean forceRefresh;
    private MutableLiveData<ApiResponse> memberInfoData;


    public LoginManager() {
        memberInfoData = new MutableLiveData<>();
    }

    public static LoginManager getInstance() {
        return singleton.get();
    }

    /**
     * Appends "," plus the entry's type string, so sourceTypeStr carries a leading comma that
     * loadSourceTypes strips; entries fromString does not recognise add nothing.
     */
    private void addSourceType(int idx, String type) {
        SourceTypes.SourceTypeEnum sourceTypeEnum = SourceTypes.fromString(type);
        if (sourceTypeEnum != null) {
            switch (sourceTypeEnum) {
                // ALL and MIX are both reported as MIX
                case ALL: case MIX:
                    sourceTypeStr += "," + SourceTypes.SourceTypeEnum.MIX.getTypeStr();
                    break;
                default:
                    sourceTypeStr += "," + sourceTypeEnum.getTypeStr();
                    break;
            }
        }
    }

    /**
     * With expireSeconds 300 the window is 300000 ms, so a reply stored at elapsed 1000000 counts
     * as valid until just before 1300000.
     */
    public boolean isCacheValid() {
        return (SystemClock.elapsedRealtime() - fetchTime) < cacheDuration;
    }

    public String getSourceTypeStr() {
        return sourceTypeStr;
    }

    public ApiResponse getMemberInfo() {
        return memberInfoData.getValue();
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    /**
     * Requests the member info and stores it; the callback gets the result, or null on failure.
     */
    public void requestMemberInfo(PlayletManager.Callback2<ApiResponse> callback) {
        // On success the reply is stored before the callback runs; on failure the stored info is
        // left as it was. The remaining overrides hand off to CallbackDefaults.
        RequestBuilder.createPostWithPath(AdManager2.getAdPlatformService().getAdInfoService(), "playlet/member-info").send(new HttpCallback.JsonCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                setMemberInfo(apiResponse);
                if (callback != null) {
                    callback.onResult(apiResponse);
                }
            }

            @Override
            public void onFailure(int code, String message, JSONObject e) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public Class<ApiResponse> getClazz() {
                return ApiResponse.class;
            }

            @Override
            public void onError(int code, String message) {
                CallbackDefaults.onError(this, code, message);
            }

            @Override
            public void onError(String message) {
                CallbackDefaults.onError(this, message);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                CallbackDefaults.onExtResponse(this, response);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackDefaults.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackDefaults.onResponse(this, response);
            }

            @Override
            public String getRequestTag() {
                return CallbackDefaults.getRequestTag(this);
            }

            @Override
            public String getRequestName() {
                return CallbackDefaults.getRequestName(this);
            }
        });
    }

    public void setMemberInfo(ApiResponse apiResponse) {
        // A null reply is ignored, keeping the previous info and cache window.
        if (apiResponse == null) {
            return;
        }
        fetchTime = SystemClock.elapsedRealtime();
        // An unsuccessful reply is still stored, but with a zero window.
        cacheDuration = apiResponse.success ? apiResponse.expireSeconds * 1000L : 0L;
        // setValue updates the value at once but is only allowed on the main thread; from other
        // threads postValue hands it over later, so getMemberInfo may briefly return the old
        // reply.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 是主线程
            memberInfoData.setValue(apiResponse);
        } else {
            memberInfoData.postValue(apiResponse);
        }
    }

    public void observeMemberInfo(LifecycleOwner owner, Observer<ApiResponse> observer) {
        memberInfoData.observe(owner, observer);
    }

    public void removeMemberInfoObserver(LifecycleOwner owner) {
        memberInfoData.removeObservers(owner);
    }

    public void refresh() {
        ApiResponse data = memberInfoData.getValue();
        // With no stored reply, or an unsuccessful one, nothing is requested unless forceRefresh
        // is set; the request passes no callback, so the result is only stored.
        if (forceRefresh || (data != null && data.success && !isCacheValid())) {
            requestMemberInfo(null);
        }
    }

    public boolean containsSourceType(SourceTypes.SourceTypeEnum sourceType) {
        // An "ALL" entry matches any source; otherwise an entry must equal the given source's
        // code, which is read inside the lambda, so sourceType must not be null.
        String ret = CollectionUtils.find(sourceTypes, type -> SourceTypes.SourceTypeEnum.ALL.getCode().equals(type) || type.equals(sourceType.getCode()));
        return !TextUtils.isEmpty(ret);
    }

    public void loadSourceTypes(Map<String, Object> args) {
        String sourceTypeStr = null;
        // Without args or the key, both the list and sourceTypeStr keep their previous values.
        if (args != null && args.containsKey("dramasSource")) {
            sourceTypeStr = String.valueOf(args.get("dramasSource"));
        }
        if (!TextUtils.isEmpty(sourceTypeStr)) {
            // For "a,b" the list becomes ["a","b"] and sourceTypeStr is rebuilt from empty; a
            // result like ",X,Y" loses its first character to give "X,Y", and if no entry is
            // recognised UNDEFINE's type string is used.
            sourceTypes = CollectionUtils.newArrayList(sourceTypeStr.split(","));
            this.sourceTypeStr = "";
            CollectionUtils.forAllDo(sourceTypes, (key, value) -> {
                addSourceType(key, value);
            });
            if (!TextUtils.isEmpty(this.sourceTypeStr)) {
                this.sourceTypeStr = this.sourceTypeStr.substring(1);
            } else {
                this.sourceTypeStr = SourceTypes.SourceTypeEnum.UNDEFINE.getTypeStr();
            }
        }
    }

    // Membership state, worked out from the member info.
    // Every check needs a successful answer with the vip flag and days left; no answer means no membership.

    public boolean isVip() {
        // A reply with days at zero or below counts as no membership even when vip is true.
        ApiResponse info = getMemberInfo();
        return info != null && info.success && info.vip && info.days > 0;
    }

    /**
     * isMember, isLoggedIn and isAdFree each return isVip unchanged.
     */
    public boolean isMember() {
        return isVip();
    }

    /** The member state: a member gets every episode unlocked and the ads left out. */
    public boolean isLoggedIn() {
        return isVip();
    }

    public boolean isAdFree() {
        return isVip();
    }

    /** Whether dramas of this source are for members only (the sources of the Member_Theater module). */
    public boolean isVipType(SourceTypes.SourceTypeEnum sourceType) {
        // Null is rejected here, before containsSourceType would read its code.
        return sourceType != null && containsSourceType(sourceType);
    }

    public boolean isVipSourceType(SourceTypes.SourceTypeEnum sourceType) {
        return isVipType(sourceType);
    }

    /** Takes the member sources from the ext of the Member_Theater module. */
    public void setTheaterConfig(Map<String, Object> ext) {
        loadSourceTypes(ext);
    }

    /** The member sources as the request parameter "source". */
    public String getChannel() {
        return getSourceTypeStr();
    }

    public ApiResponse getUser() {
        return getMemberInfo();
    }

    public void requestLogin(PlayletManager.Callback2<ApiResponse> callback) {
        requestMemberInfo(callback);
    }

    public void requestLogin(android.app.Activity activity, PlayletManager.Callback2<ApiResponse> callback) {
        requestMemberInfo(callback);
    }

    /**
     * Requests unconditionally, unlike refreshLoginState, which goes through refresh and its cache
     * and force checks.
     */
    public void refreshUser() {
        requestMemberInfo(null);
    }

    public void refreshLoginState() {
        refresh();
    }

    public void observeUser(LifecycleOwner owner, Observer<ApiResponse> observer) {
        observeMemberInfo(owner, observer);
    }

    public void addListener(LifecycleOwner owner, Observer<ApiResponse> observer) {
        observeMemberInfo(owner, observer);
    }

    public void addLoginListener(LifecycleOwner owner, Observer<ApiResponse> observer) {
        observeMemberInfo(owner, observer);
    }

    public void addUserInfoListener(LifecycleOwner owner, Observer<ApiResponse> observer) {
        observeMemberInfo(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        removeMemberInfoObserver(owner);
    }

    public void removeListener(LifecycleOwner owner) {
        removeMemberInfoObserver(owner);
    }

    public void removeCallback(LifecycleOwner owner) {
        removeMemberInfoObserver(owner);
    }

    public void removeUserInfoListener(LifecycleOwner owner) {
        removeMemberInfoObserver(owner);
    }

    public void unregister(LifecycleOwner owner) {
        removeMemberInfoObserver(owner);
    }

    /** Requests the member info (see {@link #requestMemberInfo}); the callback gets it, or null on failure. */
    public void fetchUser(ResultCallback<ApiResponse> callback) {
        // A null ResultCallback becomes a null Callback2, so the reply is still stored without
        // anyone being told.
        requestMemberInfo(callback == null ? null : callback::onResult);
    }
}
