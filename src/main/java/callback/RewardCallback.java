/*
 * Adapts AdHelper's result callback to a single mission row: it keeps the adapter, that row's view
 * holder and its mission item, and hands each reward-video result to the adapter together with
 * them.
 */
package callback;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ad.reward.AdHelper;
import app.drama.module.mission.ui.DailyMissionAdapter;
import task.DailyMissionItem;

/** Hands a daily mission's reward-video result back to the mission list for that row. */
public class RewardCallback implements AdHelper.ResultCallback {
    private final DailyMissionAdapter adapter;
    private final BaseViewHolder holder;
    private final DailyMissionItem mission;

    public RewardCallback(DailyMissionAdapter adapter, BaseViewHolder holder, DailyMissionItem mission) {
        this.adapter = adapter;
        this.holder = holder;
        this.mission = mission;
    }

    /**
     * Success and message pass through unchanged, so the adapter alone decides how the row
     * changes.
     */
    @Override
    public void onResult(boolean success, String msg) {
        adapter.onAdRewardResult(holder, mission, success, msg);
    }
}
