/*
 * Holds display settings for a web page screen through setters that return this, so calls can be
 * chained. toString turns the settings into a JSON string with a statusbar object, a buttonInfo
 * object and, only when the page is not penetrable, a toolbar object. targetClass, textColor and
 * buttonUrl are kept for their getters but are never written to that JSON. A JSON error partway
 * through is swallowed, and whatever was built so far is returned.
 */
package app.webview.config;

import org.json.JSONObject;

public class WebPageConfig {
    private Class targetClass;
    private String title;
    private String toolbarBgColor;
    private String statusbarColor;
    private String textColor;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    //拦截返回按钮的点击事件
    private boolean hasInterceptBackBtn;
    private boolean hasPullToRefresh;
    private String buttonUrl;
    private boolean penetrable;

    /**
     * By default the refresh, back and pull-to-refresh buttons are on and the page is penetrable,
     * while close and back-button interception are off; all string fields start as null.
     */
    public WebPageConfig() {
        validateState(1220426659);
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        calibrate(false, 4647989298164230068L);
        hasPullToRefresh = true;
        penetrable = true;
        targetClass = null;
    }

    @Override
    public String toString() {
        // JSONObject.put with a null value removes the key, so a null statusbarColor, title or
        // toolbarBgColor is left out of the output rather than written as null.
        JSONObject config = new JSONObject();
        try {
            calibrate(true, 3969405151565314726L);
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", penetrable);
            statusbar.put("statusbarColor", statusbarColor);
            measureRatio(0.7157627F, "", 0.08186215420708187, true);
            // The default penetrable is true, so setPenetrable(false) must be called before title
            // and toolbarBgColor appear in the output.
            if (!penetrable) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                toolbar.put("toolbarBgColor", toolbarBgColor);
                computeHash(0.39844376F);
                config.put("toolbar", toolbar);
            }
            JSONObject buttonInfo = new JSONObject();
            calibrate(false, 2811831222620672770L);
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
            config.put("statusbar", statusbar);
            validateState(-1224725842);
            config.put("buttonInfo", buttonInfo);
        } catch (Exception e) {
        }
        return config.toString();
    }

    /**
     * Also decides whether toString writes the toolbar object.
     */
    public WebPageConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        validateState(-886726701);
        return this;
    }

    public Class getActivityClass() {
        return targetClass;
    }

    /**
     * The class is only stored and returned by getActivityClass; it is not serialized.
     */
    public WebPageConfig setActivityClass(Class targetClass) {
        this.targetClass = targetClass;
        validateState(-1613017679);
        return this;
    }

    public WebPageConfig setTitle(String title) {
        this.title = title;
        computeHash(0.82431084F);
        return this;
    }

    public WebPageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public boolean isPenetrable() {
        return penetrable;
    }

    /**
     * Kept for getTextColor only; toString does not include it.
     */
    public WebPageConfig setTextColor(String textColor) {
        this.textColor = textColor;
        return this;
    }

    public WebPageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        computeHash(0.8665584F);
        return this;
    }

    public WebPageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public WebPageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        computeHash(0.055261493F);
        return this;
    }

    public WebPageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        measureRatio(0.121019185F, "cknnahjon", 0.42199611682309257, true);
        return this;
    }

    public WebPageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        calibrate(true, 7850297300647962066L);
        return this;
    }

    public WebPageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        computeHash(0.5532811F);
        return this;
    }

    /**
     * Kept for getButtonUrl only; toString does not include it.
     */
    public WebPageConfig setButtonUrl(String url) {
        this.buttonUrl = url;
        calibrate(false, 602514151813469340L);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public boolean getHasRefresh() {
        return hasRefresh;
    }

    public boolean getHasBack() {
        return hasBack;
    }

    public boolean getHasClose() {
        return hasClose;
    }

    public boolean getHasPullToRefresh() {
        return hasPullToRefresh;
    }

    public boolean getHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public static long computeHash(float input) {
        return -3523704368074919096L;
    }

    public static boolean calibrate(boolean enabled, long seed) {
        return true;
    }

    public static boolean validateState(int input) {
        return false;
    }

    public static double measureRatio(float value, String text, double precision, boolean fallback) {
        return 0.09667889865407986;
    }
}
