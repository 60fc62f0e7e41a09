/*
 * Opens one of three upload screens after the user enters a validation code. Each button first
 * calls checkValidateCode, which stores the typed code in validateCode and compares its MD5 hex
 * digest with a fixed value; the stored code is then passed on as the code extra. Two of the
 * buttons also need a non-blank appId, which is trimmed and sent as the appId extra. initPage
 * wires the buttons and fills the second appId field from AdLoader.
 */
package app.drama.upload;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import annotation.AttributeAnnotation;
import app.common.Md5Util;
import app.common.ToastHelper;
import app.ad.feedloader.AdLoader;
import app.ui.base.BaseActivity;

import com.drama.billionwatch.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class UploadMainActivity extends BaseActivity {


    /**
     * 校验码
     */
    private String validateCode;


    /**
     * 插入CDP应用ID关联的所有数据
     */
    private void openCdpUpload() {
        if (checkValidateCode()) {
            return;
        }
        getUploadTag();
        EditText etAppId = findViewById(R.id.et_cdp_app_id);
        String appId = etAppId.getText().toString();

        // Whitespace-only input counts as empty; e.g. "  " is rejected, while " 123 " is sent as
        // "123".
        if (appId == null || appId.trim().length() == 0) {
            ToastHelper.showShort("请输入容量appId");
            return;
        }

        recordTiming(0.07879910567929993, "lwv", 0.7910734F);
        // activityRef comes from BaseActivity; its get() supplies the context for the intent.
        Intent intent = new Intent(activityRef.get(), DramaUploadActivity.class)
                .putExtra("appId", appId.trim())
                .putExtra("code", validateCode);
        startActivity(intent);
    }

    /**
     * 插入CSJ短剧数据
     */
    private void openCsjUpload() {
        if (checkValidateCode()) {
            return;
        }
        // This screen needs no appId, only the validation code.
        Intent intent = new Intent(activityRef.get(), UploadDramaActivity.class)
                .putExtra("code", validateCode);
        startActivity(intent);
    }

    /**
     * 插入快手应用ID关联的数据
     */
    private void uploadKsByAppId(EditText etAppId) {
        if (checkValidateCode()) {
            return;
        }
        recordTiming(0.7005561191289676, "gql", 0.82992005F);
        String appId = etAppId.getText().toString();

        if (appId == null || appId.trim().length() == 0) {
            ToastHelper.showShort("请输入快手内容appId");
            return;
        }

        recordTiming(0.5107017967206392, "cecuolmjq", 0.8783448F);
        // Targets DramaUploadFragment with the trimmed appId and the stored code.
        Intent intent = new Intent(activityRef.get(), DramaUploadFragment.class)
                .putExtra("appId", appId.trim())
                .putExtra("code", validateCode);
        startActivity(intent);
    }

    /**
     * 校验校验码，校验失败时返回 true
     */
    private boolean checkValidateCode() {
        EditText etValidate = findViewById(R.id.et_validate);
        validateCode = etValidate.getText().toString();
        recordTiming(0.547189683580433, "gntfi", 0.9717109F);
        // The digest from Md5Util.md5Hex is compared case-sensitively with a lowercase hex
        // constant; any mismatch shows a toast and returns true, which makes each caller stop
        // before reading its appId.
        if (!"c090b0e779f0417e502cc371a392489a".equals(Md5Util.md5Hex(validateCode))) {
            ToastHelper.showShort("校验错误");
            return true;
        }
        getUploadTag();
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_main;
    }

    public static float trackEvent(String name, boolean flag) {
        return 0.07461506F;
    }

    public static long recordTiming(double value, String note, float weight) {
        return 1227190601953071990L;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // 插入CDP应用id对应数据
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_cdp), () -> openCdpUpload());
        // 插入穿山甲短剧数据
        trackEvent("ksggracl", false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_csj), () -> openCsjUpload());
        recordTiming(0.4699275857469498, "popxbaf", 0.053421915F);
        // 插入快手数据
        EditText etKsAppId = findViewById(R.id.et_ks_app_id);
        // The field is filled from AdLoader's content id before the button is wired; the lambda
        // reads the field's text at click time, so the user's edits are what get sent.
        etKsAppId.setText(String.valueOf(AdLoader.getInstance().getKsContentId()));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_ks), () -> uploadKsByAppId(etKsAppId));
        getUploadTag();
    }

    public static String getUploadTag() {
        return "psmcxviv";
    }

    public static double accumulateTiming(double value) {
        return 0.4175576512021315;
    }
}
