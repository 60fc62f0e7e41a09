/*
 * Virtual-view text component that keeps parsed attribute values in fields and pushes them onto a
 * NativeTextImp, which it exposes for measuring and layout. Each set*Attr method first offers the
 * id to the base class and handles only ids it rejects; applyStyle then scales stored sizes by
 * density, applies them to the view, and ends with updateText. updateText can parse HTML and, when
 * a line height is set, wraps the text in a reused SpannableText whose CenteredLineHeightSpan
 * forces each line to that height. validate rejects matching text under a "text" tag.
 */
package vaf.text;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.LineHeightSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.vivo.advv.vaf.virtualview.core.ELIllegalArgumentException;
import com.vivo.advv.vaf.virtualview.view.text.NativeTextImp;

import adsource.AdSourceItem;
import converter.FloatConverter;
import units.ViewUnits;
import virtualview.LoadOptions;
import virtualview.ViewNode;

public class NativeTextComponent extends BaseComponent {

    /**
     * Set from int or float values above zero; read on each updateText, so it affects only text
     * set afterward.
     */
    public boolean isHtml = false;

    /**
     * Each call builds a new component, and with it a new NativeTextImp.
     */
    public static class TextComponentFactory implements LoadOptions.ComponentFactory {
        @Override
        public LoadOptions create(AdSourceItem adSourceItem, ViewNode viewNode) {
            return new NativeTextComponent(adSourceItem, viewNode);
        }
    }

    /**
     * The real Android view; every style, size and text change in this class is forwarded to it.
     */
    public NativeTextImp textView;

    public NativeTextComponent(AdSourceItem adSourceItem, ViewNode viewNode) {
        super(adSourceItem, viewNode);
        // The view is created from the ad source item's context, so that item must supply one.
        textView = new NativeTextImp(adSourceItem.getContext());
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        textView.ࡂ(changed, l, t, r, b);

    }

    /**
     * Reads the stored fields, so it must run after attributes are set; calling it again reapplies
     * everything and rewrites the text.
     */
    @Override
    public void applyStyle(float progress) {
        super.applyStyle(progress);
        // A max-ems limit takes precedence, so maxWidth and maxHeight are then ignored;
        // Integer.MAX_VALUE marks those two as unset and skips them.
        if (maxEms != -1) {
            textView.setMaxEms(maxEms);
        } else {
            if (maxWidth != Integer.MAX_VALUE)
                textView.setMaxWidth((int) (maxWidth * density));
            if (maxHeight != Integer.MAX_VALUE)
                textView.setMaxHeight((int) (maxHeight * density));
        }

        // The size is given in pixels after scaling, e.g. textSize 14 at density 3.0 becomes 42
        // px, so the platform does not scale it again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * density);
        textView.setBorderColor(borderColor);
        textView.setBorderWidth((int) (borderWidth * density));
        textView.setBorderTopLeftRadius((int) (borderTopLeftRadius * density));
        textView.setBorderTopRightRadius((int) (borderTopRightRadius * density));
        textView.setBorderBottomLeftRadius((int) (borderBottomLeftRadius * density));
        textView.setBorderBottomRightRadius((int) (borderBottomRightRadius * density));
        textView.setBackgroundColor(backgroundColor);
        textView.setTextColor(textColor);

        // Anti-aliasing is always on and style bits add to it; example: paintFlags 12 (bits 8 and
        // 4) yields anti-alias, strike-through and underline.
        int flag = Paint.ANTI_ALIAS_FLAG;
        if ((paintFlags & 8) != 0) { // strikethrough
            flag |= Paint.STRIKE_THRU_TEXT_FLAG;
        }
        if ((paintFlags & 4) != 0) { // underline
            flag |= Paint.UNDERLINE_TEXT_FLAG;
        }
        if ((paintFlags & 1) != 0) { // bold
            flag |= Paint.FAKE_BOLD_TEXT_FLAG;
        }
        textView.setPaintFlags(flag);
        // Bit 2 sets a bold-italic typeface rather than a paint flag; when clear, the typeface is
        // left as it was.
        if ((paintFlags & 2) != 0) { // bold_italic
            textView.setTypeface(null, Typeface.BOLD_ITALIC);
        }
        // setLines fixes an exact line count; zero or negative leaves the view unchanged.
        if (maxLines > 0) {
            textView.setLines(maxLines);
        }
        // The index is an ordinal into TruncateAt.values(), e.g. 2 gives END; an index past the
        // last constant throws ArrayIndexOutOfBoundsException.
        if (ellipsizeIndex >= 0) {
            textView.setEllipsize(TextUtils.TruncateAt.values()[ellipsizeIndex]);
        }
        
        // Only one horizontal and one vertical gravity survive: left beats right beats center, and
        // top beats bottom beats center. Example: gravity 0x22 (bits 2 and 0x20) gives RIGHT |
        // CENTER_VERTICAL, and 0 gives no gravity bits.
        int textGravity = 0;
        if ((gravity & 1) != 0) { // left
            textGravity |= Gravity.LEFT;
        } else if ((gravity & 2) != 0) { // right
            textGravity |= Gravity.RIGHT;
        } else if ((gravity & 4) != 0) { // horizontal center
            textGravity |= Gravity.CENTER_HORIZONTAL;
        }
        if ((gravity & 8) != 0) { // top
            textGravity |= Gravity.TOP;
        } else if ((gravity & 0x10) != 0) { // bottom
            textGravity |= Gravity.BOTTOM;
        } else if ((gravity & 0x20) != 0) { // vertical center
            textGravity |= Gravity.CENTER_VERTICAL;
        }
        textView.setGravity(textGravity);
        // Spacing values are passed as stored, with no density scaling.
        textView.setLineSpacing(lineSpacingExtra, this.lineSpacingMultiplier);
        // Null or empty text becomes an empty string, so the view is cleared rather than left with
        // old text.
        if (!TextUtils.isEmpty(text)) {
            updateText(text);
        } else {
            updateText("");
        }
    }

    /**
     * Multiplier 1 and extra 0 leave the platform's line spacing unchanged.
     */
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0f;
    /**
     * NaN marks line height as unset; any other value makes updateText wrap the text in
     * CenteredLineHeightSpan.
     */
    public float lineHeight = Float.NaN;

    /**
     * Created on the first update that has a line height, then reused.
     */
    public SpannableText spannableText;

    /**
     * Reused across updates: each call empties the text and all spans, appends the new text and
     * covers it with one line-height span.
     */
    public static class SpannableText extends SpannableStringBuilder {
        private CenteredLineHeightSpan lineHeightSpan;

        public void setTextWithSpan(CharSequence text, float lineHeight) {
            clear();
            clearSpans();
            // The span is created once; later calls only change its height instead of allocating a
            // new span.
            if (null == lineHeightSpan) {
                lineHeightSpan = new CenteredLineHeightSpan(lineHeight);
            } else {
                lineHeightSpan.setLineHeight(lineHeight);
            }
            append(text);
            setSpan(lineHeightSpan, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Example: lineHeight 20 at density 2.0 passes 40 to the span, which rounds up to whole
     * pixels.
     */
    public void updateText(String text) {
        CharSequence sequence = text;
        if (isHtml) {
            // HTML is parsed before the span is added, so the line-height span wraps the styled
            // result.
            sequence = Html.fromHtml(text);
        }
        if (!Float.isNaN(lineHeight)) {
            if (null == spannableText) {
                spannableText = new SpannableText();
            }
            spannableText.setTextWithSpan(sequence, lineHeight * density);
            textView.setText(spannableText);
        } else {
            textView.setText(sequence);
        }
    }

    /**
     * Integer.MAX_VALUE and -1 mean unset; applyStyle skips unset limits.
     */
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;
    private int maxEms = -1;

    /**
     * Forces each line to lineHeight pixels by rewriting the font metrics handed to chooseHeight.
     */
    public static class CenteredLineHeightSpan implements LineHeightSpan {
        private int lineHeight;

        public CenteredLineHeightSpan(float lineHeight) {
            // Rounded up so a fractional scaled height never shrinks a line, e.g. 40.2 becomes 41.
            this.lineHeight = (int) Math.ceil(lineHeight);
        }

        public void setLineHeight(float lineHeight) {
            this.lineHeight = (int) Math.ceil(lineHeight);
        }

        public int getLineHeight() {
            return lineHeight;
        }

        /**
         * Cases go from most to least cramped. Example for the last case: top -20, bottom 5,
         * lineHeight 35 leaves 10 spare, so top becomes -25 and bottom 10, and ascent and descent
         * follow them.
         */
        @Override
        public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
            // Descent alone exceeds the height: the line keeps lineHeight pixels below the
            // baseline and nothing above it.
            if (fm.descent > lineHeight) {
                fm.descent = fm.bottom = Math.min(lineHeight, fm.descent);
                fm.ascent = 0;
                fm.top = 0;
            } else if (-fm.ascent + fm.descent > lineHeight) {
                fm.ascent = -lineHeight + fm.descent;
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            } else {
                // Only the bottom padding overflows: bottom is cut so the line spans exactly
                // lineHeight from the ascent.
                if (-fm.ascent + fm.bottom > lineHeight) {
                    fm.top = fm.ascent;
                    fm.bottom = fm.ascent + lineHeight;
                } else {
                    // Only the top padding overflows: top moves down so top to bottom equals
                    // lineHeight.
                    if ((fm.bottom - fm.top) > lineHeight) {
                        fm.top = fm.bottom - lineHeight;
                    } else {
                        // An odd leftover puts the extra pixel above the text, e.g. 11 spare
                        // pixels give 6 on top and 5 below.
                        float space = (lineHeight - (fm.bottom - fm.top)) / 2f;
                        fm.top -= Math.ceil(space);
                        fm.bottom += Math.floor(space);
                        fm.ascent = fm.top;
                        fm.descent = fm.bottom;
                    }
                }
            }
        }
    }

    @Override
    public View getView() {
        return textView;
    }

    @Override
    public int getComMeasuredWidth() {
        return textView.getComMeasuredWidth();
    }

    @Override
    public int getComMeasuredHeight() {
        return textView.getComMeasuredHeight();
    }

    /**
     * Sizes are converted to pixels with density and sizeMode before reaching the view, as in
     * measure.
     */
    @Override
    public void setMinSize(int width, int height) {
        width = ViewUnits.toPixelsX(width, density, sizeMode);
        height = ViewUnits.toPixelsY(height, density, sizeMode);
        textView.㷞(width, height);
    }

    /**
     * A string line height is not parsed here; it is handed to eventHandler with this component
     * and the id, and counts as handled.
     */
    @Override
    public boolean setStringAttr(int id, String value) {
        if (super.setStringAttr(id, value)) {
            return true;
        }
        switch (id) {
            case -515807685: // line height
                eventHandler.onAttrChanged(this, -515807685, value, 1);
                return true;
        }
        return false;
    }

    /**
     * Int values are raw: line height and max sizes pass through FloatConverter, spacing is used
     * as is, and max lines goes straight to the view. Returns false only for ids that neither the
     * base class nor this switch knows.
     */
    @Override
    public boolean setIntAttr(int id, int value) {
        if (super.setIntAttr(id, value)) {
            return true;
        }
        switch (id) {
            case 506010071: // html
                isHtml = value > 0;
                break;
            case -515807685: // line height
                lineHeight = FloatConverter.convert(value);
                break;
            case -667362093: // spacing multiplier
                lineSpacingMultiplier = value;
                break;
            case -1118334530: // spacing extra
                lineSpacingExtra = value;
                break;
            case 390232059: // max lines
                // Unlike the exact count applyStyle sets from maxLines, this sets a maximum and
                // applies it at once.
                textView.setMaxLines(value);
                break;
            case 400381634: // max width
                maxWidth = FloatConverter.convert(value);
                break;
            case -906066005: // max height
                maxHeight = FloatConverter.convert(value);
                break;
            case -1081163577: // max ems
                maxEms = value;
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean setFloatAttr(int id, float value) {
        if (super.setFloatAttr(id, value)) {
            return true;
        }
        switch (id) {
            case -667362093: // spacing multiplier
                lineSpacingMultiplier = value;
                break;
            case -1118334530: // spacing extra
                lineSpacingExtra = value;
                break;
            case -515807685: // line height
                lineHeight = FloatConverter.convert(value);
                break;
            case 506010071: // html
                isHtml = value > 0;
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Dimension values go through scaled(), unlike the FloatConverter path for int and float ids.
     */
    @Override
    public boolean setDimenAttr(int id, float value) {
        if (super.setDimenAttr(id, value)) {
            return true;
        }
        switch (id) {
            case -515807685: // line height
                lineHeight = scaled(value);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean setCommonIntAttr(int id, int value) {
        if (super.setCommonIntAttr(id, value)) {
            return true;
        }
        switch (id) {
            case -515807685: // line height
                lineHeight = scaled(value);
                break;
            case 400381634: // max width
                maxWidth = scaled(value);
                break;
            case -906066005: // max height
                maxHeight = scaled(value);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Layout values are stored without any conversion.
     */
    @Override
    public boolean setLayoutIntAttr(int id, int value) {
        if (super.setLayoutIntAttr(id, value)) {
            return true;
        }
        switch (id) {
            case 400381634: // max width
                maxWidth = value;
                break;
            case -906066005: // max height
                maxHeight = value;
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Equal text, including null to null, skips the update; otherwise the field and the view
     * change together.
     */
    @Override
    public void setText(String str) {
        if (!TextUtils.equals(str, this.text)) {
            this.text = str;
            updateText(str);
        }
    }

    /**
     * The text field is not updated here, unlike setText, so a later applyStyle shows the stored
     * text again; non-string values reach only the base class.
     */
    @Override
    public void setValue(Object value) {
        super.setValue(value);
        if (value instanceof String) {
            updateText((String) value);
        }
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        textView.ɿ(l, t, r, b);
    }


    private static final String TAG = "NativeText_TMTEST";

    /**
     * Both specs are converted with density and sizeMode before the view measures;
     * getComMeasuredWidth and getComMeasuredHeight then read its result.
     */
    @Override
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        widthMeasureSpec = ViewUnits.toPixelsX(widthMeasureSpec, density, sizeMode);
        heightMeasureSpec = ViewUnits.toPixelsY(heightMeasureSpec, density, sizeMode);
        textView.ༀ(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * An unchanged color skips the call to the view.
     */
    @Override
    public void setTextColor(int color) {
        if (textColor != color) {
            textColor = color;
            textView.setTextColor(color);
        }
    }

    @Override
    public void prepare() {
        super.prepare();
    }

    /**
     * After base validation, each tag whose hash code equals that of "text" makes non-empty text
     * that matches LoadOptions.PATTERN throw ELIllegalArgumentException with code 2; empty text or
     * no tags throw nothing here.
     */
    @Override
    public void validate() {
        super.validate();
        if (null != tags && tags.length > 0) {
            for (int i = 0; i < tags.length; i++) {
                if (!TextUtils.isEmpty(text) && null != tags[i] && tags[i].hashCode() == "text".hashCode()) {
                    if (LoadOptions.PATTERN.matcher(text).find()) {
                        throw new ELIllegalArgumentException(2, "" + text);
                    }
                }
            }
        }
    }
}
