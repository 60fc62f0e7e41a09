/*
 * Exposes methods to page JavaScript through a WebView. A page can open in-app web screens, hand
 * other module types to AdHelper.showInterstitial, reload the current tab's page or switch tabs by
 * name. Every call goes through runOnActivity, which moves the work onto the activity's UI thread
 * and drops it when the activity is gone or finishing. The activity and optional fragment are held
 * weakly. reloadPage only succeeds when the activity is MainActivity and the fragment is a
 * QfqWebViewFragment.
 */
package web.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import sdk.reward.core.web.InnerWebActivity;
import common.lib.core.MainActivity;

import java.lang.ref.WeakReference;

import webview.QfqWebViewFragment;

import analytics.AdHelper;

import app.support.ActivityNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebJsBridge {
    public interface ActivityAction {
        void run(@NonNull Activity activity);
    }

    /**
     * Weak references keep the bridge from holding the screen in memory, so every use has to cope
     * with a cleared reference.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * Without a fragment, reloadPage always ends in the toast.
     */
    public WebJsBridge(Activity activity) {
        this(activity, null);
    }

    public WebJsBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String config) {
        openWebActivity(url, config, InnerWebActivity.class);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String config) {
        // Type 0 opens the same screen as openInnerWeb; any other value, negatives included, goes
        // with url, config and the activity to AdHelper.showInterstitial.
        if (type == 0) {
            openWebActivity(url, config, InnerWebActivity.class);
        } else {
            runOnActivity(activity -> AdHelper.showInterstitial(type, url, config, activity));
        }
    }

    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(this::reloadModule);
    }

    @JavascriptInterface
    public void switchTab(String name) {
        runOnActivity(activity -> {
            // Activities other than MainActivity ignore the request silently.
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).openPageByName(name);
            }
        });
    }

    /**
     * JavascriptInterface methods are called off the UI thread, so the action is posted to it. The
     * finishing check runs when the action runs, because the activity may close in between.
     */
    public void runOnActivity(ActivityAction action) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (action != null && !activity.isFinishing()) {
                action.run(activity);
            }
        });
    }

    private void reloadModule(Activity activity) {
        if (activity instanceof MainActivity) {
            IQfqModule module = ((MainActivity) activity).getCurrentPageModule();
            QfqModuleConfig config = module.getConfig();
            if (config != null) {
                String url = config.getUrl();
                String pageConfig = QfqStringUtil.toJson(config.getExt());
                // Reload needs both a non-empty url and non-empty ext JSON. If either is missing,
                // or the fragment is not a web-view fragment, control falls through to the toast.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(pageConfig)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof QfqWebViewFragment) {
                        ((QfqWebViewFragment) fragment).updateConfig(url, pageConfig);
                        return;
                    }
                }
            }
        }

        // Reached on every path that did not update the fragment, including when the activity is
        // not MainActivity.
        Toast.makeText(activity.getApplicationContext(),
                "数据已丢失，无法重新加载", Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * The url extra is always set, even when url is null or empty.
     */
    public void openWebActivity(String url, String config, Class activityClass) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, activityClass);
            intent.putExtra("ext_webView_from_url", url);
            // A null or empty config is left out instead of being sent as an empty extra.
            if (!TextUtils.isEmpty(config)) {
                intent.putExtra("ext_webView_pageconfig", config);
            }
            intent.putExtra("fromweb", true);
            ActivityNavigator.startActivity(activity, intent);
        });
    }
}
