/*
 * An activity shown as a dialog: show() passes coin, multiple and multiple code as intent extras.
 * onCreate builds a centred vertical box on a translucent black background holding the coin line,
 * an optional speed-up line and a close button.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The speed-up reward of a round red packet: the coins won and the multiple they were won at. */
public class RoundRedpacketRewardResultDialog extends Activity {
    private static final String EXTRA_COIN = "coin";
    private static final String EXTRA_MULTIPLE = "multiple";
    private static final String EXTRA_MULTIPLE_CODE = "multipleCode";

    /**
     * A null activity is ignored; a null multipleCode only hides the speed-up line.
     */
    public static void show(Activity activity, int coin, int multiple, String multipleCode) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, RoundRedpacketRewardResultDialog.class)
                .putExtra(EXTRA_COIN, coin).putExtra(EXTRA_MULTIPLE, multiple).putExtra(EXTRA_MULTIPLE_CODE, multipleCode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // 0x99000000 is black at about 60% opacity, so the page below stays visible.
        box.setBackgroundColor(0x99000000);
        TextView coin = new TextView(this);
        coin.setTextColor(Color.WHITE);
        coin.setTextSize(24);
        // A missing coin extra reads as 0; coin 30 shows "+30金币".
        coin.setText("+" + getIntent().getIntExtra(EXTRA_COIN, 0) + "金币");
        box.addView(coin);
        String multipleCode = getIntent().getStringExtra(EXTRA_MULTIPLE_CODE);
        // The speed-up line appears only when the multiple exceeds 1 and a code is given; a
        // multiple of 1, or a missing extra read as 0, shows the coins alone.
        if (getIntent().getIntExtra(EXTRA_MULTIPLE, 0) > 1 && !TextUtils.isEmpty(multipleCode)) {
            TextView multiple = new TextView(this);
            multiple.setTextColor(Color.parseColor("#FFFFC107"));
            multiple.setText("加速奖励 " + multipleCode);
            box.addView(multiple);
        }
        Button close = new Button(this);
        close.setText("收下奖励");
        // The button only finishes this activity, returning to the page that showed it.
        close.setOnClickListener(v -> finish());
        box.addView(close);
        setContentView(box);
    }
}
