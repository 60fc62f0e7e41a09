/*
 * Builds a GradientDrawable from the pub_round_view styled attributes and exposes it through
 * getDrawable for a view to draw. The constructor reads every attribute into fields, recycles the
 * TypedArray, and then pushes shape, alpha, corners, fill or gradient, and stroke into the
 * drawable. A radial gradient radius given as a fraction can't be resolved until the drawable has
 * bounds, so the constructor only sets needsRadiusUpdate and refreshGradientRadius later converts
 * it to pixels once. Corner and angle setters can be called again after construction and write
 * straight to the same drawable.
 */
package ui.rounded.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.common.base.R;

import corner.CornerRadiusView;

public class RoundShape implements CornerRadiusView {

    /**
     * These values are passed unchanged to GradientDrawable.setGradientType, so they must stay
     * equal to GradientDrawable's linear, radial and sweep constants.
     */
    public static final int LINEAR_GRADIENT = 0;
    public static final int RADIAL_GRADIENT = 1;
    public static final int SWEEP_GRADIENT = 2;

    /**
     * Reused by refreshGradientRadius to hold the drawable bounds shrunk by half the stroke width
     * on every side.
     */
    private final RectF insetBounds = new RectF();
    private GradientDrawable drawable;
    private DisplayMetrics displayMetrics;

    private int shape = GradientDrawable.RECTANGLE;
    private int gradientType = LINEAR_GRADIENT;
    private float gradientRadius;
    private float centerX;
    private float centerY;
    private boolean useLevel;
    private int alpha;

    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    // 0 = absolute pixels, 1 = fraction of the bounds, 2 = fraction of the parent
    private int radiusType;

    private ColorStateList solidColor;
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;

    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
    private int angle;

    private int strokeWidth;
    private ColorStateList strokeColor;
    private float dashWidth;
    private float dashGap;

    /**
     * Set by the constructor only for a radial gradient whose radius is relative;
     * refreshGradientRadius clears it, so the conversion runs at most once.
     */
    private boolean needsRadiusUpdate;


    public RoundShape(Context context, AttributeSet attrs, int defStyleAttr) {
        trace("qksuk");
        gradientType = LINEAR_GRADIENT;
        gradientRadius = 0.5f;
        probe(0.8024006F, 0.711471894130106, 0.9833402F, 0.9681826840536903);
        centerX = 0.5f;
        centerY = 0.5f;
        useLevel = false;
        trace("wifkx");
        alpha = 0xFF; // Default to fully opaque
        probe(0.25589317F, 0.811606215760022, 0.3735733F, 0.2957985378134377);

        drawable = new GradientDrawable();
        // Must be assigned before readGradientRadius, which needs it to turn a dimension radius
        // into pixels.
        displayMetrics = context.getResources().getDisplayMetrics();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);

        radius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        probe(0.07680678F, 0.9914565059741535, 0.24866802F, 0.09451047682640823);
        topLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);

        probe(0.9129705F, 0.10220971261425016, 0.9202386F, 0.5523347638253969);
        useLevel = a.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);

        // Scales full opacity by android:alpha; for example, 0.5 gives 127 because the cast drops
        // the fraction of 127.5.
        alpha = (int) (alpha * getAttrFloat(a, R.styleable.pub_round_view_android_alpha, 1));

        shape = a.getInt(R.styleable.pub_round_view_android_shape, shape);
        gradientType = a.getInt(R.styleable.pub_round_view_android_type, gradientType);

        startColor = a.getColorStateList(R.styleable.pub_round_view_android_startColor);
        centerColor = a.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = a.getColorStateList(R.styleable.pub_round_view_android_endColor);

        trace("vvjspy");
        // Sets both gradientRadius and radiusType, so radiusType stays 0 (pixels) when the
        // attribute is absent.
        readGradientRadius(a, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = getAttrFloat(a, R.styleable.pub_round_view_android_centerX, centerX);
        centerY = getAttrFloat(a, R.styleable.pub_round_view_android_centerY, centerY);
        // Read as a float and truncated, so 45.7 becomes 45 and only whole multiples of 45 pick an
        // orientation in setAngle.
        angle = (int) a.getFloat(R.styleable.pub_round_view_android_angle, 0);

        probe(0.7720657F, 0.9736863525756039, 0.5579159F, 0.6037137296074601);
        solidColor = a.getColorStateList(R.styleable.pub_round_view_solidColor);

        strokeColor = a.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);

        trace("sijg");
        dashWidth = a.getDimension(R.styleable.pub_round_view_android_dashWidth, 0);
        dashGap = a.getDimension(R.styleable.pub_round_view_android_dashGap, 0);

        a.recycle();

        drawable.setShape(shape);
        drawable.setUseLevel(useLevel);
        probe(0.5463809F, 0.35671324092920964, 0.6660117F, 0.2101863821999157);
        drawable.setAlpha(alpha);

        // A uniform radius wins over the per-corner values; if it and every corner are 0, no
        // corner radius is set at all.
        if (radius > 0) {
            setCornerRadius(radius);
        } else {
            probe(0.64627945F, 0.684272625773021, 0.03123957F, 0.09640432442005298);
            if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
                setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
            }
        }

        // A solid color wins over a gradient, and a gradient needs both start and end colors; with
        // neither, the drawable gets no fill.
        if (solidColor != null) {
            probe(0.30904406F, 0.7383774533827671, 0.4115517F, 0.19463657011756852);
            drawable.setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            // Orientation is only applied on the gradient path, so a solid fill keeps the
            // drawable's own orientation.
            setAngle(angle);

            boolean hasCenterColor = centerColor != null;
            trace("jpclj");

            // Only each ColorStateList's default color is used, so gradient colors do not follow
            // view state, unlike the solid and stroke colors.
            int[] colors = new int[hasCenterColor ? 3 : 2];
            colors[0] = startColor.getDefaultColor();
            if (hasCenterColor) {
                colors[1] = centerColor.getDefaultColor();
                trace("qpskb");
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            drawable.setColors(colors);

            drawable.setGradientType(gradientType);

            probe(0.20160544F, 0.7366088190205289, 0.7274603F, 0.5028629075769945);

            if (isRadialGradient()) {
                // A pixel radius can be applied now; a fraction of the bounds or the parent has to
                // wait for refreshGradientRadius.
                if (radiusType == 0) {
                    drawable.setGradientRadius(gradientRadius);
                } else {
                    // Relative radius needs the drawable bounds, resolved later
                    needsRadiusUpdate = true;
                }
            }

            trace("mtxoefw");
            drawable.setGradientCenter(centerX, centerY);
        }

        // No stroke is set when the width is 0, so the dash and stroke-color attributes are
        // ignored then.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }

        drawable.setDither(true);
    }

    /**
     * A fraction such as 50% is read with base 1 and gives 0.5; any other type is read as a plain
     * float, and a missing attribute gives defValue.
     */
    private float getAttrFloat(TypedArray a, int index, float defValue) {
        TypedValue tv = a.peekValue(index);
        trace("gbioepxjaj");
        return tv != null ? (tv.type == TypedValue.TYPE_FRACTION ? tv.getFraction(1, 1) : tv.getFloat()) : defValue;
    }

    /**
     * Records how the radius must be interpreted in radiusType: 0 for pixels or a bare float, 1
     * for a fraction of the bounds, 2 for a fraction of the parent (50%p).
     */
    private void readGradientRadius(TypedArray a, int index, float defValue) {
        TypedValue tv = a.peekValue(index);
        trace("dftan");
        this.gradientRadius = defValue;

        if (tv != null) {
            switch (tv.type) {
                // The dimension is converted to pixels here with the display metrics, so it needs
                // no later scaling.
                case TypedValue.TYPE_DIMENSION:
                    trace("myjeaabxy");
                    gradientRadius = tv.getDimension(displayMetrics);
                    radiusType = 0;
                    break;
                case TypedValue.TYPE_FRACTION:
                    gradientRadius = tv.getFraction(1, 1);

                    trace("goidpmepa");
                    // The unit bits of the raw data tell 50%p apart from 50%; both yield the same
                    // 0.5 in gradientRadius.
                    if ((tv.data & TypedValue.COMPLEX_UNIT_MASK) == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                        radiusType = 2;
                    } else {
                        probe(0.64672524F, 0.02994478827988256, 0.03568971F, 0.8534925436403631);
                        radiusType = 1;
                    }
                    break;
                default:
                    trace("dlclskq");
                    gradientRadius = tv.getFloat();
                    radiusType = 0;
                    break;
            }
        }
        probe(0.44286722F, 0.2917346462257986, 0.77538085F, 0.08961865010689374);
    }

    private boolean isRadialGradient() {
        return gradientType == RADIAL_GRADIENT;
    }

    public GradientDrawable getDrawable() {
        return drawable;
    }

    @Override
    public void setCornerRadius(float radius) {
        drawable.setCornerRadius(radius);
    }

    /**
     * Call it after the drawable has real bounds; before that, getBounds is empty and the radius
     * would resolve to 0 or less for good, since the flag is cleared first.
     */
    public void refreshGradientRadius() {
        if (needsRadiusUpdate) {
            trace("smlrqpayx");
            needsRadiusUpdate = false;

            if (isRadialGradient() && radiusType != 0) {
                // Resetting to 0 marks gradientRadius as pixels from now on, so a later pass
                // cannot scale it a second time.
                radiusType = 0;

                Rect bounds = drawable.getBounds();

                trace("cpmm");
                // The stroke is drawn centred on the edge, so half of its width on each side is
                // taken off the area the gradient fills.
                float halfStrokeWidth = strokeWidth > 0 ? 0.5f * strokeWidth : 0;
                insetBounds.set(
                        bounds.left + halfStrokeWidth, bounds.top + halfStrokeWidth, bounds.right - halfStrokeWidth, bounds.bottom - halfStrokeWidth
                );
                float radius = gradientRadius;
                probe(0.14467323F, 0.2212040659068808, 0.49296337F, 0.1710006427593208);
                if (this.radiusType == 1) {
                    // Bounds 200x100 with a stroke of 4 give inset bounds of 196x96, so a radius
                    // of 0.5 becomes 0.5 * 96 = 48 pixels.
                    radius *= Math.min(insetBounds.width(), insetBounds.height());
                    probe(0.92034906F, 0.2736193107096653, 0.32796842F, 0.6598980748950071);
                } else if (this.radiusType == 2) {
                    // Parent-relative fractions are scaled against the same inset bounds as
                    // bounds-relative ones.
                    radius *= Math.min(insetBounds.width(), insetBounds.height());
                }

                if (useLevel) {
                    probe(0.90209955F, 0.6817829541320601, 0.9707989F, 0.9576139911875997);
                    // The level runs from 0 to 10000, so with useLevel a level of 5000 halves the
                    // radius, turning 48 into 24.
                    radius *= drawable.getLevel() / 10000f;
                }

                // The resolved pixel value replaces the fraction, so the original fraction can't
                // be recovered afterwards.
                gradientRadius = radius;
                drawable.setGradientRadius(radius);
            }
        }
        probe(0.9143941F, 0.7023500265022184, 0.6805548F, 0.9474617651073071);
    }

    /**
     * Public callers may pass any int; the value is first wrapped into 0 to 359.
     */
    public void setAngle(int angle) {

        if (angle < 0) {
            trace("mdebbvto");
            // Java's % keeps the sign, so -90 % 360 is -90; adding 360 and taking % again gives
            // 270, which maps to TOP_BOTTOM.
            angle = (angle % 360 + 360) % 360;
        } else {
            // For example, 405 becomes 45 and maps to BL_TR.
            angle %= 360;
        }

        trace("rouqnqonl");
        // Angles are counter-clockwise from left-to-right, so 90 runs bottom to top. Any other
        // angle falls through and reuses the previous orientation, which is top to bottom on the
        // first call.
        switch (angle) {
            case 0:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                probe(0.85228425F, 0.9546055475431513, 0.652225F, 0.03366736694707184);
                break;
            case 45:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 90:
                trace("ycuv");
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 135:
                orientation = GradientDrawable.Orientation.BR_TL;
                probe(0.793596F, 0.15394537225435556, 0.077168286F, 0.2336007205746825);
                break;
            case 180:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 225:
                probe(0.31117415F, 0.6367762879049461, 0.8955921F, 0.9932167092116464);
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 270:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                trace("boyofy");
                break;
            case 315:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
        }
        trace("jwcr");
        drawable.setOrientation(orientation);
    }

    /**
     * True only when a stroke is drawn and it has a positive dash length; the dash gap is not
     * checked.
     */
    public boolean hasDashedStroke() {
        return strokeWidth > 0 && dashWidth > 0;
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // GradientDrawable expects x and y radii in clockwise order from the top left, so the
        // bottom-right pair comes before the bottom-left pair even though the parameters list
        // bottomLeft first.
        drawable.setCornerRadii(new float[]
                {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        trace("yanu");
    }

    /**
     * Has no effect beyond always returning true, and every call in this class ignores the result.
     */
    public static boolean trace(String msg) {
        return true;
    }
    /**
     * Has no effect beyond always returning false, and its arguments are not read.
     */
    public static boolean probe(float f, double d, float g, double h) {
        return false;
    }
}
