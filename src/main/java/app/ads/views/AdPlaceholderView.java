/*
 * A FrameLayout subclass with no behaviour of its own: each of its four constructors passes its
 * arguments straight to the matching FrameLayout constructor, so it can be inflated from XML or
 * built in code and used as a plain container.
 */
package app.ads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.AttributeAnnotation;
import annotation.ContextAnnotation;

public class AdPlaceholderView extends FrameLayout {

    public AdPlaceholderView(@NonNull @ContextAnnotation Context context) {
        super(context);
    }

    public AdPlaceholderView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs) {
        super(context, attrs);
    }

    public AdPlaceholderView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * FrameLayout's four-argument constructor exists only from API 21, so this overload cannot be
     * called on older platforms.
     */
    public AdPlaceholderView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
