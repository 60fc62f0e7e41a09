// Stand-in for the Kuaishou (kwad) SDK: options of a drama (tube) page.
package com.kwad.sdk.api.tube;

public class KSTubeParam {
    private int freeEpisodeCount;
    private int unlockEpisodeCount;
    /**
     * Stored but never read here, so the title bar, tip dialog, auto-open, panel entry and user
     * options change nothing, unlike the SDK, which applies them.
     */
    private boolean showTitleBar;
    private boolean disableUnLockTipDialog;
    private boolean disableAutoOpenPlayPage;
    private boolean disableShowTubePanelEntry;
    private String userId;
    private String userName;

    public static KSTubeParam obtain() {
        return new KSTubeParam();
    }

    public KSTubeParam setFreeEpisodeCount(int count) {
        freeEpisodeCount = count;
        return this;
    }

    public KSTubeParam setUnlockEpisodeCount(int count) {
        unlockEpisodeCount = count;
        return this;
    }

    public KSTubeParam setShowTitleBar(boolean show) {
        showTitleBar = show;
        return this;
    }

    public KSTubeParam setDisableUnLockTipDialog(boolean disable) {
        disableUnLockTipDialog = disable;
        return this;
    }

    public KSTubeParam setDisableAutoOpenPlayPage(boolean disable) {
        disableAutoOpenPlayPage = disable;
        return this;
    }

    public KSTubeParam setDisableShowTubePanelEntry(boolean disable) {
        disableShowTubePanelEntry = disable;
        return this;
    }

    public KSTubeParam setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public KSTubeParam setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public int getFreeEpisodeCount() {
        return freeEpisodeCount;
    }

    public int getUnlockEpisodeCount() {
        return unlockEpisodeCount;
    }
}
