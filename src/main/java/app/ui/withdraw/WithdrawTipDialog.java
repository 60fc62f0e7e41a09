/*
 * Shows a confirm step before a withdrawal, styled for the alipay type or for the default wechat
 * look. Callers go through start, which stores their callback in a static map under a key made
 * from its hashCode and passes that key in the intent. initPage fetches the callback by that key,
 * and onDestroy removes the entry. On confirm, the privacy box is checked when required, the type
 * is mapped to a channel number, and the ad helper's login call is made, with its result forwarded
 * to the callback. Cancel reports failure, and back is blocked so only the two buttons close the
 * dialog.
 */
package app.ui.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ad.AdManager2;

import annotation.AttributeAnnotation;

import app.ui.base.BaseActivity;
import com.drama.billionwatch.R;

import java.util.HashMap;
import java.util.Map;

import app.client.core.login.LoginSdkManager;

import app.support.ToastUtil;
import app.support.WebPageNavigator;

import app.common.ManifestMeta;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现提示弹窗
 */
public class WithdrawTipDialog extends BaseActivity {

    /**
     * Static registry shared by all instances, because the callback object cannot travel inside
     * the Intent. Each entry is removed in onDestroy of the activity started with its key.
     */
    private static final Map<String, WithdrawCallback> callbacks = new HashMap<>();
 
    /**
     * Null when start was called without a callback; notifyCallback checks for that before calling
     * it.
     */
    private WithdrawCallback callback;
    private String listenKey;

    /**
     * Defaulted to wechat in initPage when empty. Besides that, only alipay and xcx are treated
     * specially.
     */
    private String withdrawType;
    /**
     * Assigned only when the privacy row is shown. Otherwise it stays null, and confirm skips the
     * tick check.
     */
    private CheckBox privacyCheckBox;

    /**
     * 取消按钮点击
     */
    private void cancel2() {
        //取消提示
        notifyCallback(false, "用户取消");
        // The caller hears about the cancel before finish, and the registry entry is dropped later
        // in onDestroy.
        finish();
    }

    private void notifyCallback(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    /**
     * 显示隐私协议
     */
    private void showPrivacy() {
        WebPageNavigator.openPrivacyProtocol(activityRef.get());
    }

    /**
     * 显示服务协议
     */
    private void showAgreement() {
        WebPageNavigator.openProtocol(activityRef.get());
    }

    /**
     * 确认提现
     */
    private void confirm() {
        // The tick is demanded under the same condition that makes initPage show the privacy row;
        // outside that condition confirm proceeds without it.
        if (ManifestMeta.isDefaultChannel(getApplicationContext()) || LoginSdkManager.getInstance().getConfig().isPrivacyCheckRequired()) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        // 提现渠道：1 微信，2 支付宝，10 微信小程序
        int withdrawChannel;
        // Example: type xcx gives channel 10 with the mini-program toast, alipay gives 2, and
        // wechat or any unknown type gives 1.
        if ("alipay".equals(withdrawType)) {
            withdrawChannel = 2;
        } else if ("xcx".equals(withdrawType)) {
            withdrawChannel = 10;
            ToastUtil.showShortToast(getApplicationContext(), "打开微信小程序中");
        } else {
            withdrawChannel = 1;
            ToastUtil.showShortToast(getApplicationContext(), "打开微信中");
        }
        //调用提现
        app.core.AdManager2.getAdHelper().login(activityRef.get(), withdrawChannel, (success, msg) -> notifyCallback(success, msg));
        finish();
    }

    public static void start(Activity activity, String withdrawType, WithdrawCallback withdrawCallback) {
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        intent.putExtra("withdrawType", withdrawType);
        if (withdrawCallback != null) {
            // The key is the callback's hashCode as a string. Two callbacks with equal hash codes
            // therefore share a key, and register keeps whichever came first.
            String listenKey = String.valueOf(withdrawCallback.hashCode());
            intent.putExtra("listenKey", listenKey);
            WithdrawTipDialog.register(listenKey, withdrawCallback);
        }
        activity.startActivity(intent);
    }

    /**
     * Registers only when the key is absent; a repeat with the same key leaves the existing
     * callback in place.
     */
    public static void register(String listenKey, WithdrawCallback withdrawCallback) {
        if (!callbacks.containsKey(listenKey)) {
            callbacks.put(listenKey, withdrawCallback);
        }
    }

    @Override
    public void onBackPressed() {
        //禁止返回键关闭
    }

    @Override
    public void onDestroy() {
        // Dropping the entry here stops the static map from holding the caller's callback once
        // this dialog is gone.
        if (callbacks.containsKey(listenKey)) {
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and ignored in onBackPressed, so only the positive and negative
        // buttons close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // Without a listenKey extra the key is null, the lookup normally finds nothing, and
        // callback stays null.
        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
            String logMessage = "listenKey:" + listenKey;
        }
        // An empty or missing type becomes wechat, so the switch below never sees null and confirm
        // falls back to channel 1.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        LinearLayout lnPositive = findViewById(R.id.btn_positive);
        // xcx has no case of its own and takes the default wechat texts and images.
        switch (withdrawType) {
            case "alipay":
                setTextById(R.id.tv_message, "支付宝提现立马到账");
                setTextById(R.id.tv_btn, "支付宝提现");
                lnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            case "wechat":
            default:
                setTextById(R.id.tv_message, "微信提现立马到账");
                setTextById(R.id.tv_btn, "微信提现");
                lnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        //确认提现
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::confirm);
        //取消提现
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::cancel2);
        // Same condition as in confirm. The checkbox, its links and the privacy row are set up
        // only here, with the checkbox icon following the alipay or default style.
        if (ManifestMeta.isDefaultChannel(getApplicationContext()) || LoginSdkManager.getInstance().getConfig().isPrivacyCheckRequired()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            if ("alipay".equals(withdrawType)) {
                privacyCheckBox.setButtonDrawable(R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector);
            } else {
                privacyCheckBox.setButtonDrawable(R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            }
            //隐私协议
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::showPrivacy);
            //服务协议
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::showAgreement);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    // 仅返回固定值，无其他作用
    public static boolean noOpCheck(boolean flag, int code, float ratio) {
        return false;
    }

    // 仅返回固定值，无其他作用
    public static int noOpCode(boolean first, boolean second) {
        return 116936821;
    }

    /**
     * Implemented by callers of start. A true success can come only from the login result, while
     * cancel always reports false.
     */
    public interface WithdrawCallback {
        void onResult(boolean success, String msg);
    }
}
