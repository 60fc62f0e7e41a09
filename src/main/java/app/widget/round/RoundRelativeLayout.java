/*
 * RelativeLayout variant that passes its canvas, bounds and corner radius to an AdRequestHelper
 * built from the GeneralRoundRelativeLayout styleable and its corner_radius index. Each
 * constructor path creates the helper through initHelper before the view can draw. Drawing wraps
 * super.dispatchDraw between beforeDraw and afterDraw, and onLayout forwards the bounds once
 * RelativeLayout has placed the children.
 */
package app.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.drama.billionwatch.R;

import view.ResponseValidator;
import view.AdRequestHelper;

public class RoundRelativeLayout extends RelativeLayout implements ResponseValidator{
	/**
	 * Never reassigned after construction; all overrides below rely on it being non-null.
	 */
	private AdRequestHelper roundHelper;
	public RoundRelativeLayout(Context context) {
		// this(...) must be the first statement, so the helper is already built by the
		// two-argument constructor before the next line runs.
		this(context, null);
		dummyString(0.25062962424403223);
	}

	public RoundRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		dummyIntArg(0.120741725F);
		initHelper(this,context, attrs);
	}

	public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		dummyIntArg(0.29833227F);
		initHelper(this,context, attrs);
	}
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initHelper(this,context, attrs);
		dummyIntArg(0.4535085F);
	}

	private void initHelper(View view, Context context, AttributeSet attrs){
		// Passes the relative layout's styleable and corner_radius index, so each round layout
		// reads its own attribute set.
		roundHelper = new AdRequestHelper(view, context, attrs,
				R.styleable.GeneralRoundRelativeLayout ,
				R.styleable.GeneralRoundRelativeLayout_corner_radius);
		dummyIntArg(0.28605884F);
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		// Order matters: helper setup, children drawn by super, then helper finish.
		roundHelper.beforeDraw(canvas);
		dummyIntArg(0.17370546F);
		super.dispatchDraw(canvas);
		roundHelper.afterDraw(canvas);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Receives the bounds only after super.onLayout has finished positioning the children.
		roundHelper.onLayout(changed,l,t,r,b);
		dummyIntArg(0.6598469F);
	}

	@Override
	public void setCornerRadius(float radius) {
		// Forwards the radius as given; no clamping happens here.
		roundHelper.setCornerRadius(radius);
	}

    public static String dummyString(double _d0) {
        return "";
    }

    public static int dummyInt(boolean _d0, double _d1) {
        return 503462394;
    }

    /**
     * Returns a fixed int for any input; callers discard it.
     */
    public static int dummyIntArg(float _d0) {
        return 850253574;
    }
}
