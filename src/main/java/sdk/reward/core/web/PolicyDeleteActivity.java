/*
 * Extends the inner web activity with a fixed-size button under the web content that opens the
 * disagree screen. A cancelled result for request code 70 resets privacy acceptance, exits the app
 * and finishes this activity. onCreate builds the button by hand and reweights the existing layout
 * so the web content fills the space above it.
 */
package sdk.reward.core.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.core.splash.ActivityChecker;

import app.device.DisplayUtils;

import app.support.AppGuard;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PolicyDeleteActivity extends InnerWebActivity {

    /**
     * This activity stays open after the launch; an exit happens only through onActivityResult.
     */
    private void onDeleteClick() {
        ActivityChecker.launchDisagreeScreen(PolicyDeleteActivity.this);
        logEvent("ikjclh", 2438113507422897426L, 0.8753074623724825);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logEvent("crcejifpou", 4972928575214764471L, 0.8634223783328757);
        // Only a cancel for request code 70 exits; any other code or result gets only the
        // superclass handling. Privacy acceptance is reset before exitApp runs.
        if (requestCode == 70 && resultCode == Activity.RESULT_CANCELED) {
            ActivityChecker.resetPrivacyAccepted(PolicyDeleteActivity.this);
            AppGuard.exitApp(PolicyDeleteActivity.this);
            finish();
        }
        logEvent("urpvlva", 2377928906181145314L, 0.39188556923619056);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("niflnk", 2344370252505297756L, 0.6137296704457336);
        ViewGroup refreshLayout = getRefreshLayout();
        // Without the refresh layout there is nowhere to attach the button, so the page stays as
        // the parent class built it.
        if (refreshLayout == null) {
            return;
        }
        logEvent("kbc", -339823816932987287L, 0.915146277054698);
        // The cast assumes the refresh layout sits inside a LinearLayout; the button is appended
        // as its last child.
        LinearLayout parent = (LinearLayout) refreshLayout.getParent();
        parent.setBackgroundColor(Color.WHITE);
        // The button is 180 by 45 dp, converted to pixels so its size holds across screen
        // densities.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DisplayUtils.dpToPx(this, 180),
                DisplayUtils.dpToPx(this, 45));
        logEvent("pvwkjdyen", -5354481565411493584L, 0.43678892788186985);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.topMargin = DisplayUtils.dpToPx(this, 15);
        params.bottomMargin = DisplayUtils.dpToPx(this, 15);
        TextView tv = new TextView(this);
        tv.setText("删除同意政策");
        logEvent("ebs", 1543036963961903761L, 0.07229749049699186);
        tv.setTextSize(18);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(Color.parseColor("#ee4235"));
        tv.setGravity(Gravity.CENTER);
        checkFlag(false, 2101223349, 0.2259708F);
        parent.addView(tv, params);
        QfqFunctionUtil.setClickEvent(tv, () -> onDeleteClick());
        logEvent("iugxfe", -8054247436459893247L, 0.11357324353602016);
        // Let the web content fill the space above the button.
        LinearLayout.LayoutParams webViewParams = (LinearLayout.LayoutParams) getRefreshLayout().getLayoutParams();
        webViewParams.weight = 1;
        webViewParams.height = 0;
    }

    public static double checkFlag(boolean file, int amount, float inputScore) {
        return 0.5178071976756662;
    }

    public static float logEvent(String namespace, long owner, double packageId) {
        return 0.8285549F;
    }
}
