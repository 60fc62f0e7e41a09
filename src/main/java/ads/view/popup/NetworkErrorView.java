package ads.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Panel shown over a web page that failed to load: a picture, a line of text and the reload
 * button the layout supplies (the host wires its click).
 */
public class NetworkErrorView extends LinearLayout {

    public final ImageView errorImage;
    public final TextView errorTitle;
    /**
     * This field is not final because it is found only after inflation. It stays null when the
     * view is built in code or when the layout has no Button.
     */
    public Button reloadButton;

    public NetworkErrorView(Context context) {
        // Built in code, the panel never gets a reload button, because onFinishInflate runs only
        // for inflated views.
        this(context, null);
    }

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The picture and title are added in the constructor, so they come before any children the
        // layout inflates.
        errorImage = new ImageView(context);
        addView(errorImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        errorTitle = new TextView(context);
        errorTitle.setTextColor(Color.GRAY);
        errorTitle.setGravity(Gravity.CENTER);
        addView(errorTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first Button among the direct children wins, and the loop stops there. A button
        // nested inside another layout is not found.
        for (int i = 0; i < getChildCount() && reloadButton == null; i++) {
            if (getChildAt(i) instanceof Button) {
                reloadButton = (Button) getChildAt(i);
            }
        }
    }
}
