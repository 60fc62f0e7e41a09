package ads.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/** The small "ad" label laid over a page while an ad is on it; its size is fixed in dp. */
public class AdOverlayView extends TextView {

    private static final int WIDTH_DP = 96;
    private static final int HEIGHT_DP = 32;

    public AdOverlayView(Context context) {
        super(context);
        // The text is fixed; "广告" is Chinese for "advertisement".
        setText("广告");
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0x99 (153 of 255) gives about 60% opaque black, so the page shows through.
        background.setColor(0x99000000);
        // Half the height as the radius gives rounded pill ends: 32 dp high gives a 16 dp radius.
        background.setCornerRadius(getCalHeight() / 2f);
        setBackground(background);
        setWidth(getCalWidth());
        setHeight(getCalHeight());
    }

    /** The label's width in pixels. */
    public int getCalWidth() {
        // dp to pixels, rounded to the nearest pixel: at density 1.33, 96 dp is 127.68, which
        // rounds to 128.
        return Math.round(WIDTH_DP * getResources().getDisplayMetrics().density);
    }

    /**
     * 32 dp in pixels, rounded the same way as the width.
     */
    public int getCalHeight() {
        return Math.round(HEIGHT_DP * getResources().getDisplayMetrics().density);
    }
}
