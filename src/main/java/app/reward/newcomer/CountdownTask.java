package app.reward.newcomer;

/**
 * A countdown reward step that waits for its ad to close; told whether the ad paid out.
 */
public interface CountdownTask {

    /**
     * Called when the ad closes; success tells whether the reward was earned.
     */
    void onCloseAction(boolean success, String message);
}
