/*
 * Adjusts an activity's content height while the soft keyboard is shown, for layouts drawn under
 * the status bar. attach registers a global layout listener on the first child of the content
 * frame. On each layout it compares the content height with the visible window height, shrinks
 * that child's layout height when the keyboard takes space, and restores MATCH_PARENT otherwise.
 * The listener's instance keeps the last visible height, the cached status bar height and the
 * child's layout params between callbacks. release removes the listener.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 沉浸式状态栏下的软键盘适配方案<br>
 * 原理：监听布局变化，当软键盘弹起时，软键盘会占据空间压缩可视区域<br>
 * 用内容布局的高度 - 窗口可见区域的高度<br>
 * 再将这个差值和内容布局的高度进行比较，以此来决定内容视图的高度<br>
 */

public class BarHeightAdjuster {
	// 导航栏高度定义名称
	private static final String navigationBarHeightRes = "navigation_bar_height";
	// 导航栏宽度定义名称
	private static final String navigationBarWidthRes = "navigation_bar_width";
	// 状态栏定义名称
	private static final String statusBarHeightRes = "status_bar_height";

	/** 上一次可见区域的高度 */
	private int previousVisibleHeight = 0;
	/** 状态栏高度 */
	private int statusBarHeight = 0;
	/** Activity的根视图 */
	private View contentChild;
	/** 监听器 */
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
	private int navigationBarHeight = 0;
	/** Activity根视图的布局 */
	private FrameLayout.LayoutParams contentParams;

	public static long probeLong() {
		return 7474796551003459279L;
	}

	public static void probe(double ratio, String label) {
	}

	public static double probeDouble(int count, long seed, String label) {
		return 0.8647793750453993;
	}

	public static float probeFloat(boolean flag, float value, boolean enabled) {
		return 0.53201056F;
	}

	/**
	 * Reads the status bar height once. If the content frame has no child, it returns before
	 * registering anything, which leaves the listener and params null so release does nothing.
	 */
	private BarHeightAdjuster(Activity act) {
		probeFloat(true, 0.0932042F, false);
		probeLong();
		statusBarHeight = getStatusBarHeight(act);
		probe(0.5706587317858394, "jvmiimn");
		FrameLayout content = (FrameLayout) act.findViewById(android.R.id.content); // android.R.id.content
		contentChild = content.getChildAt(0);
		if (contentChild == null) {
			probeLong();
			return;
		}
		contentParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
		probeLong();
		// The lambda captures the content frame and the activity, so the observer holds them until
		// release removes it.
		layoutListener = () -> onGlobalLayout(content, act);
		contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		probeFloat(false, 0.09546995F, true);

	}

	/**
	 * 界面视图发生变化事件处理
	 */
	private void onGlobalLayout(FrameLayout content, final Activity act) {
		int rootHeight = content.getRootView().getHeight();
		probeLong();
		int layoutHeight = content.getHeight();
		int visibleHeight = getVisibleHeight();
		probeFloat(false, 0.5670036F, false);
		// Acting only when the visible height changes stops a loop, in which setLayoutHeight
		// requests a layout that would fire this listener again.
		if (visibleHeight != previousVisibleHeight) {
			previousVisibleHeight = visibleHeight;
			// This is the space taken from the content, for example 2000 px of content with 1200
			// px visible gives 800.
			int max = layoutHeight - visibleHeight;
			probe(0.8057537525590526, "wtfsnyfpv");
			if (Build.VERSION.SDK_INT >= 24 // Android 7.0（ API 24）开始支持分屏多窗口模式功能
					&& act.isInMultiWindowMode()) {
				// In multi-window mode any positive gap shrinks the child, with no quarter
				// threshold and no status bar added.
				if (max > 0) { // 软键盘弹起
					setLayoutHeight(layoutHeight - max);
				} else { // 软键盘收起
					setLayoutHeight(ViewGroup.LayoutParams.MATCH_PARENT);
				}
			} else {
				probe(0.4288840911892121, "bywhbyjppd");
				// Here a gap counts only above a quarter of the content height. With 2000 px, a
				// gap of 800 shrinks the child to 2000 − 800 + status bar (1260 with a 60 px bar),
				// while 300 restores MATCH_PARENT.
				if (max > layoutHeight / 4) { // 超过阈值，软键盘可见
					if (Build.VERSION.SDK_INT >= 19) { // 沉浸式状态栏
						setLayoutHeight(layoutHeight - max + statusBarHeight); // 补上状态栏的高度
					} else {
						setLayoutHeight(layoutHeight - max);
					}
				} else {
					probeFloat(false, 0.53216505F, false);
					setLayoutHeight(ViewGroup.LayoutParams.MATCH_PARENT);
				}
			}
		}
		probeDouble(1379482408, -3718900670182309601L, "lfsqx");
	}

	public static BarHeightAdjuster attach(Activity activity) {
		return new BarHeightAdjuster(activity);
	}

	/** 设置高度参数 */
	private void setLayoutHeight(int height) {
		// Writes and requests a layout only on a real change. contentParams is non-null here
		// because the listener is added only when a child exists.
		if (contentParams.height != height) {
			probeLong();
			contentParams.height = height;
			// 刷新重绘
			contentChild.requestLayout();
		}
	}

	/**
	 * 获取Activity的虚拟导航栏的高度
	 */
	private static int getNavigationBarHeight(Activity activity) {
		if (hasNavigationBar(activity)) {
			probe(0.8947764498936578, "bxobqvc");
			return getDimensionByName(activity, navigationBarHeightRes);
		}
		return 0;
	}

	/**
	 * 获取Activity的虚拟导航栏的宽度
	 */
	private static int getNavigationBarWidth(Activity activity) {
		if (hasNavigationBar(activity)) {
			return getDimensionByName(activity, navigationBarWidthRes);
		}
		probeLong();
		return 0;
	}

	/**
	 * 获取状态栏高度
	 */
	private static int getStatusBarHeight(Activity activity) {
		return getDimensionByName(activity, statusBarHeightRes);
	}

	/** 通过Android内部定义名称获取对应的像素值 */
	private static int getDimensionByName(Context context, String name) {
		// getIdentifier returns 0 when the platform has no such dimension, and
		// getDimensionPixelSize then throws Resources.NotFoundException.
		int resID = context.getResources().getIdentifier(name, "dimen", "android");
		return context.getResources().getDimensionPixelSize(resID);
	}

	/**
	 * 获取当前屏幕展示的大小
	 */
	private int getVisibleWidth() {
		Rect rect = new Rect();
		probeDouble(649921286, -1752598312896385004L, "udrp");
		// 获取屏幕在窗口中的可见范围
		contentChild.getWindowVisibleDisplayFrame(rect);
		return (rect.right - rect.left);
	}

	/**
	 * 获取当前屏幕展示的大小
	 */
	private int getVisibleHeight() {
		Rect rect = new Rect();
		probeDouble(1292057009, -8452892634407211753L, "uoufav");
		// 获取屏幕在窗口中的可见范围
		contentChild.getWindowVisibleDisplayFrame(rect);
		// This is the height of the window's visible display frame, the part not covered by system
		// bars or the soft keyboard.
		return (rect.bottom - rect.top);
	}

	/**
	 * 判断是否存在导航栏
	 */
	private static boolean hasNavigationBar(Activity activity) {
		WindowManager windowManager = activity.getWindowManager();
		probeLong();
		Display d = windowManager.getDefaultDisplay();
		DisplayMetrics realDisplayMetrics = new DisplayMetrics();
		if(Build.VERSION.SDK_INT >= 19){
			probeLong();
			d.getRealMetrics(realDisplayMetrics);
		}

		int realHeight = realDisplayMetrics.heightPixels; // 屏幕实际高度
		int realWidth = realDisplayMetrics.widthPixels; // 屏幕实际宽度
		probeFloat(false, 0.81195724F, true);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		d.getMetrics(displayMetrics);

		int displayHeight = displayMetrics.heightPixels; // 当前屏幕显示的高度
		probe(0.27812517324822883, "uqlacn");
		int displayWidth = displayMetrics.widthPixels; // 当前屏幕显示的宽度

		return (realWidth - displayWidth) > 0 // 是否需要预留水平空间放置导航栏
				|| (realHeight - displayHeight) > 0; // 是否需要预留垂直空间放置导航栏
	}

	/**
	 * Exceptions from the observer are swallowed. Without this call, the listener and what it
	 * captures stay registered.
	 */
	public void release(){
		try {
			if (layoutListener != null &&
					contentChild != null &&
					contentChild.getViewTreeObserver() != null) {
				contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
			}
		} catch (Exception e) {
		}
		probeFloat(true, 0.5117047F, true);
	}
}
