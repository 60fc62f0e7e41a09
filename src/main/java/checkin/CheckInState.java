package checkin;

import android.os.SystemClock;

import java.util.List;

/**
 * The check-in and newcomer-reward state that {@code SplashGate} fetches (fields named as the
 * server's JSON). It decides which page the gate opens: the yuan bao reward (hold), the newcomer
 * reward (locked) or the 7-day check-in, and how long each waits. Countdowns count from the moment
 * {@link #normalize()} is called on the fresh answer.
 */
public class CheckInState {
    /** {@link #mode}: a yuan bao reward waits to be claimed. */
    public static final int MODE_HOLD = 1;
    /** {@link #mode}: the newcomer cash reward waits to be claimed. */
    public static final int MODE_LOCKED = 2;

    public boolean success;
    public String message;
    public boolean requireLogin;
    public boolean enableAd;
    public boolean enableReward;
    public boolean enableCooldown;
    public boolean enableUnionAd;
    public boolean feedEnabled;
    public boolean pending;
    public boolean visible = true;
    public int mode;

    /** Yuan bao amount of the hold reward. */
    public int amount;
    /** Newcomer reward amount. */
    public int rewardAmount;
    public boolean countdownEnabled;
    public int countdownSeconds;
    public boolean closeEnabled;
    public String adId;
    public int adTaskId;
    public int adType;
    public int adPosition;

    /** Days checked in within the current 7-day cycle. */
    public int signedDays;
    /** Today's cell of the strip, 1..7. */
    public int currentDay;
    public int day;
    public int signDay;
    public int totalDays;
    public boolean checkedIn;
    /** Reward of each of the 7 days. */
    public List<Integer> dayRewards;
    public int todayReward;
    /** Extra check-ins (with a reward video) left today. */
    public int numbers;
    public int remainingCount;
    public int rewardCount;
    public boolean showVideo;
    public boolean needWait;
    public boolean autoCountdown;
    public boolean rewardSync;
    /** Seconds until today's reward can be claimed. */
    public long countdownTime;
    /** Milliseconds until the next extra check-in opens. */
    public long countdownMs;
    /** Seconds to wait before the gate offers the check-in again. */
    public long cooldownSeconds;

    /**
     * Not serialised, and 0 until normalize runs; while it is 0, elapsedMillis is 0 and the
     * countdowns read their full values.
     */
    private transient long receivedAt;

    /** Fills in what the answer left out and starts the countdowns. */
    public void normalize() {
        // Call once per fresh answer: calling it again restarts every countdown from now.
        receivedAt = SystemClock.elapsedRealtime();
        // Clamped to 0..7, e.g. 9 becomes 7 and -1 becomes 0.
        signedDays = Math.max(0, Math.min(7, signedDays));
        if (currentDay <= 0) {
            // After check-in today's cell is the last signed day, else the next one. For example,
            // 3 signed and not checked in gives 4. Checked in with 0 signed gives 1, and 7 signed
            // but not checked in gives 7.
            currentDay = Math.max(1, Math.min(7, checkedIn ? signedDays : signedDays + 1));
        }
        if (signDay <= 0) {
            signDay = currentDay;
        }
        // Extra check-ins left fall back to numbers when the server gave none; a negative number
        // becomes 0.
        if (remainingCount <= 0) {
            remainingCount = Math.max(0, numbers);
        }
        // Filled only when today is still open and the server left it out. currentDay is 1-based,
        // so day 4 reads dayRewards.get(3); a day past the list's end leaves it unset.
        if (dayRewards != null && todayReward <= 0 && currentDay <= dayRewards.size() && !checkedIn) {
            todayReward = dayRewards.get(currentDay - 1);
        }
    }

    private long elapsedMillis() {
        // 0 before normalize, so countdowns do not run until then.
        return receivedAt == 0 ? 0 : SystemClock.elapsedRealtime() - receivedAt;
    }

    public boolean isValid() {
        return success;
    }

    public boolean isAvailable() {
        return success && enableReward;
    }

    public boolean isHoldRequired() {
        return mode == MODE_HOLD && amount > 0;
    }

    public boolean isLocked() {
        return mode == MODE_LOCKED && rewardAmount > 0;
    }

    /** Today's check-in is still open. */
    public boolean isActive() {
        return !checkedIn;
    }

    /** The current check-in is an extra one, today's having been done. */
    public boolean isExtra() {
        return checkedIn;
    }

    /** There is a check-in to do now. */
    public boolean isAdRequired() {
        // True while today's check-in is open, or while extra check-ins remain after it.
        return !checkedIn || remainingCount > 0;
    }

    public boolean isRedPacketReady() {
        // Ready once the countdown reads 0 whole seconds, which happens with under a second still
        // left.
        return isAdRequired() && getCountdownMillis() <= 0;
    }

    public boolean hasAdReward() {
        return enableAd && enableReward;
    }

    public boolean isVideo() {
        return showVideo;
    }

    /** The reward is claimed without a reward video. */
    public boolean isVideoLocked() {
        return !showVideo;
    }

    /** The check-in is done with a plain ad instead of a reward video. */
    public boolean needsAdLoad() {
        return !showVideo;
    }

    public boolean isRewardSync() {
        return rewardSync;
    }

    public long getCooldownSeconds() {
        // Negative server values read as 0 here and in getCountdownSeconds.
        return Math.max(0, cooldownSeconds);
    }

    public int getCountdownSeconds() {
        return Math.max(0, countdownSeconds);
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    /** Seconds left until today's reward can be claimed. */
    public long getRemainingSeconds() {
        // countdownTime is in seconds. For example, 60 with 25.9 s elapsed gives 60 - 25 = 35.
        return Math.max(0, countdownTime - elapsedMillis() / 1000);
    }

    /** Seconds left of {@link #countdownMs}. */
    public long getCountdownMillis() {
        // Returns whole seconds rounded down, not milliseconds. For example, 90000 ms with 30500
        // ms elapsed gives 59500 / 1000 = 59.
        return Math.max(0, (countdownMs - elapsedMillis()) / 1000);
    }
}
