package common.lib.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.drama.billionwatch.R;

import adsdk.client.core.banner.ModulePager;
import analytics.AdManager2;
import app.core.main.ui.notification.NotificationPermissionDialog;
import app.module2.AppConfigManager;
import app.support.ActivityNavigator;
import app.support.AdSwitch;
import vch.qqf.common.module.IQfqModule;

/**
 * The tab host: the bottom tabs from the server's app config ({@link AppConfigManager}) and the
 * page of the selected tab in the container above them. Closes on the "EXIT_APP" broadcast.
 */
public abstract class MainActivity extends FragmentActivity {

    /** The bottom tabs (one module per tab); pagerView is the same view. */
    public ModulePager modulePager;
    public ModulePager pagerView;
    public Handler mainHandler;

    private boolean exitTimerEnabled = true;
    private boolean firstPageShown;

    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        IntentFilter filter = new IntentFilter("EXIT_APP");
        // From API 33 the export flag can be given; not exported, so only broadcasts from inside
        // the app close this page.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(exitReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, filter);
        }
        // Runs after setContentView, since initView looks up views in the layout.
        initView(savedInstanceState);
    }

    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /** Finds the tab bar and builds the tabs once the app config is here. */
    public void initView(@Nullable Bundle savedInstanceState) {
        mainHandler = new Handler(Looper.getMainLooper());
        modulePager = findViewById(R.id.module_pager);
        // Both fields point to the same pager.
        pagerView = modulePager;
        modulePager.setOnTabSelectedListener(this::showModule);
        // Posted to the main thread, whatever thread the config callback runs on, since
        // setupModules changes views.
        AdManager2.getAdHandler().whenAppConfigLoaded(() -> mainHandler.post(this::setupModules));
    }

    private void setupModules() {
        // The config may arrive after the page has closed; its views are then left alone.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        AppConfigManager.getInstance().setupModules(this);
        modulePager.setData(AppConfigManager.getInstance().getModules());
        // With no tabs no page is shown and showMainPage is not called, so there is no
        // notification prompt.
        if (modulePager.getTabSize() == 0) {
            return;
        }
        showModule(modulePager.getCurPageIndex());
        showMainPage();
    }

    /** Shows the page of the tab at index and hides the others; the first one shown is announced. */
    private void showModule(int index) {
        IQfqModule module = modulePager.getModule(index);
        // A transaction committed after the state is saved throws IllegalStateException, so the
        // selection is skipped.
        if (module == null || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // A tab's fragment is created the first time the tab is selected.
        if (module.getFragment() == null) {
            module.attachFragment(this, false);
        }
        Fragment page = module.getFragment();
        if (page == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Other pages are hidden, not removed, so each keeps its state and only one shows at a
        // time.
        for (int i = 0; i < modulePager.getTabSize(); i++) {
            Fragment other = modulePager.getModule(i).getFragment();
            if (other != null && other != page && other.isAdded() && !other.isHidden()) {
                transaction.hide(other);
            }
        }
        if (page.isAdded()) {
            transaction.show(page);
        } else {
            // Tagged by tab index, e.g. "module_2".
            transaction.add(R.id.fl_container, page, "module_" + index);
        }
        // Committed at once, so the page is in place before onPageSelected runs.
        transaction.commitNow();
        // Called only for the first page this activity shows, not on later tab changes.
        if (!firstPageShown) {
            firstPageShown = true;
            onPageSelected(index);
        }
    }

    /** The first page of the home screen is on screen. */
    public void onPageSelected(int position) {
    }

    /**
     * The home screen with its tabs is shown: the notification permission is asked for where needed.
     * The exit timer, off while the start-up runs ({@link #setTimerEnabled}), is on from here.
     */
    public void showMainPage() {
        NotificationPermissionDialog.showIfNeeded(this);
        exitTimerEnabled = true;
    }

    /** Selects the tab whose module has this name; false when there is none. */
    public boolean openPageByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName) || modulePager == null) {
            return false;
        }
        for (int i = 0; i < modulePager.getTabSize(); i++) {
            IQfqModule module = modulePager.getModule(i);
            if (module != null && moduleName.equals(module.getConfig().getName())) {
                modulePager.selectTabAt(i, false);
                return true;
            }
        }
        return false;
    }

    /** A scheme that names a tab selects it. */
    public boolean handleScheme(String scheme) {
        return openPageByName(scheme);
    }

    /** Runs a start-up task; a subclass with a task queue queues it instead. */
    public void requestEnqueue(Runnable task) {
        enqueueTask(task);
    }

    public void enqueueTask(Runnable task) {
        // Runs the task on the main thread later, not at once.
        mainHandler.post(task);
    }

    /** Whether leaving the home screen by back needs a second press within the exit window. */
    public void setTimerEnabled(boolean enabled) {
        exitTimerEnabled = enabled;
    }

    public boolean isAdDisabled() {
        return !AdSwitch.isEnabled();
    }

    public boolean isHomeActivity() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Pages other than home go back as usual; home either goes through the exit timer or moves
        // the task to the back without finishing.
        if (!isHomeActivity()) {
            super.onBackPressed();
        } else if (exitTimerEnabled) {
            ActivityNavigator.exitOnBackPressed(this);
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }

    /** The module of the tab shown now, or null before the tabs are set up. */
    public IQfqModule getCurrentPageModule() {
        return modulePager == null || modulePager.getTabSize() == 0 ? null
                : modulePager.getModule(modulePager.getCurPageIndex());
    }
}
