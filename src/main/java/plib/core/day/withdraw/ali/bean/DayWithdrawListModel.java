package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The 7-day Alipay withdrawal list: one entry per registration day and the user's current day
 * (1-based).
 */
public class DayWithdrawListModel implements Serializable {
    /**
     * 1-based: list entry i is today when i + 1 equals currentDay.
     */
    public int currentDay;
    public List<DayItem> list;

    /** One day; alipayEveryQuaroVanEnum is its withdrawal state (3 = can be withdrawn now). */
    public static class DayItem implements Serializable {
        public int alipayEveryQuaroVanEnum;
    }
}
