package model;

/**
 * One daily mission of "application/mission-list" (the text and icon fields are filled in by the
 * list for display), and the answer of a red packet award ("video/award-coin": valid).
 */
public class CoinSpan {
    public int missionId;
    public int missionType;
    public int finishedCount;
    public int targetCount;
    public int maxReward;
    /** 0 not done, 2 done and waiting to be claimed. */
    public int status;
    /**
     * Starts true for a newly built object; isValid returns it unchanged.
     */
    public boolean valid = true;
    public String title;
    public String progressText;
    public String rewardText;
    /**
     * A drawable resource id set by the list for display, not by the server.
     */
    public int iconRes;

    public boolean isValid() {
        return valid;
    }
}
