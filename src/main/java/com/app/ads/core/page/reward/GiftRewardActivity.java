/*
 * Shows a popup built in code from the first TextAdInfo found among the launching intent's extras,
 * and finishes at once when there is none. onCreate passes the extras to show, which picks the ad
 * info with extra, lays out the icon, title, detail and close text through buildPopup, then
 * schedules closeAfter with the config's delay. The main-thread handler holds that delayed finish,
 * and onDestroy clears it so the callback does not outlive the activity.
 */
package com.app.ads.core.page.reward;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.Serializable;

import app.ads.model.bean.TextAdInfo;

/**
 * Popup a web page opens before it shows a video ad: an icon, a headline, a line of detail and a
 * close button. It closes itself when the ad is due (after the ad's delay in seconds).
 */
public class GiftRewardActivity extends Activity {

    /**
     * Bound to the main looper so the delayed finish runs on the UI thread; its queue is emptied
     * in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing right away when no ad info arrived avoids leaving an empty activity on screen.
        if (!show(getIntent().getExtras())) {
            finish();
        }
    }

    /** Shows the popup for the ad info among extras; false when there is none. */
    protected boolean show(Bundle extras) {
        TextAdInfo info = extra(extras, TextAdInfo.class);
        if (info == null) {
            return false;
        }
        // A missing icon object becomes a null URL, which buildPopup treats like an empty one by
        // adding no image.
        setContentView(buildPopup(this, info.icon == null ? null : info.icon.iconUrl, info.text1, info.text2));
        // Without an ad config the delay is 0, so closeAfter schedules nothing and the popup stays
        // until the close text is tapped.
        closeAfter(info.adConfig == null ? 0 : info.adConfig.time);
        return true;
    }

    @Override
    protected void onDestroy() {
        // A null token matches every pending callback and message, so the delayed finish cannot
        // fire after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    protected void closeAfter(int seconds) {
        // Zero or negative delays schedule nothing; 5 seconds becomes 5000 ms, and the long
        // literal keeps the product from overflowing int.
        if (seconds > 0) {
            handler.postDelayed(this::finish, seconds * 1000L);
        }
    }

    /** The first extra of the given type, whatever its key. */
    protected static <T extends Serializable> T extra(Bundle extras, Class<T> type) {
        if (extras == null) {
            return null;
        }
        // Bundle key order is not defined, so with several matching extras which one is returned
        // is not fixed; isInstance is false for null values, which are skipped.
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (type.isInstance(value)) {
                return type.cast(value);
            }
        }
        return null;
    }

    protected static LinearLayout buildPopup(Activity activity, String iconUrl, String title, String detail) {
        // Sizes are in dp scaled by the screen density: at density 2.0 the 20 dp padding is 40 px
        // and the 64 dp icon is 128 px square.
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = Math.round(20 * density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageView icon = new ImageView(activity);
            int size = Math.round(64 * density);
            box.addView(icon, new LinearLayout.LayoutParams(size, size));
            // Glide loads the image asynchronously and ties the request to the given activity's
            // lifecycle.
            Glide.with(activity).load(iconUrl).into(icon);
        }
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#FF222222"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        box.addView(titleView);
        if (!TextUtils.isEmpty(detail)) {
            TextView detailView = new TextView(activity);
            detailView.setText(detail);
            detailView.setTextColor(Color.GRAY);
            detailView.setGravity(Gravity.CENTER);
            box.addView(detailView);
        }
        TextView close = new TextView(activity);
        close.setText("关闭");
        // Half the padding above and none below, since the box's own padding already frames the
        // bottom.
        close.setPadding(pad, pad / 2, pad, 0);
        // Finishes the activity passed in, which need not be this class, since buildPopup is
        // static.
        close.setOnClickListener(v -> activity.finish());
        box.addView(close);
        return box;
    }
}
