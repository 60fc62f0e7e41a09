package com.drama.billionwatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.List;
import java.util.Map;

import app.client.core.banner.view.FloatView;
import app.client.core.splash.ActivityChecker;
import app.home.popup.HomeActivity;
import server.AppServer;

/** The start as a device and a person go through it: the providers, the launcher from the manifest, the privacy screen, home. */
public final class StartFlow {

    private StartFlow() {
    }

    /**
     * Creates the manifest's content providers the way the system does when the app's process starts,
     * after the Application is attached and before its onCreate (Robolectric creates none by itself).
     */
    public static void installProviders(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                ContentProvider instance = Class.forName(provider.name).asSubclass(ContentProvider.class).getConstructor().newInstance();
                instance.attachInfo(context, provider);
                ShadowContentResolver.registerProviderInternal(provider.authority, instance);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The manifest's launcher, started the way the system starts it. */
    public static ActivityController<Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        @SuppressWarnings("unchecked")
        ActivityController<Activity> controller = (ActivityController<Activity>) Robolectric.buildActivity(launcher, intent);
        return controller.setup();
    }

    /** Opens the privacy screen the launcher asked for, taps the given button, hands the result back. */
    public static ActivityChecker answerPrivacy(Activity launcher, ShadowActivity.IntentForResult request, int... buttons) {
        ActivityChecker checker = Robolectric.buildActivity(ActivityChecker.class, request.intent).setup().get();
        for (int button : buttons) {
            checker.findViewById(button).performClick();
        }
        shadowOf(launcher).receiveResult(request.intent, shadowOf(checker).getResultCode(), null);
        return checker;
    }

    /** Runs the main looper until the launcher opens the home page (sign-in and splash go through the server). */
    public static Intent awaitHome(Activity launcher, long timeoutMillis) {
        return awaitPage(launcher, HomeActivity.class, timeoutMillis);
    }

    /** Runs the main looper until the page is started (from any page); its intent, or null. */
    public static Intent awaitPage(Activity from, Class<? extends Activity> page, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (page.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            pump(100);
        }
        return null;
    }

    /**
     * Adds a tab to the server's app config, goes from the launcher through consent to home and
     * selects that tab.
     */
    @SuppressWarnings("unchecked")
    public static HomeActivity homeOnTab(AppServer server, Map<String, Object> tab) throws ClassNotFoundException {
        Map<String, Object> tabs = (Map<String, Object>) ((Map<String, Object>) server.data().get("appConfig")).get("bottomNavigationList");
        ((List<Object>) tabs.get("list")).add(tab);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, consentToHome()).setup().get();
        pump(2_000);
        home.openPageByName((String) tab.get("name"));
        pump(1_000);
        return home;
    }

    /** Selects the home's tab of the given name, its window shown (Robolectric leaves a window's views told it is gone). */
    public static void openTab(HomeActivity home, String name) {
        for (int i = 0; i < home.modulePager.getTabSize(); i++) {
            if (name.equals(home.modulePager.getModule(i).getConfig().getName())) {
                home.modulePager.selectTabAt(i, true);
            }
        }
        pump(1_000);
        home.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
    }

    /** Lets posted work and the server's answers (OkHttp threads) reach the main thread. */
    public static void pump(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Moves the main looper's clock on in steps of 100 ms, letting the server's answers arrive, until the condition holds. */
    public static void until(BooleanSupplier condition, int seconds) {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < seconds * 10 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            met = condition.getAsBoolean();
        }
        if (!met) {
            throw new AssertionError("not within " + seconds + " s");
        }
    }

    /** The intent of the page of the given class that the activity (or the app) starts within the given seconds. */
    public static Intent awaitStart(ContextWrapper activity, Class<? extends Activity> page, int seconds) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && page.getName().equals(next[0].getComponent().getClassName()), seconds);
        return next[0];
    }

    /** The float entry button on a page (in its content), or null. */
    public static FloatView floatEntry(Activity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatView) {
                return (FloatView) content.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts a person sees on a screen, in order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A first start as a person goes through it: the launcher, consent to privacy, home; the home intent, or null. */
    public static Intent consentToHome() throws ClassNotFoundException {
        Activity launcher = launch().get();
        answerPrivacy(launcher, shadowOf(launcher).getNextStartedActivityForResult(), R.id.tv_positive);
        return awaitHome(launcher, 30_000);
    }

    /** How many listeners the account manager (user.UserManager) holds in its list of that name. */
    public static int accountListeners(String list) throws Exception {
        Field field = user.UserManager.class.getDeclaredField(list);
        field.setAccessible(true);
        return ((List<?>) field.get(user.UserManager.getInstance())).size();
    }
}
