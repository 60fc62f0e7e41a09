package com.sdk.pay.model.bean;

/** One pay channel the server offers: the pay platform and the channel id sent with an order. */
public class ChannelInfo {
    /**
     * Private with no setters, so these are filled only through reflection, as a JSON mapper does.
     */
    private String platform;
    private String channel;

    public String getPlatform() {
        return platform;
    }

    public String getChannel() {
        return channel;
    }
}
