package task;

import entity.MultiItem;

/** One row of the daily mission list, as the mission adapter binds it. */
public class DailyMissionItem implements MultiItem {
    /**
     * Plain public fields the mission adapter reads directly.
     */
    public int missionId;
    /** Mission type: 24 watch a drama, 25 unlock an episode, others watch an ad. */
    public int type;
    public int progress;
    public int target;
    /** 0 not claimed, anything else claimed. */
    public int status;
    public int image;
    public String title;
    public String info;
    public String coin;

    @Override
    public int getItemType() {
        // Every row uses the same view type.
        return 0;
    }
}
