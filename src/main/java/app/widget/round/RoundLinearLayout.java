/*
 * LinearLayout variant of the same arrangement: an AdRequestHelper built in each constructor from
 * the GeneralRoundLinearLayout styleable and its corner_radius index. dispatchDraw brackets the
 * children's drawing between the helper's beforeDraw and afterDraw, onLayout hands the helper the
 * bounds after the linear layout pass, and setCornerRadius forwards the radius. The static helpers
 * at the bottom return fixed values and leave the view's state untouched.
 */
package app.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.drama.billionwatch.R;

import view.ResponseValidator;
import view.AdRequestHelper;

public class RoundLinearLayout extends LinearLayout implements ResponseValidator{
	/**
	 * Assigned only by initHelper; draw, layout and setCornerRadius dereference it directly, so
	 * every constructor path must create it before the view is used.
	 */
	private AdRequestHelper roundHelper;
	public RoundLinearLayout(Context context) {
		// Delegates to the two-argument constructor, which creates the helper with null
		// attributes.
		this(context, null);
	}

	public RoundLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		dummyString(false, true, 0.022249162F, 0.8982603F);
		initHelper(this,context, attrs);
	}

	public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		dummyDouble(0.81537676F, 2133875916, 0.299040545131531, -1210145547);
		initHelper(this,context, attrs);
	}
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		dummyDouble(0.3705995F, -412788399, 0.20851878849114536, -47309721);
		initHelper(this,context, attrs);
	}

	private void initHelper(View view, Context context, AttributeSet attrs){
		// Uses this class's own styleable, so XML attributes are read under
		// GeneralRoundLinearLayout, not the frame or relative variants.
		roundHelper = new AdRequestHelper(view, context, attrs,
				R.styleable.GeneralRoundLinearLayout ,
				R.styleable.GeneralRoundLinearLayout_corner_radius);
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		// beforeDraw must precede super.dispatchDraw and afterDraw must follow it, so the helper's
		// canvas work wraps every child.
		roundHelper.beforeDraw(canvas);
		dummyString(false, false, 0.21148092F, 0.63443106F);
		super.dispatchDraw(canvas);
		roundHelper.afterDraw(canvas);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		// Children are measured and positioned by LinearLayout first; the helper receives the
		// resulting bounds afterwards.
		super.onLayout(changed, l, t, r, b);
		dummyString(false, false, 0.78284943F, 0.016345859F);
		roundHelper.onLayout(changed,l,t,r,b);
	}

	@Override
	public void setCornerRadius(float radius) {
		// Forwards the radius unchanged; the result of the following call is discarded.
		roundHelper.setCornerRadius(radius);
		dummyInt(1508310277, 0.42071247F, -1029755348);
	}

    /**
     * Always returns an empty string.
     */
    public static String dummyString(boolean _d0, boolean _d1, float _d2, float _d3) {
        return "";
    }

    /**
     * Always returns the same double.
     */
    public static double dummyDouble(float _d0, int _d1, double _d2, int _d3) {
        return 0.6424468633645875;
    }

    public static boolean dummyBoolean(float _d0, int _d1) {
        return false;
    }

    /**
     * Always returns the same int.
     */
    public static int dummyInt(int _d0, float _d1, int _d2) {
        return 738548318;
    }

    public static void noop() {}
}
