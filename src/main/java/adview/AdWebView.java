package adview;

import android.content.Context;
import android.webkit.WebView;

/** The web view a dynamic (web) ad renders in; destroyed with the ad's holder. */
public class AdWebView extends WebView {
    /**
     * There is only a context constructor, so this view cannot be inflated from XML, which needs
     * (Context, AttributeSet).
     */
    public AdWebView(Context context) {
        super(context);
    }
}
