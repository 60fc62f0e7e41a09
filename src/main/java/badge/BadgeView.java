/*
 * A TextView that is never added to a layout. show measures and places it by hand, then draws it
 * over the target through a Drawable added to that view's overlay. hide clears that overlay.
 */
package badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A small badge text drawn over the top-right corner of a view (a tab). Style 1 is a plain red
 * dot-like pill with white text, any other style a rounded red label.
 */
public class BadgeView extends TextView {

    private View target;

    public BadgeView(Context context, int style) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        // 4 dp of side padding, turned into pixels: at density 3 that is 12 px.
        int padding = Math.round(4 * density);
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF3B30"));
        // Style 1 gets 8 dp corners and every other style 4 dp; at density 3 that is 24 px against
        // 12 px.
        background.setCornerRadius((style == 1 ? 8 : 4) * density);
        setBackground(background);
    }

    /**
     * Only sets the badge text, and returns this so show can follow in one chain.
     */
    public BadgeView setTarget(String text) {
        setText(text);
        return this;
    }

    /** Draws the badge over the view's top-right corner. */
    public void show(View view) {
        // Removes any earlier badge first, so one BadgeView is shown over at most one view at a
        // time.
        hide();
        target = view;
        // With no parent, the badge gets no layout pass, so it is measured at its natural size and
        // laid out here to give draw a size and position.
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = getMeasuredWidth();
        // Places the badge flush with the top-right corner. For example, a 200 px wide tab and a
        // 40 px badge give left 160, right 200, top 0.
        layout(view.getWidth() - width, 0, view.getWidth(), getMeasuredHeight());
        view.getOverlay().add(new android.graphics.drawable.Drawable() {
            @Override
            public void draw(android.graphics.Canvas canvas) {
                canvas.save();
                // Moves the canvas to the badge's left and top, so its own drawing, which starts
                // at its origin, lands in the corner.
                canvas.translate(getLeft(), getTop());
                BadgeView.this.draw(canvas);
                canvas.restore();
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(android.graphics.ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                // Translucent, since the rounded corners leave see-through pixels.
                return android.graphics.PixelFormat.TRANSLUCENT;
            }
        });
        // Redraws the target so the new overlay drawable shows.
        view.invalidate();
    }

    public void hide() {
        if (target != null) {
            // clear removes every drawable in the target's overlay, not only this badge's.
            target.getOverlay().clear();
            target.invalidate();
            target = null;
        }
    }
}
