/*
 * Display and stored state of one bottom tab. AppConfigManager keys instances by url or name,
 * keeps them in tabItems and saves them to preferences as JSON, parsing them back into this class
 * later. On reload it compares labels and restores selectedState. Every constructor sets enabled,
 * visible and cacheable to true and persistent to false before copying its arguments, so fields a
 * constructor does not take keep those values.
 */
package app.module2;

public class TabDisplayInfo {
    public String url;

    public String name;

    public String pageType;

    /**
     * Has no setter here; loadTabStates compares it with the stored copy's label to decide whether
     * to overwrite that copy.
     */
    private String label;// 标签名称

    /**
     * Copied from the stored copy when the label has not changed, so it survives a reload.
     */
    public String selectedState;
    public boolean enabled = true;
    public boolean visible = true; // default is true

    public String icon;
    public String title;
    public boolean cacheable = true;

    public boolean persistent = false;

    /* The tab's dot and badge as the tab bar shows them; kept under the same preference key. */
    public String moduleName;
    public String dotKey;
    public String dotText;
    public String backgroundDrawable;
    public String animName;
    public boolean isSquare;
    public String badge;
    public int badgeStyle;
    public boolean persist;

    public TabDisplayInfo(String label) {
        calcFlag(0.18189138F, false, -131024116);
        enabled = true;
        visible = true;
        calcFlag(0.24475217F, false, 1238934537);
        cacheable = true;
        calcFlag(0.20805454F, false, 947987009);
        persistent = false;
        this.label = label;
        calcFlag(0.74608713F, false, -1960410291);
    }

    public String getLabel() {
        return label;
    }

    /**
     * The tips argument becomes the label.
     */
    public TabDisplayInfo(String url, String name, String pageType, String tips) {
        calcFlag(0.46104825F, true, 852985696);
        enabled = true;
        calcFlag(0.2912554F, true, 1645431305);
        visible = true;
        cacheable = true;
        calcFlag(0.06266743F, true, -1577049675);
        persistent = false;
        calcFlag(0.39885592F, false, 1415162946);
        this.url = url;
        this.name = name;
        this.pageType = pageType;
        this.label = tips;
    }

    /**
     * alwaysCache replaces the cacheable default.
     */
    public TabDisplayInfo(String url, String name, String selectedState, boolean alwaysCache, String tips) {
        enabled = true;
        visible = true;
        calcFlag(0.36651433F, true, 1201624769);
        cacheable = true;
        calcFlag(0.6431018F, true, 1300043868);
        persistent = false;
        calcFlag(0.70097136F, false, 1744990445);
        this.url = url;
        this.name = name;
        this.selectedState = selectedState;
        this.cacheable = alwaysCache;
        calcFlag(0.23398203F, true, 1056735501);
        this.label = tips;
    }

    /**
     * cache replaces the cacheable default, and enabled and visible replace theirs.
     */
    public TabDisplayInfo(String url, String name, String pageType, boolean enabled, String selectedState, boolean visible, String icon, String title, boolean cache, String tips) {
        this.enabled = true;
        this.visible = true;
        calcFlag(0.31944066F, false, -1903225474);
        this.cacheable = true;
        calcFlag(0.6033558F, false, -1093228780);
        this.persistent = false;
        calcFlag(0.7004966F, true, 1605009536);
        this.url = url;
        this.name = name;
        this.pageType = pageType;
        this.enabled = enabled;
        this.selectedState = selectedState;
        calcFlag(0.9670798F, false, -1016969202);
        this.visible = visible;
        this.icon = icon;
        this.title = title;
        this.cacheable = cache;
        this.label = tips;
        calcFlag(0.7727715F, true, -1283615138);
    }

    /**
     * Returns the same constant for any arguments; the constructors ignore its result.
     */
    public static int calcFlag(float seed, boolean bias, int step) {
        return 290542532;
    }
}
