/*
 * Pops a round red packet's reward over the current page with no transition. start() packs the
 * model into the intent and onCreate reads it back. It shows centred text for the reward, then
 * after layout flies it toward the anchor, shrinking and fading, and finishes.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;

/**
 * The reward of a round red packet, popped over the page: the reward text (and the yuan bao won),
 * which then flies to the red packet's anchor and the page closes.
 */
public class RewardPopActivityV2 extends Activity {
    private static final String EXTRA_MODEL = "rewardPopModel";

    /**
     * Does nothing when either argument is null; the model is read back with getSerializableExtra.
     */
    public static void start(Activity activity, RewardPopModel model) {
        if (activity == null || model == null) {
            return;
        }
        activity.startActivity(new Intent(activity, RewardPopActivityV2.class).putExtra(EXTRA_MODEL, model));
        // Zero animation resources drop the system transition so the pop appears in place.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardPopModel model = (RewardPopModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        // Without a model there is nothing to show, so the page closes at once.
        if (model == null) {
            finish();
            return;
        }
        TextView text = new TextView(this);
        text.setTextColor(Color.parseColor("#FFFFC107"));
        text.setTextSize(28);
        text.setGravity(Gravity.CENTER);
        String reward = model.getRewardStr();
        // Example: reward text "x" with 5 yuan bao shows "x", then "+5元宝" on a new line; zero or
        // less adds nothing.
        if (model.getMelviTro() > 0) {
            reward += "\n+" + model.getMelviTro() + "元宝";
        }
        text.setText(reward);
        FrameLayout root = new FrameLayout(this);
        root.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // Posted so the text is laid out first; before that its left, top, width and height are
        // zero and the offsets would be wrong.
        root.post(() -> {
            // Offset from the text's centre to the anchor; an anchor coordinate of zero or less
            // keeps that axis still. Example: anchor x 500, text left 200 and width 200 give dx
            // 200.
            float dx = model.getAnchorPosX() > 0 ? model.getAnchorPosX() - (text.getLeft() + text.getWidth() / 2f) : 0;
            float dy = model.getAnchorPosY() > 0 ? model.getAnchorPosY() - (text.getTop() + text.getHeight() / 2f) : 0;
            // Waits one second, then over 500 ms moves to the anchor, shrinks to 30% and fades
            // out, and finishes when done.
            text.animate().setStartDelay(1000).setDuration(500).translationX(dx).translationY(dy)
                    .scaleX(0.3f).scaleY(0.3f).alpha(0f).withEndAction(this::finish).start();
        });
    }

    @Override
    public void finish() {
        // Also clears the exit transition so closing is as instant as opening.
        super.finish();
        overridePendingTransition(0, 0);
    }
}
