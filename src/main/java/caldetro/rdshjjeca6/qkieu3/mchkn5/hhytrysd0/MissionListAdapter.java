package caldetro.rdshjjeca6.qkieu3.mchkn5.hhytrysd0;

import java.util.ArrayList;
import java.util.List;

import app.drama.module.mission.ui.DailyMissionAdapter;
import entity.MultiItem;
import model.CoinSpan;
import task.DailyMissionItem;

/** The daily mission rows of the mission tab, made from the server's missions. */
public class MissionListAdapter extends DailyMissionAdapter {

    /** Shows these missions in place of the current rows. */
    public void setItems(List<CoinSpan> missions) {
        List<MultiItem> rows = new ArrayList<>();
        // missions must not be null; an empty list clears all rows.
        for (CoinSpan mission : missions) {
            DailyMissionItem row = new DailyMissionItem();
            row.missionId = mission.missionId;
            row.type = mission.missionType;
            row.progress = mission.finishedCount;
            row.target = mission.targetCount;
            row.status = mission.status;
            row.image = mission.iconRes;
            row.title = mission.title;
            row.info = mission.progressText;
            row.coin = mission.rewardText;
            rows.add(row);
        }
        // Replaces every row at once, in the server's order.
        setList(rows);
    }
}
