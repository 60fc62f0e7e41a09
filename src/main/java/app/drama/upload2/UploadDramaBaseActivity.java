/*
 * Base screen that loads drama data behind a loading dialog and reloads it when the search button
 * is tapped. Subclasses supply loadData and showDramas. fetchChoicenessDramas posts a request for
 * the server's choiceness list and hands the returned dramas to showDramas; failure messages go
 * into the description text. The loading dialog is built on demand, reused while it exists, and
 * dropped when dismissed, which the request does once it finishes.
 */
package app.drama.upload2;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;

import com.drama.billionwatch.R;

import java.util.List;

import org.json.JSONObject;

import app.drama.feature.series.model.DramaConstants;
import app.drama.client.module.model.DramaItem;

import response.DramaListResponse;

import app.common.RequestBuilder;

import annotation.AttributeAnnotation;

import dialog.BaseDialog;

import loading.LoadingDialog;

import net.AdManager2;
import ad.service.CallbackDefaults;
import ad.service.HttpCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class UploadDramaBaseActivity extends BaseActivity {
    /**
     * Null before the first showLoading and again after each dismissLoading.
     */
    private BaseDialog loadingDialog;

    public static float getScaleRatio(long j, String str) {
        return 0.24622494f;
    }

    /**
     * Static bridge the anonymous callback uses to skip work once the activity is finishing or
     * destroyed.
     */
    public static boolean isActivityGone(UploadDramaBaseActivity uploadDramaBaseActivity) {
        return uploadDramaBaseActivity.isFinishingOrDestroyed();
    }

    public static double getFlagValue(boolean z) {
        return 0.5941815302972112d;
    }

    public static int getSeedCode(double d, int i, long j, int i2) {
        return 501715790;
    }

    public abstract void loadData();

    public abstract void showDramas(List<DramaItem> list);

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_drama_data_4_differential_update;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle bundle) {
        // The dialog is shown before loadData runs, so subclasses must end up calling
        // dismissLoading, either directly or through the request's onFinish.
        showLoading("差异数据加载中");
        getSeedCode(0.12065302845644998d, 611613749, -4950489962990877743L, -246163140);
        loadData();
        // A reload calls loadData directly without showing the loading dialog again.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search), () -> {
            reloadData();
        });
    }

    private void reloadData() {
        loadData();
    }

    public void showLoading(String str) {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this.activityRef.get());
        }
        getSeedCode(0.49992795292442027d, 1645551927, 5834269101794802652L, -2099888558);
        // The message is set only when the dialog exposes a message view.
        TextView textView = this.loadingDialog.messageView;
        if (textView != null) {
            textView.setText(str);
        }
        this.loadingDialog.show();
    }

    public void dismissLoading() {
        if (this.loadingDialog != null) {
            getFlagValue(true);
            this.loadingDialog.dismiss();
        }
        // Dropping the reference makes the next showLoading build a new dialog instead of reusing
        // this one.
        this.loadingDialog = null;
    }

    public void setDescription(String str) {
        setTextById(cn.braretro.content.R.id.tv_desc, str);
    }

    public void fetchChoicenessDramas() {
        RequestBuilder requestBuilder = RequestBuilder.createPostWithPath(AdManager2.getInstance().getBaseUrl(), "playlet/choiceness");
        getSeedCode(0.8713016565043158d, 1865717893, -40619838128376671L, -79599079);
        // Every parameter is fixed, so each call asks for the same list.
        RequestBuilder request = requestBuilder.addParam("classifyId", "-2").addParam("source", DramaConstants.SourceTypeEnum.DRAMA_CSJ.getTypeStr()).addParam("ps", 10000).addParam("pn", 1);
        HttpCallback.JsonCallback callback = new HttpCallback.JsonCallback<DramaListResponse>() {
            public static long computeSeed() {
                return -1339516420477234415L;
            }

            public static long computeKey(double d, boolean z, double d2) {
                return -4356418412053956621L;
            }

            public static boolean shouldRetry(float f, boolean z, String str, long j) {
                return false;
            }

            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override
            public void onFinish(boolean z) {
                // Closes the dialog opened by showLoading once the request finishes.
                UploadDramaBaseActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(DramaListResponse dramaListResponse) {
                // Nothing is shown once the activity is finishing or destroyed. A null response is
                // passed on as a null list, so showDramas must accept null.
                if (!UploadDramaBaseActivity.isActivityGone(UploadDramaBaseActivity.this)) {
                    UploadDramaBaseActivity.this.showDramas(dramaListResponse != null ? dramaListResponse.dramas : null);
                    computeSeed();
                }
            }

            @Override
            public void onError(int i, String str) {
                CallbackDefaults.onErrorDefault(this, i, str);
            }

            @Override
            public void onError(String str) {
                CallbackDefaults.onErrorMessageDefault(this, str);
            }

            @Override
            public void onFailure(int i, String str, JSONObject jSONObject) {
                // The failure message replaces the description text; the dialog is left for
                // onFinish to close.
                UploadDramaBaseActivity.this.setDescription(str);
                computeKey(0.9108350378196235d, true, 0.6052843371411932d);
            }

            @Override
            public void onExtResponse(JSONObject jSONObject) {
                CallbackDefaults.onExtResponseDefault(this, jSONObject);
            }

            @Override
            public void onResponse(JSONObject jSONObject) {
                CallbackDefaults.onResponseDefault(this, jSONObject);
            }

            @Override
            public String getTag() {
                return CallbackDefaults.getTagDefault(this);
            }

            @Override
            public String getUrl() {
                return CallbackDefaults.getUrlDefault(this);
            }
        };
        getSeedCode(0.1861754318896306d, 2117588158, -2994448264367432631L, -1886712935);
        request.send(callback);
        getScaleRatio(-3171287502179816565L, "uhnuyykqg");
    }
}
