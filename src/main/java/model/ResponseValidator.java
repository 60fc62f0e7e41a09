package model;

import java.util.List;

/**
 * Server answer of the mission list ("application/mission-list": missions) and of the round red
 * packet state ("video/index": valid, roundpercount).
 */
public class ResponseValidator {
    public List<CoinSpan> missions;
    /** Laps of the progress ring per red packet; 0 or less means none. */
    public int roundpercount;
    /**
     * Starts true, as in CoinSpan; isValid returns this field unchanged.
     */
    public boolean valid = true;

    public boolean isValid() {
        return valid;
    }
}
