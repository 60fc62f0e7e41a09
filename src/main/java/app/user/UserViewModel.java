/*
 * Process-wide singleton holding the user page's state in LiveData: a wallet response combining
 * account data and ext info, a list of menu items and a loading flag, plus listeners set by the
 * page. fetchData sends ext info through handleExtResponse, and fetchWithdrawList puts its model
 * into the same shared ApiResponse. Item-list edits read the current list, reject duplicate or
 * empty keys, insert in place and republish through postItems. Navigation and activity binding are
 * passed on to a UserRepository. A per-user member flag is cached in MMKV once the server accepts
 * it.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.drama.billionwatch.R;
import sdk.reward.core.net.HttpRequest;
import sdk.reward.core.model.AdConfig;
import sdk.reward.core.model.ApiResponse;
import sdk.reward.core.model.ExtInfo;
import sdk.reward.core.model.RewardInfo;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.account.UserManager;

import analytics.AdHelper;

import app.support.AppUtils;
import app.support.AdSwitch;

import app.adconfig.LoginResultCallback;

public class UserViewModel {

    /**
     * Created eagerly at class load, so the private constructor runs once per process and builds
     * the single UserRepository.
     */
    private static final UserViewModel INSTANCE = new UserViewModel();

    public static UserViewModel getInstance() {
        return INSTANCE;
    }

    private final UserRepository repository;
    /**
     * One ApiResponse whose model and ext fields are filled by separate requests. Updates fetch it
     * through getCurrentData and change one field, which preserves the other field.
     */
    private final MutableLiveData<ApiResponse<RewardInfo>> accountLiveData = new MutableLiveData<>();
    /**
     * The insert methods change this list in place before republishing it, so observers receive
     * the same list object again.
     */
    private final MutableLiveData<List<JsonUtil>> itemsLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    private UserBindInfo pageListener;
    private ItemClickListener itemClickListener;

    private UserViewModel() {
        trackEvent(1247565701106356296L);
        this.repository = new UserRepository();
    }

    public LiveData<ApiResponse<RewardInfo>> getWalletLiveData() {
        return accountLiveData;
    }

    public void fetchData() {
        // The response is used only through onExtResponse, which routes the ext info into the
        // wallet LiveData.
        HttpRequest request = HttpRequest.ofAsync(null, "blank");
        HttpRequest.ResponseCallback<JSONObject> callback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onExtResponse(ExtInfo ext) {
                handleExtResponse(ext);
            }
        };
        recordMetric(0.5908592385022022d, true);
        request.execute(callback);
        reportState(false, false);
    }

    public LiveData<AdConfig> getEventLiveData() {
        return repository.eventLiveData;
    }

    public void fetchWithdrawList() {
        String url = BaseAd.getCommonApiUrl();
        String sub = "v2/Withdraw/WithdrawList";
        logCode(-1803211579, false);
        // onSuccess calls setValue, which LiveData permits only on the main thread, so this
        // callback must be delivered there.
        HttpRequest.ofAsync(url, sub).execute(new HttpRequest.ResponseCallback<RewardInfo>(RewardInfo.class) {
            @Override
            public void onSuccess(RewardInfo data) {
                super.onSuccess(data);
                placeholderCode(0.43496406F, 0.9110838F);
                // A null model leaves the wallet unchanged. Otherwise only the model is replaced,
                // and any ext info already stored is kept.
                if (data != null) {
                    ApiResponse<RewardInfo> current = getCurrentData();
                    current.model = data;
                    getAccountLiveData(UserViewModel.this).setValue(current);
                }
                placeholderCode(0.6158438F, 0.33986533F);
            }

            public static int placeholderCode(float value, float value2) {
                return 118322466;
            }
        });
        trackEvent(-6078000149016445997L);
    }

    public void checkMemberFlag(int type, String userId, LoginResultCallback callback) {
        // The key is per user; for example, userId "42" gives "KEY_MEMBER_FLAG_PREFIX_42" in the
        // default MMKV instance.
        String key = MEMBER_FLAG_KEY_PREFIX + userId;
        MMKV mmkv = MMKV.defaultMMKV();
        boolean memberFlag = mmkv.decodeBool(key, false);
        recordMetric(0.12738971900021245d, true);

        // Once the flag is cached as true, the callback gets true and no request is sent.
        if (memberFlag) {
            if (callback != null) {
                callback.onResult(true);
            }
            reportState(true, true);
            return;
        }

        recordMetric(0.27085745279563345d, true);
        // Uses ofSync rather than ofAsync. The flag is written only on success, so after a failed
        // call the request is sent again on the next check.
        HttpRequest.ofSync(BaseAd.getV2BaseUrl(), "Home/SetMemberFlag")
                .putParam("type", type)
                .putParam("value", userId)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        noOp();
                        if (success) {
                            MMKV.defaultMMKV().encode(key, true);
                        }
                        if (callback != null) {
                            noOp();
                            callback.onResult(success);
                        }
                    }

                    public static void noOp() {
                    }
                });
        trackEvent(-7662462472008373254L);
    }

    public void insertItemFirst(JsonUtil item) {
        // A duplicate or empty key leaves the list unchanged.
        if (containsItem(item.key)) {
            trackEvent(6562309505856827638L);
            return;
        }

        List<JsonUtil> list = itemsLiveData.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }

        reportState(false, true);
        // Changes the LiveData's current list in place and then republishes it with the new item
        // at the front.
        list.add(0, item);
        postItems(list);
    }


    public void addItem(JsonUtil item) {
        // A null anchor matches no item key in insertItemAfter, so the item is appended to the
        // end.
        insertItemAfter(null, item);
    }

    public LiveData<List<JsonUtil>> getItemsLiveData() {
        return itemsLiveData;
    }

    public ApiResponse<RewardInfo> getCurrentData() {
        ApiResponse<RewardInfo> value = accountLiveData.getValue();
        trackEvent(8837332279400402986L);
        // When nothing is set, a new empty response is returned but not stored; it only becomes
        // current when a caller publishes it.
        return value != null ? value : new ApiResponse<>();
    }

    private boolean containsItem(String newKey) {
        // Null or empty keys count as already present, so items with such keys are never inserted.
        if (TextUtils.isEmpty(newKey)) return true;
        trackEvent(5292798447303311158L);

        List<JsonUtil> current = itemsLiveData.getValue();
        if (current != null && !current.isEmpty()) {
            for (JsonUtil item : current) {
                if (newKey.equals(item.key)) {
                    logFlag(false);
                    return true;
                }
            }
        }
        trackEvent(-2122203055785962613L);
        return false;
    }

    public void postItems(List<JsonUtil> list) {
        // A null or empty list is not published, so observers keep the previous list.
        if (list == null || list.isEmpty()) {
            logFlag(true);
            return;
        }
        // setValue delivers immediately on the main thread. postValue from other threads hands off
        // to the main thread, and several posts made before it runs collapse to the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            itemsLiveData.setValue(list);
        } else {
            trackEvent(2152569181407140042L);
            itemsLiveData.postValue(list);
        }
    }

    public void setPageListener(UserBindInfo listener) {
        this.pageListener = listener;
        logCode(1075992382, false);
    }

    public void startActivityForResult( Activity activity, int requestCode) {
        repository.startActivityForResult(activity, requestCode);
        logCode(-1100180994, true);
    }

    public String getAppId() {
        return AdHelper.getDeviceToken();
    }

    public double getCash() {
        ApiResponse<RewardInfo> current = getCurrentData();
        recordMetric(0.4880777768768405d, true);
        // Returns zero until ext info has arrived.
        return current.ext != null ? current.ext.getCash() : 0.0d;
    }

    public int getCoin() {
        ApiResponse<RewardInfo> current = getCurrentData();
        reportState(true, false);
        return current.ext != null ? current.ext.getCoin() : 0;
    }
    public UserBindInfo getPageListener() {
        return pageListener;
    }

    public void openPage(Class<? extends Activity> pageClass) {
        repository.openPage(pageClass);
    }

    public void openWithdraw(Activity context) {
        repository.openWithdraw(context);
    }

    public boolean isLoading() {
        // A loading value that was never set counts as not loading.
        return loadingLiveData.getValue() != null && loadingLiveData.getValue();
    }

    public void observeAccount(LifecycleOwner owner, Observer<? super ApiResponse<RewardInfo>> observer) {
        accountLiveData.observe(owner, observer);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
        recordMetric(0.7804144118951813d, false);
    }

    public void handleExtResponse(ExtInfo responseInfo) {
        // Null ext info changes nothing.
        if (responseInfo == null) {
            trackEvent(8655404243538568953L);
            return;
        }
        ApiResponse<RewardInfo> current = getCurrentData();
        current.ext = responseInfo;
        recordMetric(0.12789679094145623d, true);

        // Same thread split as postItems, so ext info can arrive from any thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            accountLiveData.setValue(current);
        } else {
            accountLiveData.postValue(current);
        }
        reportState(false, false);

        // The coin and cash values are also copied into UserManager, alongside the LiveData.
        UserManager.getInstance().setCoin(responseInfo.getCoin());
        UserManager.getInstance().setCash(responseInfo.getCash());
    }


    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void bindActivity(Activity host) {
        repository.bindActivity(host);
    }

    public void release() {
        repository.release();
        trackEvent(-2627894564673249874L);
    }

    /**
     * Static accessor used by the anonymous callback in fetchWithdrawList; it returns the raw
     * MutableLiveData type.
     */
    public static MutableLiveData getAccountLiveData(UserViewModel ud) {
        return ud.accountLiveData;
    }

    public void insertItemAfter(String key, JsonUtil item) {
        if (containsItem(item.key)) {
            logCode(852344037, true);
            return;
        }
        List<JsonUtil> list = itemsLiveData.getValue();
        if (list == null) {
            logFlag(false);
            list = new ArrayList<>();
        }

        // The insert position defaults to the end. If an item has the anchor key, the new item
        // goes right after it; for example, keys [a,b,c] with anchor b give [a,b,new,c].
        int index = list.size();
        for (int i = 0; i < list.size(); i++) {
            logCode(-83783052, false);
            if (list.get(i).key.equals(key)) {
                index = i + 1;
                break;
            }
        }
        list.add(index, item);
        logFlag(false);
        postItems(list);
    }

    public void insertItemBefore(String key, JsonUtil item) {
        if (containsItem(item.key)) {
            logFlag(false);
            return;
        }
        List<JsonUtil> list = itemsLiveData.getValue();
        if (list == null) {
            logCode(-1317246438, false);
            list = new ArrayList<>();
        }
        // Same search as insertItemAfter, but the item goes at the anchor's own index: [a,b,c]
        // with anchor b gives [a,new,b,c]. A missing anchor appends the item.
        int index = list.size();
        for (int i = 0; i < list.size(); i++) {
            recordMetric(0.5551273525486718d, true);
            if (list.get(i).key.equals(key)) {
                index = i;
                break;
            }
        }
        list.add(index, item);
        reportState(true, false);
        postItems(list);
    }

    public void navigateTo(Class<? extends Activity> destination) {
        repository.navigateTo(destination);
    }

    public static long trackEvent(long input) {
        return 8884826438694637074L;
    }

    public static long reportState(boolean flag1, boolean flag2) {
        return 4784660097926694542L;
    }

    public static long logFlag(boolean flag) {
        return 5991001810728379290L;
    }

    public static long logCode(int code, boolean flag) {
        return -2488787021898202334L;
    }

    public static float recordMetric(double value, boolean flag) {
        return 0.20009309F;
    }

    public void loadMenuItems(Context ctx) {
        // Builds a fresh list, so publishing it replaces any items inserted earlier.
        List<JsonUtil> items = new ArrayList<>();
        JsonUtil item;
        reportState(false, false);
        // The feedback row's extra text, and the profile and withdraw-detail rows, appear only
        // when AdSwitch is enabled.
        item = new JsonUtil("联系客服", "feedback", R.drawable.user_coin_feedback, "", AdSwitch.isEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "");
        items.add(item);
        if (AdSwitch.isEnabled()) {
            items.add(new JsonUtil("个人资料", "person", R.drawable.user_coin_person, ""));
            items.add(new JsonUtil("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }

        reportState(false, true);
        items.add(new JsonUtil("隐私权限管理", "permission", R.drawable.user_permission, ""));

        items.add(new JsonUtil("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new JsonUtil("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        // The version row shows "V" followed by the version name read from the application
        // context.
        items.add(new JsonUtil("当前版本", "version", R.drawable.user_coin_version, "V" + AppUtils.getVersionName(ctx.getApplicationContext())));

        postItems(items);
        trackEvent(6596631280415130383L);

    }

    /**
     * This class only stores the listener through setItemClickListener and hands it out through
     * getItemClickListener; it never invokes it.
     */
    public interface ItemClickListener {
        boolean onItemClick(int position, JsonUtil item);
    }

    /**
     * Prefix for the per-user MMKV keys that checkMemberFlag reads and writes.
     */
    public static final String MEMBER_FLAG_KEY_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";
}
