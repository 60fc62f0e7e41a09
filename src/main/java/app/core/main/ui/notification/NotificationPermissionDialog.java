/*
 * Decides at most once per calendar day whether to ask the user to turn on notifications, and
 * shows this dialog-style activity when a push SDK is bundled and configured. showIfNeeded reads
 * the meta-data of androidx.startup's InitializationProvider to find the registered push
 * initializers. It then launches the dialog at once on the hasUmeng path, or after an asynchronous
 * AB flag on the hasGeTui path. In the dialog, the go button marks permission as asked and posts
 * NotificationGuideActivity 800 ms later if notifications are still off. Back is swallowed, so
 * only the two buttons close the dialog.
 */
package app.core.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import ad.AdManager2;

import annotation.AttributeAnnotation;

import app.ui.base.BaseActivity;
import com.drama.billionwatch.R;

import com.tencent.mmkv.MMKV;

import app.client.core.login.LoginSdkManager;

import support.PermissionPrefs;

import app.common.DateUtil;
import app.common.ManifestMeta;
import app.common.ScaledNumberFormat;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通知权限弹窗
 */
public class NotificationPermissionDialog extends BaseActivity {
    /**
     * Left empty so the back button cannot close the dialog; onKeyDown also consumes KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {
    
    }

    
    /**
     * Permission is marked as asked only while notifications are still off. The activity finishes
     * either way, and the guide is posted with a delay rather than started directly.
     */
    private void onGoClick() {
        // 检查是否已开启通知权限
        if (!PermissionPrefs.isNotificationEnabled(this)) {
            // 未开启，标记已询问
            PermissionPrefs.markPermissionAsked(this);
            // 延迟显示引导页
            handler.postDelayed(this::showNotificationGuide, 800);
        }
        finish();
        markShown(true);
    }
    

    private void dismiss() {
        finish();
        
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
    /**
     * 显示开启通知权限的引导页面
     */
    private void showNotificationGuide() {
        // Uses this activity as the launching context; it runs from the delayed post in onGoClick.
        NotificationGuideActivity.start(this);
    }

    
    /**
     * Returns early on a null context or when notifications are already on. A date key then limits
     * the check to one run per day: if TIME_ASK_PERMISSION already holds today's yyyy-MM-dd string
     * from an earlier call today, nothing else happens.
     */
    public static void showIfNeeded(Context context) {
        if (context == null) {
            return;
        }
        
        // 如果已开启通知，不显示
        if (PermissionPrefs.isNotificationEnabled(context)) {
            return;
        }
        String current = DateUtil.formatNow("yyyy-MM-dd");
        String last = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION","");
        if (current.equals(last)){
            return;
        }
        // Today's date is stored before any SDK check, so the day counts as asked even when
        // neither path ends up launching the dialog.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION",current);
        boolean hasUmeng = false;
        boolean hasGeTui = false;
        
        // 1. 检查 AndroidManifest 元数据确定可用的 SDK
        try {
            // Initializers registered with androidx.startup appear as meta-data keys on
            // InitializationProvider, so the presence of each initializer class name shows whether
            // that SDK is bundled.
            ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            PackageManager packageManager = context.getPackageManager();
            ProviderInfo providerInfo = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = providerInfo.metaData;
            if (metaData != null) {
                hasGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                hasUmeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            // Any lookup failure, such as the provider not being found, leaves both flags false,
            // and no dialog is launched.
            e.printStackTrace();
        }
        
        // 2. 如果友盟可用且已配置，直接显示对话框
        if (hasUmeng) {
            String appKey = LoginSdkManager.getInstance().getConfig().getPushAppKey();
            if (!TextUtils.isEmpty(appKey)) {
                launch(context);
                return;
            }
        }
        
        // 3. 如果个推可用且已配置，检查 AB 测试
        if (hasGeTui) {
            String geTuiAppId = ManifestMeta.readMetaData(context, "GETUI_APPID");
            if (!TextUtils.isEmpty(geTuiAppId)) {
                // fetchFlag delivers its value through the callback, so launch may happen after
                // showIfNeeded has returned. The dialog is shown when the value is empty or equals
                // geTuiTrue; any other value skips it.
                AdManager2.getAbTestManager().fetchFlag(ScaledNumberFormat.getMetaIntFromContext(context, "ABTEST_4_OPEN_GETUI"), aBtestValue -> {
                    if (TextUtils.isEmpty(aBtestValue) || "geTuiTrue".equals(aBtestValue)) {
                        // AB 测试值允许或为默认值，显示对话框
                        markShown(false);
                        launch(context);
                    }
                });
            }
        }
        
        // 4. 最终处理
        markShown(true);
    }
    
    
    /**
     * A non-Activity context, such as the application context, has no task to join, so NEW_TASK is
     * required for startActivity to succeed. NO_ANIMATION suppresses the opening transition.
     */
    private static void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        // 如果不是Activity上下文，需要添加FLAG_ACTIVITY_NEW_TASK
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // 关闭启动动画
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true without calling super keeps the back key away from the default handling,
        // which would otherwise finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁用返回键的默认行为
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    /**
     * Wires tv_go to onGoClick and iv_close to dismiss. dismiss only finishes, without marking
     * permission as asked or opening the guide.
     */
    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // 设置点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onGoClick);
        markShown(true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismiss);
        
        
    }

    // 仅返回固定值，无其他作用
    public static long noOpStamp(float ratio, long value) {
        return -1695366598077103111L;
    }

    // 仅返回固定值，无其他作用
    public static int markShown(boolean shown) {
        return 697479501;
    }

    // 仅返回固定值，无其他作用
    public static float noOpRatio(float ratio, boolean flag, long value) {
        return 0.16845912F;
    }

    // 仅返回固定值，无其他作用
    public static boolean noOpCheck(float ratio) {
        return false;
    }

    // 仅返回固定值，无其他作用
    public static long noOpTick(float first, float second) {
        return 8295907909452231388L;
    }
}
