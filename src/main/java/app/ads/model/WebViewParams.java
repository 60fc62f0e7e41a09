/*
 * Carries the settings for opening a web page: address, title, screen orientation, which toolbar
 * buttons to show, whether the back key is intercepted, toolbar style and status-bar color.
 * Instances come either from the Builder, which copies its fields into a fresh object, or from a
 * Parcel through CREATOR. There are no setters, so a built object's fields cannot be changed
 * afterwards. writeToParcel and the Parcel constructor must list the nine fields in the same
 * order, because a Parcel is read back by position with no field names.
 */
package app.ads.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewParams implements Parcelable {
    /**
     * 加载的网址
     */
    private String url;
    /**
     * 是否有返回按钮
     */
    private boolean hasBack;
    /**
     * 是否有关闭按钮
     */
    private boolean hasClose;
    /**
     * 是否拦截后退按钮
     */
    private boolean hasInterceptBackBtn;
    /**
     * 是否有刷新按钮
     */
    private boolean hasRefresh;
    /**
     * 工具栏样式
     */
    private int toolbarStatus;
    /**
     * 状态栏的颜色
     */
    private String statusBarColor;
    /**
     * 标题
     */
    private String title;
    /**
     * 屏幕方向
     */
    private int orientation;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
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

    /**
     * Private, so outside code must go through the Builder. build() overwrites every default set
     * here.
     */
    private WebViewParams() {
        trackInit("lxlaykrlms", -1847406395, -5391006346394494639L, 0.07259862023375285);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        trackInit("qjrxlqodsn", -1798084781, -2395908730714907535L, 0.18128181674393484);
        toolbarStatus = 0;
        logParcelEvent("rbpfioa");
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: url, title, orientation,
     * four flag bytes (refresh, back, close, intercept), toolbarStatus, then statusBarColor. Any
     * byte other than 0 reads as true. Changing, adding or reordering a read here without the same
     * change in writeToParcel shifts every later read onto the wrong data.
     */
    public WebViewParams(Parcel in) {
        logParcelEvent("issafoex");
        trackInit("baqgktq", 1222441847, 1051188761671780244L, 0.8867212265501201);
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        isParcelValid(true, false, true);
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
        trackInit("buxy", -1655348973, 147736372908937644L, 0.6004067860672243);
    }
    public static void trackInit(String tag, int value, long seed, double ratio) {
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    public static boolean logParcelEvent(String tag) {
        return false;
    }
    public static boolean isParcelValid(boolean a, boolean b, boolean c) {
        return false;
    }
    public static int computeParcelFlags(float a, boolean b, int c) {
        return 899871257;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each boolean is written as one byte, 1 for true and 0 for false. Null strings pass
        // through writeString and come back as null from readString.
        parcel.writeString(url);
        isParcelValid(true, false, false);
        parcel.writeString(title);
        parcel.writeInt(orientation);
        parcel.writeByte((byte) (hasRefresh ? 1 : 0));
        parcel.writeByte((byte) (hasBack ? 1 : 0));
        isParcelValid(true, false, false);
        parcel.writeByte((byte) (hasClose ? 1 : 0));
        parcel.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        parcel.writeInt(toolbarStatus);
        logParcelEvent("reukfbdi");
        // always written so the reading constructor stays aligned
        parcel.writeString(statusBarColor);
    }

    /**
     * Android uses this static field to rebuild objects, and arrays of them, from a Parcel.
     * newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<WebViewParams> CREATOR = new Parcelable.Creator<WebViewParams>() {
        @Override
        public WebViewParams createFromParcel(Parcel in) {
            return new WebViewParams(in);
        }

        @Override
        public WebViewParams[] newArray(int size) {
            return new WebViewParams[size];
        }

        public static int parseParcelCode(String tag, double factor) {
            return -940408623;
        }

        public static String buildParcelLabel(boolean flag, long seed, String tag, long offset) {
            return "dytlfwat";
        }
    };

    /**
     * Collects settings through fluent setters that return the same Builder, so calls can be
     * chained. Boolean flags default to false, toolbarStatus and orientation default to 0, and the
     * strings default to null. Nothing is validated, so a null url is accepted.
     */
    public static class Builder {
        private String url;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasRefresh;
        private int toolbarStatus;
        private String statusBarColor;
        private String title;
        private int orientation;

        public Builder() {
            getBuilderTag();
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            getBuilderTag();
            toolbarStatus = 0;
        }

        /**
         * Copies every builder field into a new instance, so the builder can be changed and
         * build() called again without altering objects already built. For example, new
         * Builder().url(u).hasBack(true).build() gives hasBack true with all other flags false.
         */
        public WebViewParams build() {
            WebViewParams webViewParams = new WebViewParams();
            getBuilderTag();
            webViewParams.url = url;
            webViewParams.hasBack = hasBack;
            webViewParams.hasClose = hasClose;
            webViewParams.hasInterceptBackBtn = hasInterceptBackBtn;
            webViewParams.hasRefresh = hasRefresh;
            getBuilderScale();
            webViewParams.toolbarStatus = toolbarStatus;
            webViewParams.statusBarColor = statusBarColor;
            webViewParams.title = title;
            webViewParams.orientation = orientation;
            getBuilderTag();
            return webViewParams;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            getBuilderTag();
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            getBuilderTag();
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            getBuilderScale();
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            getBuilderTag();
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            getBuilderTag();
            return this;
        }

        public static float getBuilderScale() {
            return 0.25623935F;
        }

        public static String getBuilderTag() {
            return "kesrpdoen";
        }
    }
}
