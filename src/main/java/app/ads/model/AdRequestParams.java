/*
 * Carries the parameters of one ad request: ad code, accepted view size, channel, user, action and
 * task ids, reward name and amount, orientation, interaction type and two splash flags. Most
 * fields can only be set through the nested Builder, whose build copies them once. errChannel,
 * param and the other-splash flag can also be changed later through setters. AdActionReport.create
 * reads actionId, taskId and adCode from this object.
 */
package app.ads.model;

public class AdRequestParams {

    private String adCode;
    private int adWidth;
    private int adHeight;
    private String channel;
    private String userId;
    private String actionId;
    private String taskId;
    private String rewardName;
    private int rewardAmount;
    private int orientation;
    private int interactionType;
    private boolean isOtherSplash = false;

    /**
     * Neither final nor initialized, so it is 0 until reassigned; an orientation never set on the
     * builder is also 0.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;

    /**
     * The Builder has no counterpart for this field, so it stays 0 until setParam is called.
     */
    private int param;

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }


    public int getInteractionType() {
        return interactionType;
    }


    public int getOrientation() {
        return orientation;
    }


    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * These instance fields are declared among the accessors. errChannel is filled only by
     * setErrChannel, while splashShakeBtn is set only by the Builder and has no setter.
     */
    private String errChannel;
    private boolean splashShakeBtn = false;

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public int getParam() {
        return param;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    /**
     * The builder's fields are declared next to their setters, so the full set is spread through
     * the class; any field never set keeps the Java default (null, 0 or false).
     */
    public static class Builder {
        private String adCode;
        private int adWidth;
        private int adHeight;
        private String userId;
        private String actionId;
        private String taskId;
        private String rewardName;

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        /**
         * Sets width and height together; without this call both stay 0.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            this.adHeight = height;
            return this;
        }

        /**
         * Copies every builder field into a fresh instance, and param and errChannel start as 0
         * and null. Each call returns a separate object, so the builder can be reused.
         */
        public AdRequestParams build() {
            AdRequestParams params = new AdRequestParams();
            params.adCode = adCode;
            params.adWidth = adWidth;
            params.adHeight = adHeight;
            params.userId = userId;
            params.actionId = actionId;
            params.taskId = taskId;
            params.channel = channel;
            params.orientation = orientation;
            params.interactionType = interactionType;
            params.isOtherSplash = isOtherSplash;
            params.rewardName = rewardName;
            params.rewardAmount = rewardAmount;
            params.splashShakeBtn = splashShakeBtn;
            return params;
        }

        private String channel;

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }


        private int interactionType;

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }


        private int orientation;

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }


        private int rewardAmount;

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        private boolean isOtherSplash = false;

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }


        private boolean splashShakeBtn = false;

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            return this;
        }

    }

}
