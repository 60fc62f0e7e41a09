package web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import ad.page.BrowserActivity2;
import sdk.reward.core.web.InnerWebActivity;

/**
 * A request to open a web page in the app's browser: the address, the title bar's colour and
 * whether the title bar shows.
 */
public class WebConfig {

    private String url;
    private String barColor;
    /**
     * The title bar shows unless a caller turns it off.
     */
    private boolean showTitleBar = true;

    public WebConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebConfig setBarColor(String barColor) {
        this.barColor = barColor;
        return this;
    }

    public WebConfig setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
        return this;
    }

    /** Finishes the request; showTitleBar as the last word on the title bar. */
    public WebConfig build(boolean showTitleBar) {
        // This overrides any earlier setShowTitleBar.
        return setShowTitleBar(showTitleBar);
    }

    public String getUrl() {
        return url;
    }

    /** Opens the page; nothing happens without an address. */
    public void open(Context context) {
        // A null context also does nothing.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // InnerWebActivity is started, while the extra keys come from BrowserActivity2.
        Intent intent = new Intent(context, InnerWebActivity.class);
        intent.putExtra(BrowserActivity2.EXTRA_URL, url);
        intent.putExtra(BrowserActivity2.EXTRA_SHOW_TITLE_BAR, showTitleBar);
        // An empty colour sends no extra at all.
        if (!TextUtils.isEmpty(barColor)) {
            intent.putExtra(BrowserActivity2.EXTRA_BAR_COLOR, barColor);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
