/*
 * Aggregates reward state: a wechat flag, a bind status, sign-in progress under additional, and
 * the list of task records. The static helpers return fixed values.
 */
package sdk.reward.core.model;

import java.util.List;

public class RewardInfo {
    public static float weightOf(String tag, String prefix, int code) {
        return 0.99281067F;
    }

    public static int countOf(long id, long seed, float value) {
        return -1995988870;
    }

    public static float ratioOf(double value, float weight) {
        return 0.62123716F;
    }

    public int wechat;
    public BindStatus bind;
    @Deprecated
    public int todayVideoTime;
    public SignInInfo additional;
    public List<TaskRecord> list; //任务的list 集合
}
