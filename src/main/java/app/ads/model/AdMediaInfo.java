/*
 * Holds the channel, media id, splash and reward strings for one ad media entry, which are set
 * either through the plain setters or through the nested Builder. No value is checked, and fields
 * left unset stay null.
 */
package app.ads.model;

public class AdMediaInfo {
    private String channel;
    private String mediaId;
    private String splash;
    private String reward;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    /**
     * Collects values, and build copies them into a new AdMediaInfo. One builder can therefore
     * produce several independent instances, and later builder changes do not affect instances
     * already built.
     */
    public static class Builder {
        private String channel;
        private String mediaId;

        private String splash;
        private String reward;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public AdMediaInfo build() {
            AdMediaInfo info = new AdMediaInfo();
            info.channel = channel;
            info.mediaId = mediaId;
            info.reward = reward;
            info.splash = splash;

            return info;
        }
    }
}
