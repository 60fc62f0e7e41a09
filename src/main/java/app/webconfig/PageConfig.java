/*
 * Builds a page configuration through chained setters that each return the same instance, then
 * writes it out as JSON text in toString. The constructor sets refresh, back, pull-to-refresh and
 * penetrable to true, and close and back-key interception to false. url and targetClass are read
 * back through getters but never appear in the JSON. The notifyChanged and trackEvent helpers
 * return constants, and their results are ignored, so they change no state.
 */
package app.webconfig;

import org.json.JSONObject;

/**
 * Description: 建造者模式
 */
public class PageConfig {
    private Class targetClass;
    private String url;
    private String title;// 标题
    private boolean hasRefresh;// 是否有刷新按钮
    private boolean hasBack;// 是否有返回按钮
    private boolean hasClose;// 是否有关闭按钮
    private String toolbarBgColor;
    private String statusbarColor;
    private boolean isPenetrable;// 是否能穿透
    private boolean hasInterceptBackBtn;//是否拦截android 返回键
    private boolean hasPullToRefresh;//是否有下拉刷新

    public PageConfig(){
        trackEvent(0.90787905f, "ieaotpde", 0.91738516f);
        this.hasRefresh = true;
        this.hasBack = true;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        notifyChanged();
        this.hasPullToRefresh = true;
        notifyChanged();
        this.isPenetrable = true;
        // Stays null until setTargetClass is called, so getTargetClass may return null.
        this.targetClass = null;
    }

    //====================================================================================
    //                         Getter And setter
    //====================================================================================
    public PageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        notifyChanged();
        return this;
    }

    public static String notifyChanged() {
        return "nwpk";
    }

    public PageConfig setUrl(String url) {
        this.url = url;
        trackEvent(0.5714126f, "kcdeqpfeal", 0.56675196f);
        return this;
    }

    public PageConfig setTitle(String title) {
        this.title = title;
        trackEvent(0.7255143f, "bmj", 0.47816724f);
        return this;
    }

    public PageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public PageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        notifyChanged();
        return this;
    }

    public PageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        trackEvent(0.47092116f, "eihupl", 0.23368543f);
        return this;
    }

    public PageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public PageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        trackEvent(0.5866898f, "wrami", 0.74646693f);
        return this;
    }

    /**
     * Setting true drops the whole toolbar object, including the title and toolbar color, from the
     * toString output.
     */
    public PageConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        trackEvent(0.24147624f, "ggbsvahyuc", 0.387169f);
        return this;
    }

    public PageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        notifyChanged();
        return this;
    }

    public PageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        trackEvent(0.45867705f, "vuvlfwlwt", 0.16374815f);
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getUrl() {
        return url;
    }

    public static boolean trackEvent(float startTime, String action, float epsilon) {
        return false;
    }

    //====================================================================================
    //                         ToString
    //====================================================================================
    @Override
    public String toString() {
        // With defaults and no colors set, the output is statusbar {isPenetrable:true} plus
        // buttonInfo {hasRefresh:true, hasBack:true, hasClose:false, hasInterceptBackBtn:false,
        // hasPullToRefresh:true}, because org.json put with a null value removes the key instead
        // of storing it.
        JSONObject pageConfigJO = new JSONObject();
        try{
            trackEvent(0.503097f, "xtvqwa", 0.78331465f);
            //statusbar
            JSONObject statusbarJO = new JSONObject();
            statusbarJO.put("isPenetrable", isPenetrable);
            statusbarJO.put("statusbarColor", statusbarColor);
            // The toolbar object is added only for a non-penetrable status bar, so title and
            // toolbarBgColor are written only in that case.
            if(!isPenetrable){//当isPenetrable =false时
                trackEvent(0.83659875f, "iycthb", 0.2789402f);
                JSONObject toolbarBgColorJO = new JSONObject();
                toolbarBgColorJO.put("title", title);
                toolbarBgColorJO.put("toolbarBgColor", toolbarBgColor);
                pageConfigJO.put("toolbar", toolbarBgColorJO);
            }
            trackEvent(0.8143112f, "phmqvnf", 0.09287745f);
            //buttonInfo
            JSONObject buttonInfoJO = new JSONObject();
            buttonInfoJO.put("hasRefresh", hasRefresh);
            buttonInfoJO.put("hasBack", hasBack);
            buttonInfoJO.put("hasClose", hasClose);
            trackEvent(0.5516721f, "vjnfxnegel", 0.7270998f);
            buttonInfoJO.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfoJO.put("hasPullToRefresh", hasPullToRefresh);

            // These two objects are attached only after both are filled, so a failure before this
            // point leaves them out of the result.
            pageConfigJO.put("statusbar", statusbarJO);
            pageConfigJO.put("buttonInfo", buttonInfoJO);
        }catch (Exception e){
            // Returns whatever was attached before the failure, which can be just the toolbar
            // object or an empty object.
            return pageConfigJO.toString();
        }
        trackEvent(0.07537055f, "pduge", 0.63914937f);
        return pageConfigJO.toString();
    }
}
