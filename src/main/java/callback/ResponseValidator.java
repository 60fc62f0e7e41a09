package callback;

import adslot.CoinSpan;

/** What a red-packet web page asks of the page hosting it, through its DRQFQ bridge ({@link bridge.JsBridge}). */
public interface ResponseValidator {

    /** Place (or with disabled, remove) an ad view where the page says. */
    void onReward(CoinSpan extAward);

    /** Close the page. */
    void onClose();

    /** The page gives up: leave it (a full page) or load it again (a tab). */
    void onRetry();

    /** From now on back goes to the page's onBack(). */
    void onDismiss();

    /** Run a javascript: statement in the page. */
    void onJsCall(String jsStatement);

    /** Open the round red packet's reward dialog for this page. */
    void onShowReward();

    /** A video ad the page asked for closed; canReward when it earned the reward. */
    void onVideoAdClose(String taskId, boolean canReward);
}
