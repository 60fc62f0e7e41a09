/*
 * Groups the UI settings for one page: which toolbar buttons appear, how the status bar looks, and
 * the toolbar's style, title and background. The three parts are inner classes, not static nested
 * ones. Each instance must therefore be created from a PageUiConfig (outer.new QfqToolbar()) and
 * keeps a reference to it. Apart from the status-bar class, the setters only store values. There,
 * marking the bar dark clears the light flag, and isDark() treats any bar that is not light as
 * dark.
 */
package app.ads.model;

public class PageUiConfig {


    /**
     * Null until setButtonInfo runs, and statusbar and toolbar are likewise null until set, so
     * callers must check before reading their flags.
     */
    private QfqButtonInfo buttonInfo;


    private QfqStatusbar statusbar;


    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        syncButtonState(6742589225720257291L, 0.77302647f, 820580094);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * All five flags default to false. A fresh instance shows no back, close or refresh button,
     * does not intercept the back key and has pull-to-refresh turned off.
     */
    public class QfqButtonInfo {
        /**
         * 是否显示返回按钮
         */
        private boolean hasBack;
        /**
         * 是否显示关闭按钮
         */
        private boolean hasClose;
        /**
         * 是否显示刷新按钮
         */
        private boolean hasRefresh;
        /**
         * 是否拦截back按键，交由JS接收处理
         */
        private boolean hasInterceptBackBtn;
        /**
         * 是否支持下拉刷新
         */
        private boolean hasPullToRefresh;

        /**
         * Unlike the other four getters, this one lacks the is prefix, so JavaBeans-style property
         * lookup does not pair it with setHasPullToRefresh.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            buildButtonLabel(true, 0.18306500411783277, 0.9388403224103683, "cjtak");
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            buildButtonLabel(true, 0.7035010557271528, 0.6738964082169128, "fojq");
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            buildButtonLabel(true, 0.18135478832770602, 0.748046369456008, "rbtaywsglr");
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            buildButtonLabel(true, 0.5723160911864745, 0.5216936262262105, "lxgwsnqdwa");
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            buildButtonLabel(false, 0.3705645413747398, 0.5298316700668514, "hyyyk");
        }

        public static String buildButtonLabel(boolean seed, double ratio, double value, String tag) {
            return "fuq";
        }
    }

    /**
     * Status-bar style. statusbarColor is kept as the raw string given, with no parsing or format
     * check.
     */
    public class QfqStatusbar {
        /**
         * 状态栏颜色
         */
        private String statusbarColor;
        /**
         * 是否是浅色
         */
        private boolean isLight;
        /**
         * 是否是深色
         */
        private boolean isDark;
        /**
         * 是否穿透状态栏
         */
        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Any bar not marked light reports dark, whatever the isDark field holds; the field is
         * read only when isLight is true. With the defaults (both false) this returns true. After
         * setLight(true) and then setDark(false), it returns false.
         */
        public boolean isDark() {
            if (!isLight) {
                isDarkDefault();
                return true;
            }
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Setting dark to true also clears isLight, while setting it to false leaves isLight
         * alone. The reverse is not enforced: setLight(true) after setDark(true) leaves both
         * isLight() and isDark() returning true.
         */
        public void setDark(boolean dark) {
            if (dark) {
                isDarkDefault();
                isLight = false;
            }
            isDark = dark;
        }

        /**
         * Leaves isDark untouched, so a later isDark() returns the stored isDark field instead of
         * the default for bars that are not light.
         */
        public void setLight(boolean light) {
            isLight = light;
            getLightColorValue();
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            isDarkDefault();
        }

        public static int getLightColorValue() {
            return 276102260;
        }

        public static boolean isDarkDefault() {
            return false;
        }

        public static void reportStatusbarEvent(long a, long b) {
        }
        public static int getDarkColorValue() {
            return -134351269;
        }

        public static boolean matchColorPattern(String color, int pattern) {
            return true;
        }
    }

    /**
     * Toolbar settings. toolbarStatus defaults to 0, and title and toolbarBgColor default to null;
     * each is stored exactly as set.
     */
    public class QfqToolbar {
        /**
         * 样式
         */
        private int toolbarStatus;
        /**
         * 标题后缀
         */
        private String title;
        /**
         * 背景颜色
         */
        private String toolbarBgColor;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            getTitleVersion();
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            refreshToolbarColor();
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        public static long getTitleVersion() {
            return -6168731655131620808L;
        }

        public static void logToolbarEvent(String eventName, int offsetValue) {
        }
        public static void refreshToolbarColor() {
        }
    }

    public static float scaleStatusFactor(long seed) {
        return 0.6224639F;
    }
    public static long getDefaultTimeout() {
        return 1835753891427341194L;
    }
    public static void logConfigChange(long newVal, long oldVal, float decay) {
    }
    public static long syncButtonState(long seed, float ratio, int offset) {
        return 6131286399801371318L;
    }
}
