package model;

import java.util.List;

/** The 7-day check-in strip's state ("application/checkin-list"). */
public class AdRequestHelper {
    /** Check-ins before today in the current 7-day cycle; today's cell is the next one. */
    public int signedDays;
    /**
     * Today's cell is days.get(signedDays), when signedDays is below the list size.
     */
    public List<DayState> days;

    /** One day of the strip. */
    public static class DayState {
        public boolean checkedIn;
    }
}
