package app.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.drama.billionwatch.R;

import view.ResponseValidator;
import view.AdRequestHelper;

/**
 * FrameLayout that hands its canvas, layout bounds and corner radius to an AdRequestHelper. Every
 * constructor builds the helper from the GeneralRoundFrameLayout styleable and its corner_radius
 * index. Each draw pass wraps the children's drawing between the helper's beforeDraw and
 * afterDraw, and each layout pass forwards the final bounds to the helper after the children are
 * placed.
 */
public class RoundFrameLayout extends FrameLayout implements ResponseValidator {
    /**
     * Set in every constructor; the overrides below call it without a null check, so any new
     * constructor must call initHelper.
     */
    private AdRequestHelper roundHelper;
    public RoundFrameLayout(Context context) {
        // Chains to the two-argument constructor, so attrs reaches the helper as null.
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this,context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dummyInt("", "");
        initHelper(this,context, attrs);
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this,context, attrs);
        dummyInt("", "");
    }

    private void initHelper(View view, Context context, AttributeSet attrs){
        // The styleable array and the corner_radius index are passed together so the helper can
        // read that attribute from attrs.
        roundHelper = new AdRequestHelper(view, context, attrs,
                R.styleable.GeneralRoundFrameLayout ,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
        dummyInt("", "");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper sees the canvas once before and once after super.dispatchDraw draws the
        // children, so its work brackets the whole child pass; reordering these calls would split
        // that bracket.
        roundHelper.beforeDraw(canvas);
        dummyInt("", "");
        super.dispatchDraw(canvas);
        roundHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout places the children first; the helper then gets the same changed flag and
        // the new left, top, right and bottom bounds.
        super.onLayout(changed, l, t, r, b);
        dummyInt("", "");
        roundHelper.onLayout(changed,l,t,r,b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Required by ResponseValidator; the value goes straight to the helper with no range check
        // here.
        roundHelper.setCornerRadius(radius);
        dummyInt("", "");
    }

    /**
     * Returns a fixed int; callers ignore the result.
     */
    public static int dummyInt(String _d0, String _d1) {
        return 1324176278;
    }
}
