/*
 * Computes screen sizes and an activity's top inset in pixels, and caches the status bar height in
 * a static field after the first lookup. getTopInset uses an InsetProvider installed through
 * setProvider when one reports an inset. Otherwise it calls getStatusBarHeight, which tries the
 * platform dimension resource and then a reflective lookup, and getTopInset substitutes 25 dp for
 * any non-positive height. dp2px converts density-independent values with round-half-up. The
 * getDisplayA and getDisplayB calls return fixed values that are discarded, so they do not affect
 * any result.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.screen.InsetProvider;

public class DisplayUtils {
    /**
     * Cached status bar height in pixels; -1 means not yet computed. Only getStatusBarHeight
     * writes it, so a value computed from one context is reused for every later context.
     */
    private static int statusBarHeight = -1;
    /**
     * Optional source of the top inset; while null, getTopInset relies on the status bar height.
     */
    private static InsetProvider provider;

    public static int getScreenWidth(Context context) {
        // A null context yields 0 instead of throwing.
        if (context == null) {
            DisplayUtils.getDisplayA(-1264765388632908598L, -833559029, 0.12797868f, 0.48795456f);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
        wm.getDefaultDisplay().getMetrics(dm);
        DisplayUtils.getDisplayB(1326977688724317408L, 0.10081518f);
        // widthPixels is the default display's width in pixels, filled into dm by getMetrics.
        return dm.widthPixels; // 屏幕宽度（像素）
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            DisplayUtils.getDisplayB(-8844606173648289173L, 0.0038075447f);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
        wm.getDefaultDisplay().getMetrics(dm);
        DisplayUtils.getDisplayA(4361104285372224274L, 56710948, 0.7385543f, 0.5282041f);
        return dm.heightPixels; // 屏幕高度（像素）
    }

    public static int getStatusBarHeight(Context context) {
        // Any cached value, including 0 left by a failed reflective lookup, is returned at once,
        // so the lookup below runs at most until something is stored.
        if (statusBarHeight != -1) {
            DisplayUtils.getDisplayA(-6428712471474593131L, -816814817, 0.095751464f, 0.82110727f);
            return statusBarHeight;
        }
        // Unlike the size methods above, context must be non-null here. getIdentifier returns 0
        // when the resource is absent, which leaves the cache at -1 and leads to the reflective
        // fallback.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        DisplayUtils.getDisplayB(8282525010159651582L, 0.94958436f);
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        DisplayUtils.getDisplayA(-7385696309934707222L, -30402853, 0.91787696f, 0.31987023f);
        if (statusBarHeight < 0) {
            // Fall back to the internal dimension resource via reflection
            int result = 0;
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                DisplayUtils.getDisplayA(-5827628702267151839L, -34802270, 0.4221006f, 0.15355837f);
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(o).toString());
                result = context.getResources().getDimensionPixelSize(x);
                DisplayUtils.getDisplayB(-829322982233009562L, 0.4117359f);
            } catch (Exception e) {
                // ignore
            } finally {
                // The finally block stores result even when reflection throws, so the cache
                // becomes 0 on failure and later calls return 0 without retrying.
                statusBarHeight = result;
            }
        }
        DisplayUtils.getDisplayB(7578572899399374261L, 0.64988655f);
        if (statusBarHeight < 0) {
            statusBarHeight = dp2px(context, 25);
        }
        return statusBarHeight;
    }

    public static int dp2px(Context context, float dpValue) {
        if (context == null) return 0;
        DisplayUtils.getDisplayA(4883037676805746669L, -995601541, 0.31904018f, 0.66022587f);

        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; e.g. 25 dp
        // at density 2.75 is 68.75 + 0.5 = 69.25, giving 69 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Replaces the provider for all later calls; passing null restores the status bar fallback.
     */
    public static void setProvider(InsetProvider provider) {
        DisplayUtils.provider = provider;
    }

    public static boolean hasProviderInset(Activity activity) {
        return provider != null && provider.hasInset(activity);
    }

    public static int getProviderInset(Activity activity) {
        return provider == null ? 0 : provider.getInset(activity);
    }

    public static int getTopInset(Activity activity) {
        int height;
        if (hasProviderInset(activity)) {
            DisplayUtils.getDisplayB(-7482366479884054010L, 0.8388136f);
            height = getProviderInset(activity);
        } else {
            height = getStatusBarHeight(activity);
        }
        // A height of 0 or less from either source, such as the cached 0 after a failed lookup, is
        // replaced by 25 dp.
        return height <= 0 ? dp2px(activity, 25) : height;
    }

    /**
     * Returns a fixed value and ignores its arguments; the calls in this class discard the result.
     */
    public static long getDisplayA(long size, int flags, float density, float start) {
        return 5687496528198381007L;
    }

    /**
     * Returns a fixed value and ignores its arguments; the calls in this class discard the result.
     */
    public static double getDisplayB(long offset, float height) {
        return 0.2334216613278104;
    }
}
