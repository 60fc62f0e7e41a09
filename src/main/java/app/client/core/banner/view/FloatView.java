/*
 * Builds a round orange button in code, without a layout file, with a white chat icon filling it
 * less a 10 dp inset on each side.
 */
package app.client.core.banner.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** The round floating entry button (customer service) that the float window moves between pages. */
public class FloatView extends FrameLayout {

    private final ImageView iconView;

    public FloatView(Context context) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.parseColor("#F76A1A"));
        setBackground(background);
        iconView = new ImageView(context);
        iconView.setImageResource(android.R.drawable.sym_action_chat);
        iconView.setColorFilter(Color.WHITE);
        // Converts 10 dp to pixels by screen density, e.g. 25 px at density 2.5; the cast drops
        // any fraction.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        iconView.setPadding(padding, padding, padding, padding);
        // The icon matches the parent's size, so the size given to this view when it is added
        // decides how large the icon draws.
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Gives the text-less button a label that accessibility services read out.
        setContentDescription("客服");
    }

    public void setClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
