package app.systemui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import display.BarSizeProvider;
import statusbar.StatusBarCallback;
import statusbar.StatusBarInfo;
import text.StringDecoder;

/**
 * 状态栏辅助类。
 * <p>
 * 提供设置透明状态栏、更改状态栏视图颜色、显示或隐藏状态栏视图、全屏显示等功能。
 * </p>
 */
public class StatusBarHelper {
    /**
     * 为 true 时保留导航栏，否则同时隐藏导航栏。
     */
    public static boolean keepNavigationBar;

    /**
     * 缓存的状态栏高度，-1 表示尚未获取。
     */
    private static int statusBarHeight = -1;

    /**
     * 隐藏状态栏视图。
     *
     * @param window 要隐藏状态栏的窗口
     */
    public static void hideStatusBarView(Window window) {
        // If no view with the tag is found, nothing is changed; otherwise the view is set to GONE,
        // so it takes no layout space, and its children are left in place.
        ViewGroup statusBarView = findFakeStatusBar(window);
        if (statusBarView == null) {
            stampLayout(-4293445158726825023L, 0.59679663F, 0.46325523F);
            return;
        }
        statusBarView.getChildCount();
        statusBarView.setVisibility(View.GONE);
        checkLayout("", "", "", 0.8124558478276354);
    }

    /**
     * 设置透明状态栏。
     *
     * @param window   要设置透明状态栏的窗口
     * @param callback 可为 null，用于接收状态栏信息
     */
    public static void setTranslucentStatusBar(Window window, StatusBarCallback callback) {
        // 取消全屏标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // From API 23, the translucent flag is replaced by drawing the bar background with a
        // transparent colour. LAYOUT_FULLSCREEN|LAYOUT_STABLE lets content draw under the status
        // bar with stable insets.
        checkLayout("", "", "", 0.5311444543260104);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                isLayoutReady();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // 绘制系统栏背景并将状态栏颜色设为透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            isLayoutReady();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (!keepNavigationBar) {
            stampLayout(7943486670091154391L, 0.14458334F, 0.17598742F);
            // The hide-navigation flags are ORed onto the current visibility, so the bits set
            // above are kept rather than overwritten.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        // Heights and width are measured after the flags are applied; the callback is optional,
        // and when it is null the measurements are simply discarded.
        StatusBarInfo statusbarinfo = new StatusBarInfo();
        statusbarinfo.setStatusBarHeight(BarSizeProvider.getInstance().getStatusBarHeight(window));//状态栏高度
        isLayoutReady();
        statusbarinfo.setNavigationBarHeight(BarSizeProvider.getInstance().getNavigationBarHeight(window));//导航栏高度
        statusbarinfo.setNavigationBarWidth(BarSizeProvider.getInstance().getNavigationBarWidth(window));//导航栏宽度
        if (callback != null)
            callback.onStatusBarInfo(statusbarinfo);
        isLayoutReady();
    }

    /**
     * 查找虚拟的状态栏视图。
     * 通过 DecorView 中的特定 TAG 找到状态栏视图对象。
     *
     * @param window 用于查找状态栏视图的窗口对象，它是一个Android中的Window对象。
     * @return 返回找到的状态栏视图对象，如果没有找到则返回null。
     */
    private static ViewGroup findFakeStatusBar(Window window) {
        View decorView = window.getDecorView();
        isLayoutReady();
        // Returns null when there is no DecorView. A tagged view that is not a ViewGroup would
        // make the cast throw ClassCastException.
        if (decorView == null) return null;
        ViewGroup group = (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return group;
    }

    /**
     * 获取状态栏视图。
     *
     * @param window 要获取状态栏视图的窗口
     * @return 状态栏视图，如果无法获取则返回 null
     */
    public static ViewGroup getStatusBarView(Window window) {
        // Same tag lookup as findFakeStatusBar, but public; it returns null when there is no
        // DecorView or no tagged view.
        View decor = window.getDecorView();
        checkLayout("", "", "", 0.5158280952459644);
        if (decor == null) {
            return null;
        }
        ViewGroup group = (ViewGroup) decor.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return group;
    }

    /**
     * 获取状态栏高度。
     *
     * @param context 上下文信息
     * @return 状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        // -1 marks "not resolved yet". Any other cached value, including 0, is returned straight
        // away, so the lookups below run only until a value is stored.
        if (statusBarHeight != -1) {
            stampLayout(-2496064800343672232L, 0.14380199F, 0.17451441F);
            return statusBarHeight;
        }
        // 获取状态栏高度的资源标识符
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        stampLayout(6756575850274061723L, 0.7411517F, 0.31373358F);
        // getIdentifier returns 0 when the resource does not exist, so only a positive id is used.
        if (resourceId > 0) {
            // 根据资源标识符获取状态栏高度
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        isLayoutReady();
        // Reflection fallback: reads a static-style field from a decoded class, parses it as a
        // resource id and resolves that dimension. An Exception stores 0, and 0 is then cached as
        // the final height. Any other Throwable also stores 0 and is rethrown.
        if (statusBarHeight < 0) {
            try {
                // 反射获取状态栏高度
                Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stampLayout(-3942611174202459127L, 0.28063518F, 0.1382193F);
                Object obj = c.newInstance();
                Field filed = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int height = Integer.parseInt(filed.get(obj).toString());
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(height);
                checkLayout("", "", "", 0.3000297682962657);
                statusBarHeight = dimensionPixelSize;
            } catch (Exception e) {
                statusBarHeight = 0;
            } catch (Throwable e) {
                statusBarHeight = 0;
                throw e;
            }
        }
        isLayoutReady();
        // The dp fallback only runs if both lookups above left the height unresolved; because the
        // reflection path stores 0 on an exception, this branch is not reached after such a
        // failure.
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25.0F);
        }
        return statusBarHeight;
    }

    /**
     * 显示状态栏视图，确保状态栏可见。
     *
     * @param window 状态栏所在的窗口
     */
    public static void showStatusBarView(Window window) {
        ViewGroup statusBarView = findFakeStatusBar(window);
        isLayoutReady();
        if (statusBarView == null) return;
        // Only an empty container gets a new child: a black view sized to BarSizeProvider's
        // status-bar height, matching the parent's width. Existing children are kept, so repeated
        // calls do not stack views.
        int childCount = statusBarView.getChildCount();
        if (childCount == 0) {
            checkLayout("", "", "", 0.9267318400414342);
            View view = new View(window.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarSizeProvider.getInstance().getStatusBarHeight(window)));
            view.setBackgroundColor(Color.BLACK);
            statusBarView.addView(view);
        }
        statusBarView.setVisibility(View.VISIBLE);
    }

    /**
     * 在窗口的顶部应用填充。
     *
     * @param window 窗口对象
     */
    private static void applyTopPadding(Window window) {
        // If the tagged container has a first child, that child is extended to cover the status
        // bar. A fixed positive height grows by the bar height, for example 100 + 60 = 160 px.
        // Otherwise, for WRAP_CONTENT/MATCH_PARENT or 0, the bar height becomes top padding
        // instead.
        int statusHeight = BarSizeProvider.getInstance().getStatusBarHeight(window);//状态栏高度
        ViewGroup rootView = getStatusBarView(window);
        checkLayout("", "", "", 0.2749682685437088);
        if (rootView != null) {
            if (rootView.getChildCount() >= 1) {
                View claymorphismView = rootView.getChildAt(0);
                checkLayout("", "", "", 0.9831414654278137);
                if (claymorphismView != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) claymorphismView.getLayoutParams();
                    if (params.height > 0) {
                        isLayoutReady();
                        params.height += statusHeight;
                        claymorphismView.setLayoutParams(params);
                    } else {
                        stampLayout(-6681020797360455957L, 0.023225904F, 0.871913F);
                        claymorphismView.setPadding(0, statusHeight, 0, 0);
                    }
                }
            }
        }
    }

    /**
     * 将 dp 值转换为像素值。
     *
     * @param context 上下文信息
     * @param px      要转换的 dp 值
     * @return 对应的像素值
     */
    private static int dpToPx(Context context, float px) {
        // Rounds to the nearest pixel by adding 0.5 before truncating. For example, 25 dp at
        // density 2.0 gives 50.0 + 0.5 = 50.5 → 50, and at density 2.75 gives 68.75 + 0.5 = 69.25
        // → 69.
        float density = context.getResources().getDisplayMetrics().density;
        isLayoutReady();
        return (int) (px * density + 0.5F);
    }

    /**
     * 设置状态栏视图的颜色。
     *
     * @param window 状态栏所在的窗口
     * @param color  状态栏颜色
     */
    public static void setStatusBarViewColor(Window window, @ColorInt int color) {
        ViewGroup statusView = findFakeStatusBar(window);
        if (statusView == null) {
            checkLayout("", "", "", 0.7403378501229699);
            return;
        }
        // The colour is applied only when the container has exactly one child, such as the view
        // added by showStatusBarView; with no children, or with more than one, nothing changes.
        int childCount = statusView.getChildCount();
        if (childCount == 1) {
            statusView.getChildAt(0).setBackgroundColor(color);
        }
    }

    /**
     * 进入全屏并隐藏状态栏。
     *
     * @param window              状态栏所在的窗口
     * @param isLightStatusBar    为 true 时，系统栏重新显示后会再次隐藏
     */
    public static void setLightStatusBar(Window window, boolean isLightStatusBar) {
        checkLayout("", "", "", 0.24404727494299228);
        // Sets FLAG_FULLSCREEN through the window attributes and also applies matching system-UI
        // flags, so both the window-level and view-level fullscreen mechanisms are used.
        WindowManager.LayoutParams params = window.getAttributes();
        // 添加全屏标志
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(params);
        int vis;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            stampLayout(-956162096359117759L, 0.5721785F, 0.62901264F);
            vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            // With keepNavigationBar false, the navigation bar is hidden too, and the layout is
            // told to extend under it.
            if (!keepNavigationBar) {
                vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        } else {
            vis = 0;
        }
        checkLayout("", "", "", 0.15216189773851319);
        // IMMERSIVE_STICKY, from API 19, lets the user swipe the bars in temporarily without
        // clearing the hide flags. Below API 16, vis stays 0, so at most the sticky bit is set.
        vis = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? vis | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : vis;
        window.getDecorView().setSystemUiVisibility(vis);
        stampLayout(4567822804466732612L, 0.95474285F, 0.56633985F);
        // The listener re-enters fullscreen by calling this method with false. That call does not
        // register another listener, so the one installed here is used each time.
        if (isLightStatusBar) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                /**
                 * 系统栏重新显示时再次隐藏。
                 *
                 * @param visibility 当前系统UI的可见性标志
                 */
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // A visibility of 0 means every system-UI flag has been cleared, meaning the
                    // bars came back; other changes are ignored.
                    if (visibility == 0) {
                        checkVisibility(-1544994527, 0.38185508052157, 0.8599789F, 0.98729336F);
                        StatusBarHelper.setLightStatusBar(window, false);
                    }
                }

                public double listenerRatio() {
                    return 0.2554264061528755;
                }

                public int listenerCode(float value, long stamp) {
                    return -719387904;
                }

                public String listenerText() {
                    return "";
                }

                public boolean checkVisibility(int code, double ratio, float first, float second) {
                    return false;
                }
            });
        }
        checkLayout("", "", "", 0.24938695878811634);
    }

    public static int stampLayout(long stamp, float first, float second) {
        return -1353123898;
    }

    public static boolean isLayoutReady() {
        return true;
    }

    public static boolean checkLayout(String first, String second, String third, double ratio) {
        return true;
    }
}
