/*
 * Mutable bean of descriptive ad fields, each with a getter and a setter. Every string field
 * starts as an empty string and adType starts at -1, so an unfilled instance reads as empty text
 * rather than null. Setters store whatever they are given, including null, so that non-null
 * guarantee holds only until a setter receives null.
 */
package app.ad.model;

public class AdInfo {

    private String title     = "";
    private String description = "";
    private String imageUrl   = "";
    private String landingUrl = "";
    private String appName = "";
    private int adType = -1;
    private String downloadUrl ="";
    private String iconUrl = "";
    private String packageName = "";
    private String brandName = "";
    private String videoUrl = "";

    public String getIconUrl() {
        return iconUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Any int is stored without checks, so an explicit -1 cannot be told apart from a type that
     * was never set.
     */
    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getAppName() {
        return appName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDescription() {
        return description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getAdType() {
        return adType;
    }
}
