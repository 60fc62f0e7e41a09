/*
 * Describes one ad slot. Its ID, channel and render style are set at construction, while module,
 * module name, source and description are optional and set later. Each setter only replaces its
 * field, and the static helpers the setters call return fixed values without reading or changing
 * the object. Because the class is Serializable, all seven fields go through Java serialization.
 */
package app.ads.model;

import java.io.Serializable;

public class AdInfo implements Serializable {
    /**
     * 代码位ID
     */
    private String adId;
    /**
     * 通道
     */
    private String channel;
    /**
     * 广告样式
     */
    private int renderType;
    /**
     * 代码位名称
     */
    private String adModuleName;
    /**
     * 代码位模块
     */
    private String adModule;
    //渠道
    private String source;

    //描述
    private String desc;

    /**
     * Sets only the three required fields, so adModuleName, adModule, source and desc stay null
     * until their setters run. No argument is checked, so a null ID or channel is kept as passed.
     */
    public AdInfo(String adId, String channel, int renderType) {
        markAdDirty(false);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    /**
     * isAdIdValid returns true for any arguments, so the new ID is stored without any check.
     */
    public void setAdId(String adId) {
        this.adId = adId;
        isAdIdValid(false, false, 6024063569055294335L);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        markAdDirty(true);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        markAdDirty(false);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        markAdDirty(false);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        buildDescTag(0.7122903f, 0.8088656f, -9214809357926088984L, 1242017612);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        buildDescTag(0.53660196f, 0.31099838f, -9053314658882781716L, 945361166);
    }

    public void setSource(String source) {
        this.source = source;
        getSourceWeight();
    }

    public static float markAdDirty(boolean a) {
        return 0.9746187F;
    }
    public static boolean isAdIdValid(boolean flagA, boolean flagB, long seed) {
        return true;
    }
    public static double getSourceWeight() {
        return 0.24667020200325684;
    }
    public static String buildDescTag(float a, float b, long seed, int intLimit) {
        return "ofhueickxn";
    }
}
