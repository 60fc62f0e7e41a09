/*
 * Draws a colored strip, the height of the system status bar, above an Activity's content for
 * layouts that extend under a transparent or translucent status bar. applyTranslucent must run
 * before wrapWithStatusBar. It sets the window flags and creates the strip View. Until then
 * getView returns null and wrapWithStatusBar returns the content unchanged. Color and visibility
 * come from a StatusBarConfig and can be changed later; the setters store the new value and apply
 * it only if the strip exists.
 */
package ui.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class StatusBarHelper {
	/**
	 * Null until applyTranslucent runs on API 21 or later; setVisible and setStatusBarColor2
	 * tolerate null.
	 */
	private View statusBarView;
	private Activity activity;
	/**
	 * Kept even without a strip, so a later applyTranslucent uses the latest value.
	 */
	private int color;
	private boolean visible;

	/**
	 * config must be non-null and is read once; its lightMode is not applied here, so callers use
	 * setLightMode.
	 */
	public StatusBarHelper(Activity activity, StatusBarConfig config) {
		this.activity = activity;
		color = StatusBarConfig.colorOf(config);
		visible = StatusBarConfig.enabledOf(config);
	}

	/**
	 * Toggles only the light-status-bar bit, keeping other system UI flags; the flag exists from
	 * API 23, so earlier versions are left unchanged.
	 */
	public static void setLightStatusBar(Window window, boolean visible) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			View decor = window.getDecorView();
			int flags = decor.getSystemUiVisibility();
			if (visible) {
				flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			} else {
				flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			}
			window.getDecorView().setSystemUiVisibility(flags);
		}
	}

	/**
	 * getIdentifier returns 0 when the platform dimension is absent, and then the height is 0.
	 */
	public static int getStatusBarHeight(Context context) {
		int result = 0;
		int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resId > 0) {
			result = context.getResources().getDimensionPixelSize(resId);
		}
		return result;
	}

	/**
	 * No-op when unchanged; GONE rather than INVISIBLE so a hidden strip takes no space in the
	 * wrapped layout.
	 */
	public void setVisible(boolean visibility) {
		if (this.visible != visibility) {
			this.visible = visibility;
			if (statusBarView != null) {
				statusBarView.setVisibility(visibility ? View.VISIBLE : View.GONE);
			}
		}
	}

	public View wrapWithStatusBar(View rootView) {
		if (this.getView() != null) {
			LinearLayout statusBarView = new LinearLayout(activity);
			statusBarView.setOrientation(LinearLayout.VERTICAL);
			View bar = this.getView();
			// A view has one parent and addView throws if bar is still attached, so it is detached
			// from any earlier wrapper, allowing repeated calls.
			ViewParent bar_parent = bar.getParent();
			if (bar_parent != null && bar_parent instanceof ViewGroup) {
				((ViewGroup) bar_parent).removeView(bar);
			}
			statusBarView.addView(bar, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					getStatusBarHeight(activity)
			));
			// rootView must not already have a parent.
			statusBarView.addView(rootView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT
			));
			return statusBarView;
		}
		return rootView;
	}

	public void setStatusBarColor2(int color) {
		this.color = color;
		if (statusBarView != null) {
			// The color is stored either way; the strip is recolored only while the base context
			// is non-null.
			if (activity.getBaseContext() != null) {
				this.statusBarView.setBackgroundColor(color);
			}
		}
	}

	public View getView() {
		return statusBarView;
	}

	/**
	 * Does nothing below API 21. A second call replaces the field with a fresh, unattached strip,
	 * so wrap again afterwards.
	 */
	public void applyTranslucent() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
				activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				// This replaces the whole flag set, clearing any light-status-bar bit, so
				// setLightMode belongs after applyTranslucent.
				activity.getWindow().getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
								View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
				activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
			} else {
				// Below Marshmallow only the translucent status flag is used.
				activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}

			statusBarView = new View(activity);
			statusBarView.setBackgroundColor(color);
			if (!visible) {
				statusBarView.setVisibility(View.GONE);
			}
		}
	}

	public void setLightMode(boolean visible) {
		StatusBarHelper.setLightStatusBar(activity.getWindow(), visible);
	}

	/**
	 * Defaults depend on API level: white with light mode from API 23, where the light-status-bar
	 * flag exists, gray without it before.
	 */
	public static class StatusBarConfig {
		private boolean enabled;
		private int color;
		private boolean lightMode;

		public StatusBarConfig() {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				this.color = Color.WHITE;
				this.lightMode = true;
			} else {
				this.color = Color.GRAY;
				this.lightMode = false;
			}
			this.enabled = true;
		}

		public boolean getEnabled() {
			return enabled;
		}

		public int getColor() {
			return color;
		}

		public boolean isLightMode() {
			return lightMode;
		}


		/**
		 * Static accessors used by the StatusBarHelper constructor; they throw
		 * NullPointerException for a null config.
		 */
		public static boolean enabledOf(StatusBarConfig config) {
			return config.enabled;
		}

		public static int colorOf(StatusBarConfig config) {
			return config.color;
		}
	}
}
