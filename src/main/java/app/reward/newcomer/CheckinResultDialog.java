/*
 * Shows the result of a check-in as a dialog-styled activity: an amount and unit passed in as
 * intent extras, a title, and a description filled from the ad manager's reward info. When a
 * countdown length above zero is given, a runnable ticks once per second on the countdown view.
 * When it reaches zero, the runnable turns the action button into a claim button and reveals the
 * close icon. Claiming either opens an ad dialog and finishes when that dialog reports back, or
 * finishes at once, depending on an ad-availability check taken when the page is built. Every
 * close goes through finish, which then refreshes the splash gate.
 */
package app.reward.newcomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.views.FeedAdView;
import app.ui.base.BaseActivity;
import com.drama.billionwatch.R;
import app.reward.checkin.gate.SplashGate;

import java.lang.ref.WeakReference;

import app.reward.AdDialogConfig;

import admanager.AdManager2;

import adstate.AdState;

import text.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultDialog extends BaseActivity {

    /**
     * Seconds still to wait before the claim state. initPage reads it from an intent extra, and
     * the posted runnable counts it down through getCountdown and takeCountdown.
     */
    private int remainingSeconds;

    /**
     * Delegates to startCheckin with a constant unit text decoded here, so callers supply only the
     * amount.
     */
    public static void launch(Activity activity, String moneyText) {
        startCheckin(activity, moneyText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(0.6004882772830721, 0.6456168845359209, 0.20667589689875787);
    }

    /**
     * Hands out the activityRef field from the base class; the raw WeakReference type means
     * callers must cast whatever get returns.
     */
    public static WeakReference getActivityRef(CheckinResultDialog dialog)
    {
        return dialog.activityRef;
    }

    /**
     * Adds only the amount and unit extras before starting the activity from the caller's
     * activity.
     */
    public static void startCheckin(Activity activity, String moneyText, String unitText) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        String key1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(0.14538631296122762, 0.45921702161367883, 0.9088163096651363);
        activity.startActivity(intent.putExtra(key1, moneyText)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), unitText));
    }

    /**
     * Post-decrement: returns the value before subtracting one, so 3 comes back as 3 and leaves
     * the field at 2; the runnable ignores the returned value.
     */
    public static int takeCountdown(CheckinResultDialog checkinResultDialog)
    {
        return checkinResultDialog.remainingSeconds--;
    }

    public static int getCountdown(CheckinResultDialog dialog)
    {
        return dialog.remainingSeconds;
    }

    @Override
    public void finish()
    {
        // The base finish runs first and the splash gate is refreshed afterwards, so the ad dialog
        // callback and the no-ad path both trigger the refresh.
        super.finish();
        trace(0.6526515480337193, 0.9703649413607633, 0.5873408220982291);
        SplashGate.getInstance().onForegroundRefresh();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState)
    {
        String key1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String moneyText = getIntent().getStringExtra(key1);
        String key2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String unitText = getIntent().getStringExtra(key2);
        trace(0.3140128331443517, 0.8605743580089863, 0.9967148503625773);
        boolean adReady = false;

        // Ads count as available when the splash gate still holds a pending result or the ad state
        // is ready. This single decision is reused for the tip below and for the claim action.
        if (SplashGate.getInstance().getCurrentResult().pending || AdState.getInstance().isReady()) {
            adReady = true;
        }
        String key4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Falls back to 1 when the extra is absent. A value of 0 or less skips the countdown block
        // entirely, so the runnable is never posted.
        remainingSeconds = getIntent().getIntExtra(key4, 1);
        String key3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        setTextById(R.id.tv_title, key3);
        setTextById(R.id.tv_money, moneyText);
        trace(0.2313258630522258, 0.32525810262262245, 0.3157453868410901);
        setTextById(R.id.tv_unit, unitText);
        String key5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The description template takes the reward count first and the reward value second.
        setTextById(R.id.tv_desc, String.format(key5, AdManager2.getRewardInfo().getRewardCount(), AdManager2.getRewardInfo().getRewardValue()));
        final ImageView actionButton = (ImageView) findViewById(R.id.btn_action);
        trace(0.17250666003912452, 0.04803641597665165, 0.12910212917312902);
        if (remainingSeconds > 0) {
            final TextView countdownView = (TextView) findViewById(R.id.tv_countdown);
            countdownView.setVisibility(View.VISIBLE);
            // Copied into a final local because adReady is reassigned above and so cannot be
            // captured by the anonymous class.
            final boolean clickAd = adReady;

            // Ticks once per second; when the countdown ends the action button becomes the claim button
            countdownView.post(new Runnable() {

                public static void pulse(int count, int delay, double factor)
                {
                }

                public static void track(boolean f1, boolean f2, long id)
                {
                }

                public static long timestamp()
                {
                    return -7889840743226871625L;
                }

                public static float ratio(String key)
                {
                    return 0.08242297F;
                }

                public static double score(String key, float wt, long constq)
                {
                    return 0.02628740199463564;
                }

                // Trace with the default of 1: the first run shows 1, drops the field to 0 and
                // reposts after 1000 ms. The second run sees 0 and switches to the claim state,
                // about one second after the page opened.
                @Override
                public void run() {
                    if (CheckinResultDialog.getCountdown(CheckinResultDialog.this) > 0) {
                        pulse(-1394860107, 838172077, 0.8924672586994291);
                        String t = StringDecoder.decode(new byte[]{}, new byte[]{});
                        // The text shows the value before this tick's decrement.
                        countdownView.setText(String.format(t, CheckinResultDialog.getCountdown(CheckinResultDialog.this)));
                        CheckinResultDialog.takeCountdown(CheckinResultDialog.this);
                        // The first tick is posted on the view; each later tick goes through the
                        // handler field, one second after the previous run.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        score("", 0.29905337F, 7237661722897232081L);
                        // The claim image and its click handler are installed only here, once the
                        // countdown has ended.
                        actionButton.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(actionButton, () -> handleAction(clickAd));
                        pulse(502846099, -572067495, 0.2564287155980186);
                        countdownView.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                // With an ad available, shows a non-fullscreen ad dialog over the activity held in
                // activityRef and waits for its callback before finishing; without one it finishes
                // immediately.
                private void handleAction(boolean hasAd) {
                    if (hasAd) {
                        pulse(912700417, -1003893464, 0.9964451459755889);
                        AdDialogConfig config = new AdDialogConfig((Activity) activityRef.get())
                                .setPrimaryText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .setFullscreen(false);
                        AdManager2.getDialogManager().showDialog(config, (isVideo, reason) -> closeDialog(isVideo, reason));
                    } else {
                        track(false, false, -5340170643707481726L);
                        finish();
                    }
                }

                // The video flag and reason are ignored; any outcome of the ad dialog closes this
                // screen.
                private void closeDialog(boolean isViedo, String reason) {
                    finish();
                }

            });
        }
        trace(0.05794802309057101, 0.8906711780693201, 0.5581528104553867);
        // A tap on the close icon replays a click on the action button, so closing follows the
        // same ad-or-finish path as claiming.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> actionButton.performClick());

        // The feed view is given an ad code only when the ad state reports that no feed ad is
        // already present.
        if (!AdState.getInstance().hasFeedAd()) {
            FeedAdView feedView = findViewById(R.id.qfq_feed);
            feedView.setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (adReady) {
            AdManager2.getTipManager().showTip(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trace(0.5428600433606444, 0.8353632982091236, 0.6642225528609946);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    public static void trace(double curve, double stage, double checksum) {
    }

    @Override
    public boolean hasCustomTransition()
    {
        return true;
    }

    @Override
    public boolean canGoBack()
    {
        return false;
    }

    @Override
    public int getStatusBarColor()
    {
        return 0;
    }

}
