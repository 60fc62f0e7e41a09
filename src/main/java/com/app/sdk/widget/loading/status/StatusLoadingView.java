/*
 * Draws a round status mark whose look follows the status field: a 270-degree arc that advances
 * each frame while loading, or a full circle with a tick or a cross once setStatus moves it to
 * success or failure. setStatus and its two shortcuts only store the value and invalidate; all
 * drawing happens in onDraw, which scales every shape to the view's current width and height.
 */
package com.app.sdk.widget.loading.status;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A round loading mark: a turning arc while loading, a tick on success, a cross on failure. */
public class StatusLoadingView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Starts as Loading, so a new view spins at once.
     */
    private Status status = Status.Loading;
    /**
     * Start of the loading arc in degrees, kept within 0 to 359 by onDraw.
     */
    private float startAngle;

    public StatusLoadingView(Context context) {
        this(context, null);
    }

    public StatusLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        // A 4 dp stroke; onDraw also uses this width as the inset so the round stroke is not
        // clipped at the view's edges.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void showSuccess() {
        setStatus(Status.LoadSuccess);
    }

    public void showFailure() {
        setStatus(Status.LoadFail);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        float w = getWidth();
        float h = getHeight();
        // For a 100 px view at density 2.0 the inset is 8 px, giving an oval from 8 to 92 on both
        // axes.
        oval.set(inset, inset, w - inset, h - inset);
        switch (status) {
            case LoadSuccess:
                canvas.drawArc(oval, 0, 360, false, paint);
                // Tick points are fractions of the size, so it scales with the view: at 100 px it
                // runs from (28,52) down to (45,68) and up to (74,36).
                canvas.drawLine(w * 0.28f, h * 0.52f, w * 0.45f, h * 0.68f, paint);
                canvas.drawLine(w * 0.45f, h * 0.68f, w * 0.74f, h * 0.36f, paint);
                break;
            case LoadFail:
                canvas.drawArc(oval, 0, 360, false, paint);
                canvas.drawLine(w * 0.35f, h * 0.35f, w * 0.65f, h * 0.65f, paint);
                canvas.drawLine(w * 0.65f, h * 0.35f, w * 0.35f, h * 0.65f, paint);
                break;
            default:
                canvas.drawArc(oval, startAngle, 270, false, paint);
                // Advances 8 degrees per frame; 356 plus 8 wraps to 4.
                startAngle = (startAngle + 8) % 360;
                // Asking for the next frame from inside onDraw keeps the spin going only while
                // loading; the other cases draw once and stop.
                postInvalidateOnAnimation();
                break;
        }
    }
}
