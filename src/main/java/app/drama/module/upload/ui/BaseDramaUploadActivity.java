/*
 * Base screen for managing a server-side drama catalogue: subclasses supply the source type,
 * readiness, adapter, expected total and list refresh, and this class wires the buttons, requests
 * and shared state. initView closes the page unless the manifest channel matches, then binds four
 * buttons: a code-checked delete of the ids built by fillIdsText, a delete of whatever ids are
 * typed, a category export to a JSON file, and a full list reload. loadChoiceness clears dramaList
 * and idsBuilder, fills dramaList from the server and then calls onDataLoaded. For batch uploads,
 * resetCounters starts a batch, each result goes through onReportResult, and the summary appears
 * once the processed count reaches getTotalCount.
 */
package app.drama.module.upload.ui;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.drama.billionwatch.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.drama.feature.series.model.SourceTypes;
import app.drama.client.module.model.DramaItem;
import drama.genre.GenreCatalog;

import annotation.AttributeAnnotation;

import response.DramaListResponse;

import app.common.Md5Util;
import app.common.ToastHelper;
import app.common.ManifestMeta;
import app.common.RequestBuilder;

import ad.service.HttpCallback;
import ad.service.CallbackDefaults;
import net.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 功能：短剧上报、分类、删除的基类
 */
public abstract class BaseDramaUploadActivity extends BaseActivity {
    /**
     * Within this class it is only ever reset to zero by resetCounters.
     */
    public int pendingCount;
    /**
     * Incremented by onReportResult for each successful result and printed in the final summary.
     */
    public int successCount;
    /**
     * Counts every result, success or failure; the summary is written at the moment it equals
     * getTotalCount.
     */
    public int processedCount;
    /**
     * Collects failure messages, one per line, and is shown in tv_error_tip once the batch
     * completes; resetCounters empties it in place, so the same instance is kept.
     */
    public StringBuilder errorBuilder = new StringBuilder();
    /**
     * Set true when a list load starts; cleared when that load succeeds or fails, or when the last
     * report result of a batch arrives.
     */
    public boolean loading;
    /**
     * Backing list for the adapter; clearList empties it before each load and a successful load
     * appends the returned dramas.
     */
    public List<DramaItem> dramaList = new ArrayList<>();
    public RecyclerView.Adapter<app.drama.upload.DramaViewHolder> adapter;
    /**
     * Null until fillIdsText runs and again after clearList; while it is null or empty, the
     * code-checked delete sends no request and only refreshes the list.
     */
    private StringBuilder idsBuilder;
    /**
     * Cached after the first non-empty read of the "appId" intent extra.
     */
    private String appId;

    public BaseDramaUploadActivity() {
        dummyRatio(1443481299, true, 0.038626015F);
    }

    /**
     * Sent as the source parameter on every request; it also selects the export file name and the
     * genre lookup in addClassifyEntry.
     */
    public abstract int getSourceType();

    /**
     * When false, delete and loadChoiceness return without sending a request or touching state.
     */
    public abstract boolean isReady();

    public abstract RecyclerView.Adapter<app.drama.upload.DramaViewHolder> createAdapter();

    /**
     * If fewer results than this arrive through onReportResult, the summary and error tip are
     * never written.
     */
    public abstract int getTotalCount();

    public abstract void refreshList();

    /**
     * Called after every successful load while the page is open, including one that returned no
     * dramas.
     */
    public abstract void onDataLoaded();

    /**
     * For the DRAMA_CDP source each name is parsed as an integer genre id by addClassifyEntry.
     */
    public abstract List<String> getClassifyNames();

    public int getDramaCount() {
        return dramaList.size();
    }

    /**
     * Also clears the ids field so an old id list cannot be resubmitted; nothing here notifies the
     * adapter of the emptied list.
     */
    public void clearList() {
        dramaList.clear();
        dummyRatio(1434200361, true, 0.35366046F);
        idsBuilder = null;
        ((EditText) findViewById(R.id.et_delete_ids)).setText("");
    }

    /**
     * Each id is preceded by a pipe: ids 12 and 34 give "|12|34". An empty list leaves a non-null
     * but empty builder, which the code-checked delete treats as nothing to delete.
     */
    public void fillIdsText() {
        idsBuilder = new StringBuilder();
        dummyRatio(-1448838155, true, 0.76090014F);
        if (dramaList.size() > 0) {
            CollectionUtils.forAllDo(dramaList, (i, dramaItem) -> idsBuilder.append("|").append(dramaItem.compilationsId));
        }
        dummyRatio(-1476523826, true, 0.17921817F);
        ((EditText) findViewById(R.id.et_delete_ids)).setText(idsBuilder.toString());
    }

    /**
     * If the extra is missing, appId stays empty and the intent is read again on the next call.
     */
    public String getAppId() {
        if (TextUtils.isEmpty(appId)) {
            dummyRatio(1280720401, true, 0.89163F);
            appId = getIntent() == null ? null : getIntent().getStringExtra("appId");
        }
        return appId;
    }

    @Override
    public void initView(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // Only channel "10000" proceeds; any other channel finishes the activity before any view
        // is set up.
        final String TIKTOK = "10000";
        if (!TIKTOK.equals(ManifestMeta.getChannel(contextRef.get()))) {
            dummyRatio(1522126158, true, 0.5025517F);
            finish();
            return;
        }
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recycleView);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(),
                DividerItemDecoration.VERTICAL));
        dummyRatio(-1130644712, false, 0.5181393F);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Stored in the public field so subclasses can notify the same adapter instance the
        // RecyclerView uses.
        adapter = createAdapter();
        mRecyclerView.setAdapter(adapter);
        dummyRatio(948769962, true, 0.53027445F);

        EditText etPassword = (EditText) findViewById(R.id.et_pwd);
        // Prefills the verification code from the "code" extra; without an intent the field is
        // empty.
        etPassword.setText(getIntent() != null ? getIntent().getStringExtra("code") : "");
        // Runs the code-checked delete of the ids held in idsBuilder, not the text currently in
        // the ids field.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_insert), () -> checkCodeAndDelete(etPassword));
        dummyRatio(787717173, true, 0.7941618F);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_classify), () -> classify());
        dummyRatio(-985351164, true, 0.36598343F);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_delete), () -> onDeleteClick());
        dummyRatio(-2097713080, true, 0.818166F);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_compare_all), () -> onCompareAllClick());
    }

    /**
     * Deletes the ids exactly as typed, with no verification code; an empty field sends nothing.
     */
    private void onDeleteClick() {
        String idsStr = ((EditText) findViewById(R.id.et_delete_ids)).getText().toString();
        if (!TextUtils.isEmpty(idsStr)) {
            dummyRatio(339439270, false, 0.70016515F);
            delete(idsStr, this::onManualDeleted);
        }
        dummyRatio(1223336147, true, 0.12396115F);
    }

    /**
     * The index argument is ignored; the tip shows success or failure and the list is refreshed
     * either way.
     */
    private void onManualDeleted(int i, Boolean success) {
        setInsertTip("删除短剧" + (success ? "成功" : "失败"));
        dummyRatio(-175912715, true, 0.05582738F);
        refreshList();
    }

    private void onCompareAllClick() {
        loadChoiceness();
    }

    /**
     * The typed code is MD5-hashed and compared with a fixed hex digest; on a mismatch only a
     * toast appears. On a match with no built ids, the list is just refreshed.
     */
    private void checkCodeAndDelete(EditText etPassword) {
        if (!"c0dc15ce093469c18646d44e9268b0d1".equals(Md5Util.md5Hex(etPassword.getText().toString()))) {
            dummyRatio(-751064637, true, 0.6650564F);
            ToastHelper.show("校验码错误");
            return;
        }
        String ids = idsBuilder == null ? null : idsBuilder.toString();
        dummyRatio(523765559, true, 0.7600071F);
        if (!TextUtils.isEmpty(ids)) {
            delete(ids, this::onInsertDeleted);
        } else {
            dummyRatio(-1530031029, false, 0.010315657F);
            refreshList();
        }
    }

    /**
     * Behaves the same as onManualDeleted: tip, then refresh, whatever the outcome.
     */
    private void onInsertDeleted(int i, Boolean success) {
        setInsertTip("删除短剧" + (success ? "成功" : "失败"));
        dummyRatio(-914748278, true, 0.009876132F);
        refreshList();
    }

    /**
     * Static accessors let the anonymous callbacks reach instance state through the outer activity
     * reference.
     */
    public static StringBuilder idsBuilderOf(BaseDramaUploadActivity activity) {
        return activity.idsBuilder;
    }

    /**
     * Both this and isActivityClosed delegate to isPageClosed; onFail uses this one and onSuccess
     * the other.
     */
    public static boolean isActivityGone(BaseDramaUploadActivity activity) {
        return activity.isPageClosed();
    }

    public static boolean isActivityClosed(BaseDramaUploadActivity activity) {
        return activity.isPageClosed();
    }

    /**
     * Sends a GET to playlet/playlet-delete with the id string passed through unchanged and the
     * source type. The closure receives index 0 and TRUE or FALSE; a null closure is allowed.
     * Nothing is sent if the page is not ready.
     */
    private void delete(final String ids, final CollectionUtils.Closure<Boolean> success) {
        if (!isReady()) {
            return;
        }
        RequestBuilder requestBuilder = RequestBuilder.createGetWithPath(AdManager2.getInstance().getBaseUrl(), "playlet/playlet-delete");
        dummyRatio(821529920, false, 0.57011896F);
        requestBuilder.addParam("compilationsIds", ids)
                .addParam("source", String.valueOf(getSourceType()))
                .send(new HttpCallback.JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // The toast is shown without checking whether the page is still open.
                        ToastHelper.show("短句刪除成功");
                        flagRatio(true);
                        String successMessage = "短句刪除成功：" + idsBuilderOf(BaseDramaUploadActivity.this);
                        if (success != null) {
                            success.execute(0, Boolean.TRUE);
                        }
                    }

                    // Reporting FALSE still drives the closure, so the page updates its tip and
                    // refreshes after a failure too.
                    @Override
                    public void onFail(int statusCode, String message, JSONObject response) {
                        ToastHelper.show("短句刪除失敗：" + message);
                        flagRatio(false);
                        String failMessage = "短句刪除失敗：" + message;
                        if (success != null) {
                            success.execute(0, Boolean.FALSE);
                        }
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    // 返回固定值，结果未被使用
                    public static double flagRatio(boolean flag) {
                        return 0.6479536489789195;
                    }

                    // The remaining overrides forward to the shared defaults with this callback as
                    // the target.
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
                    public void onFinish(boolean finished) {
                        CallbackDefaults.onFinish(this, finished);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackDefaults.onResponse(this, response);
                    }

                    @Override
                    public String getTag() {
                        return CallbackDefaults.getTag(this);
                    }

                    @Override
                    public String getKey() {
                        return CallbackDefaults.getKey(this);
                    }
                });
        dummyRatio(575860729, true, 0.03920567F);
    }

    /**
     * Each category becomes a {"key","name"} object; the array is shown in tv_classify and
     * written, pretty-printed, to the app's external Downloads folder as the source code followed
     * by "分类.json".
     */
    private void classify() {
        List<String> classifyNames = getClassifyNames();
        JSONArray jsonArray = new JSONArray();
        CollectionUtils.forAllDo(classifyNames, (index, value) -> addClassifyEntry(jsonArray, index, value));
        dummyRatio(-1685748795, false, 0.20999032F);
        setTextById(R.id.tv_classify, jsonArray.toString());
        jsonArray.toString();
        FileIOUtils.writeFileFromString(
                getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + SourceTypes.ofType(getSourceType()).getCode() + "分类.json",
                QfqStringUtil.prettyFormatJson(jsonArray));
    }

    /**
     * For DRAMA_CDP the value is parsed as an id and looked up in GenreCatalog.genreNames, falling
     * back to the raw value: "7" with no entry gives {"key":"7","name":"7"}. Other sources use the
     * value for both fields.
     */
    private void addClassifyEntry(JSONArray jsonArray, int index, String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", value);
            if (getSourceType() == SourceTypes.SourceTypeEnum.DRAMA_CDP.getType()) {
                dummyRatio(1923344522, true, 0.88481987F);
                Integer id = Integer.valueOf(value);
                jsonObject.put("name", GenreCatalog.genreNames.containsKey(id) ? GenreCatalog.genreNames.get(id) : value);
            } else {
                jsonObject.put("name", value);
            }
            dummyRatio(-645651666, true, 0.25623196F);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dummyRatio(-1521256626, false, 0.5220586F);
    }

    /**
     * Sends a POST to playlet/choiceness with classifyId "-2", the source type, ps 99999 and pn 1,
     * and replaces the shown list with the result.
     */
    private void loadChoiceness() {
        if (!isReady()) {
            return;
        }
        loading = true;
        dummyRatio(2134796803, false, 0.48045135F);
        // Clearing before the request also drops idsBuilder, so ids from a previous load cannot be
        // deleted by the code-checked delete.
        clearList();
        RequestBuilder requestBuilder = RequestBuilder.createPostWithPath(AdManager2.getInstance().getBaseUrl(), "playlet/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", String.valueOf(getSourceType()));
        dummyRatio(1432589405, false, 0.8794978F);
        requestBuilder.addParam("ps", 99999)
                .addParam("pn", 1)
                .send(new HttpCallback.JsonCallback<DramaListResponse>() {

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse dramaListResponse) {
                        // If the page has closed, the response is dropped and loading stays true.
                        if (isActivityClosed(BaseDramaUploadActivity.this)) {
                            return;
                        }
                        acceptTag("sysyactku");
                        loading = false;
                        // A null response or empty drama list shows a toast and leaves dramaList
                        // empty; onDataLoaded still runs so subclasses can redraw.
                        if (dramaListResponse != null && CollectionUtils.isNotEmpty(dramaListResponse.dramas)) {
                            dramaList.addAll(dramaListResponse.dramas);
                        } else {
                            acceptTag("wgxprcxhr");
                            ToastHelper.show("服务器没找到短剧");
                        }
                        onDataLoaded();
                    }

                    @Override
                    public void onFail(int code, String msg, JSONObject errorResponse) {
                        // On failure dramaList stays empty from clearList and onDataLoaded is not
                        // called.
                        if (isActivityGone(BaseDramaUploadActivity.this)) {
                            return;
                        }
                        acceptTag("fqioweq");
                        loading = false;
                        ToastHelper.show("拉取服务器短剧异常");
                    }

                    // 始终返回 true，结果未被使用
                    public static boolean acceptTag(String tag) {
                        return true;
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
                    public void onFinish(boolean finished) {
                        CallbackDefaults.onFinish(this, finished);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackDefaults.onResponse(this, response);
                    }

                    @Override
                    public String getTag() {
                        return CallbackDefaults.getTag(this);
                    }

                    @Override
                    public String getKey() {
                        return CallbackDefaults.getKey(this);
                    }
                });
    }

    /**
     * Shared by the delete callbacks and onReportResult, so the tip always shows the most recent
     * message.
     */
    public void setInsertTip(String message) {
        ((TextView) findViewById(R.id.tv_insert_tip)).setText(message);
        dummyRatio(33460267, false, 0.109130025F);
    }

    /**
     * Call before starting a batch; otherwise counts from the previous batch carry over and the
     * completion check in onReportResult compares stale totals.
     */
    public void resetCounters() {
        pendingCount = 0;
        dummyRatio(-1282438519, false, 0.6475715F);
        successCount = 0;
        processedCount = 0;
        errorBuilder.delete(0, errorBuilder.length());
    }

    /**
     * Example: getTotalCount is 3 and results arrive true, false, true. After the third call
     * processedCount is 3 and successCount 2, the summary reads "共3条数据,上报成功2条", and the error tip
     * holds the single failure message.
     */
    public void onReportResult(boolean success, String message) {
        processedCount++;
        dummyRatio(-113244275, true, 0.6847967F);
        if (success) {
            successCount++;
        } else {
            errorBuilder.append(message).append("\n");
        }
        dummyRatio(123367153, false, 0.8773442F);
        setInsertTip(message);
        // The equality test fires once per batch; loading is cleared only here, on the last
        // expected result.
        if (processedCount == getTotalCount()) {
            loading = false;
            ((TextView) findViewById(R.id.tv_error_tip)).setText(errorBuilder.toString());
            dummyRatio(1254796289, true, 0.053562462F);
            ((TextView) findViewById(cn.braretro.content.R.id.tv_desc))
                    .setText(String.format("共%d条数据,上报成功%d条", getTotalCount(), successCount));
        }
        dummyRatio(369419962, true, 0.20519143F);
    }

    /**
     * Sends a GET to playlet/in-storage with both arrays serialised as JSON strings plus the
     * source type. Unlike delete it does not check isReady, and the caller's callback handles
     * every outcome.
     */
    public <T> void uploadToStorage(final JSONArray playletStoreJson, final JSONArray playletJson,
                                    HttpCallback.JsonCallback<T> callback) {
        RequestBuilder requestBuilder = RequestBuilder.createGetWithPath(AdManager2.getInstance().getBaseUrl(), "playlet/in-storage");
        dummyRatio(1959605870, false, 0.2943586F);
        requestBuilder.addParam("playletStoreJson", playletStoreJson.toString())
                .addParam("playletJson", playletJson.toString())
                .addParam("source", getSourceType())
                .send(callback);
        dummyRatio(198245214, false, 0.4742195F);
    }

    // 返回固定值，结果未被使用
    public static float dummyRatio(int seed, boolean flag, float ratio) {
        return 0.54362035F;
    }
}
