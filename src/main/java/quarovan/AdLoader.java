/*
 * Shared loader that requests a withdraw list from the ad platform and opens DayWithdrawDialog
 * when the current day's entry is in state 3, or whenever the caller forces it. loadList keeps the
 * response in listModel, which openDialog passes to the dialog as an extra, so a dialog opened
 * after a failed load receives null. checkAndOpen queues caller callbacks and notifies them only
 * on failure, while show skips the state check and shows errors as toasts. A LiveData flag,
 * written through setLoading from any thread, lets lifecycle owners watch a loading state.
 */
package quarovan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import loader.AdLoader.LoadCallback;

import app.adconfig.AdConfig2;
import app.common.FileUtil;
import app.common.LazyValue;
import app.common.ToastHelper;

import ad.service.AdManager2;
import ad.service.CallbackDefaults;
import ad.service.HttpCallback;

import app.config2.WithdrawFeedConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class AdLoader {
    /**
     * getInstance reads the shared instance from this holder, and create() builds it.
     */
    private static final LazyValue<AdLoader> holder = new LazyValue<AdLoader>() {
        @Override
        public AdLoader create() {
            return new AdLoader();
        }
    };

    private MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();
    /**
     * Callbacks registered through checkAndOpen, each removed once it has been notified.
     */
    private final List<LoadCallback> callbacks = new ArrayList<>();
    /**
     * The last accepted list, or null after a request error or an unusable response.
     */
    private DayWithdrawListModel listModel;
    /**
     * Parsed from an asset on the first getRule call, then reused.
     */
    private WithdrawFeedConfig rule;

    public AdLoader() {
    }

    /**
     * On success the dialog opens and the queued callbacks stay queued; on failure they all
     * receive the result.
     */
    private void dispatchResult(Context context, boolean v, int i, String s) {
        if (v) {
            openDialog(context);
        } else {
            notifyCallbacks(i, s);
        }
    }

    public static AdLoader getInstance() {
        return holder.get();
    }

    /**
     * Used by show: failures appear as a toast instead of reaching callbacks.
     */
    private void showDialogResult(Context context, boolean v, int i, String s) {
        if (v) {
            openDialog(context);
        } else {
            ToastHelper.showShort(s);
        }
    }

    private void openDialog(Context context) {
        // Without an Activity, the mix video is skipped and NEW_TASK is added below, because a
        // non-activity context cannot start an activity in an existing task.
        boolean isActivity = context instanceof Activity;
        if (isActivity && !AdLoader.getInstance().getRule().ignoreQuaroVanNewFeed) {
            AdManager2.getMixVideoService().showMixVideo((Activity) context, "quarovan_newfeed");
        }

        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("quaroVan", listModel);

        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        stateLiveData.observe(owner, observer);
    }

    public WithdrawFeedConfig getRule() {
        // Because a null parse result is replaced with a default WithdrawFeedConfig, getRule never
        // returns null.
        if (rule == null) {
            String json = FileUtil.readAssetText(AdManager2.getInstance().getApplication(), "day_withdraw_alipay_ad_rule.json");
            rule = QfqStringUtil.fromJson(json, WithdrawFeedConfig.class);
            if (rule == null) {
                rule = new WithdrawFeedConfig();
            }
        }

        return rule;
    }

    public void loadList(boolean force, LoadCallback callback) {
        // With no callback there is no one to report to, so no request is sent.
        if (callback == null) {
            return;
        }

        app.common.RequestBuilder.createPostWithPath(AdManager2.getAdPlatformService().getAdInfoService(),
                        "ali/ali7-days-registration-withdraw-list")
                .send(new HttpCallback.JsonCallback<DayWithdrawListModel>() {
                    @Override
                    public Class<DayWithdrawListModel> getClazz() {
                        return DayWithdrawListModel.class;
                    }

                    @Override
                    public void onSuccess(DayWithdrawListModel response) {
                        listModel = response;
                        // currentDay is 1-based. With 7 entries, currentDay 7 reads index 6, while
                        // currentDay 8 is rejected with -4.
                        if (response == null || response.list == null || response.list.isEmpty() || response.currentDay > response.list.size()) {
                            listModel = null;
                            callback.onResult(false, -4, "没有获取到有效的列表");
                        } else {
                            int code = response.list.get(response.currentDay - 1).alipayEveryQuaroVanEnum;
                            // Only state 3 counts as ready; force accepts any state of an existing
                            // entry and reports success.
                            boolean isValidState = code == 3;

                            if (force || isValidState) {
                                callback.onResult(true, 0, null);
                            } else {
                                callback.onResult(false, -5, "无效状态:" + code);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // Clearing listModel keeps a stale list from reaching a later dialog.
                        listModel = null;
                        callback.onResult(false, -3, "接口请求异常");
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The remaining overrides delegate to CallbackDefaults.
                        CallbackDefaults.onError(this, code, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackDefaults.onExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackDefaults.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        CallbackDefaults.onResponse(this, object);
                    }

                    @Override
                    public void onErrorWithData(int code, String message, JSONObject object) {
                        CallbackDefaults.onErrorWithData(this, code, message, object);
                    }

                    @Override
                    public String getRequestKey() {
                        return CallbackDefaults.getRequestKey(this);
                    }

                    @Override
                    public String getRequestTag() {
                        return CallbackDefaults.getRequestTag(this);
                    }
                });
    }

    public void setLoading(boolean loading) {
        // setValue may run only on the main thread. From other threads postValue queues the value,
        // and only the latest posted value is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateLiveData.setValue(loading);
        } else {
            stateLiveData.postValue(loading);
        }
    }

    public void checkAndOpen(Context context, LoadCallback callback) {
        // The callback is queued rather than passed to loadList, so failures reach every caller
        // registered so far.
        if (callback != null) {
            addCallback(callback);
        }

        // Not forced, so the current day's entry must be in state 3 before the dialog opens.
        loadList(false, (v, i, s) -> dispatchResult(context, v, i, s));
    }

    public void notifyCallbacks(int code, String msg) {
        // Each callback is removed after one call. Success is reported only for code 1, so a
        // failure such as -4 produces onResult(false, -4, msg).
        for (Iterator<LoadCallback> iterator = callbacks.iterator(); iterator.hasNext(); ) {
            LoadCallback item = iterator.next();
            item.onResult(code == 1, code, msg);
            iterator.remove();
        }
    }

    public void addCallback(LoadCallback callback) {
        if (callback == null) {
            return;
        }

        // A callback already queued, as judged by equals, is not added twice.
        if (callbacks.contains(callback)) {
            return;
        }

        getClass().getSimpleName();
        callbacks.add(callback);
    }

    public void show(Context context) {
        // Forced load: any existing current-day entry opens the dialog, and failures show their
        // message as a toast.
        loadList(true, (b, i, s) -> showDialogResult(context, b, i, s));
    }

    public void unobserve(LifecycleOwner owner) {
        // Removes every observer registered for this owner, not just one.
        stateLiveData.removeObservers(owner);
    }
}
