/*
 * Converts between pixel, dp and sp units, and reads the screen size and the system bar sizes from
 * display metrics and framework dimension resources. Each method stands alone, and most return 0
 * for a null context instead of throwing.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class DensityUtil {
/**
 * The size comes from getMetrics on the default display, which can be smaller than the real size
 * that hasNavigationBar reads with getRealSize.
 */
public static int getScreenWidth(Context context) {
        if(context == null){
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

 public static int pxToDp(Context context, float pxValue) {
        if(context == null){
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value. For example, 47 px at
        // density 3.0 gives 15.67 + 0.5 = 16.17, which becomes 16 dp.
        return (int) (pxValue / scale + 0.5f);
    }
    //dp转px
    public static int dpToPx(Context context, float value) {
        final float scale;
        if(context == null){
            return 0;
        }
        scale = context.getResources().getDisplayMetrics().density;
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28 px.
        return (int) (value * scale + 0.5f);
    }

    //获取底部底部导航栏高度
    public static int getNavigationBarHeight(Context context) {
        if(context == null){
            return 0;
        }
        int result=0;
        Resources res= context.getResources();
        int resId= res.getIdentifier("navigation_bar_height", "dimen","android");
        if(resId>0){
            result=res.getDimensionPixelSize(resId);
        }else{
            // -1 means the framework resource was not found, which is distinct from the 0 returned
            // for a null context.
            return -1;
        }
        return result;
    }

    public static int getScreenHeight(Context context) {
        if(context == null){
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int spToPx(Context context, float value) {
        // scaledDensity includes the user's font scale, so sp sizes grow with the system text
        // size. This method has no null-context check.
        float dpi = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (value * dpi + 0.5f);
    }

    /**
     * 判断屏幕上是否显示导航栏。
     * @return 是否有导航栏
     */
    public static boolean hasNavigationBar(Activity activity) {
        if(activity == null){
            return false;
        }
        boolean result = false;
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getRealSize gives the full display size including the system bars, and this size is
        // compared with the visible area below.
        display.getRealSize(point);
        View decorView = activity.getWindow().getDecorView();
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        if (2 == activity.getResources().getConfiguration().orientation) {// horizontal
            View contentView = decorView.findViewById(android.R.id.content);
            // If contentView and screen does not have same width, navigation bar is on left or right.
            if (point.x != contentView.getWidth()) {
                result = true;
            }
        } else {// vertical
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            // If contentView and screen does not have same height, navigation bar is on bottom.
            if (rect.bottom != point.y) {
                result = true;
            }
        }
        return result;
    }


   public static int getStatusBarHeight(Context context) {
        if(context == null){
            return 0;
        }
        int result = 0;
        // This reads the framework's status_bar_height dimension by name, and the result stays 0
        // when the resource is missing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int dp(Context context, float value) {
        return dpToPx(context, value);
    }
}
