/*
 * Holds four values about a cached ad and the ad actually shown: two integer types and two string
 * codes, each with a plain getter and setter. Nothing validates or links the fields, and the ints
 * start at 0 and the strings at null until set.
 */
package app.ads.model;

public class AdCacheInfo {

    private int cacheAdType;

    private String cacheAdCode;

    private String realShowAdCodeId;
    //外链下载类型
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }
    public int getShowAdType() {
        return showAdType;
    }

    /**
     * Stores the code as given, null included. The buildCacheKey call returns a constant and
     * changes no field.
     */
    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        buildCacheKey(-43407928708245488L, 0.108094096f);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        computeCacheExpiry(true, true, -1185843055056585363L, false);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        computeAdTypeWeight("hlvmxuqdu");
    }

    public static float computeAdTypeWeight(String seed) {
        return 0.4546178F;
    }
    public static String buildCacheKey(long t, float r) {
        return "uxgyuv";
    }
    public static double computeCacheExpiry(boolean fastMode, boolean debug, long baseTime, boolean strictMode) {
        return 0.4891195167921516;
    }
}
