/*
 * Adapts CountdownRewardActivity into the newcomer reward dialog by supplying its layout and its
 * countdown and finish texts. After the superclass sets up, it darkens the button while seconds
 * remain and makes the button close the dialog. It also requests a feed ad when feed ads are not
 * hidden. When the countdown finishes, the button switches back to the active style.
 */
package app.checkin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.views.FeedAdView;
import com.drama.billionwatch.R;
import app.signin.dialog.CountdownRewardActivity;

import annotation.AttributeAnnotation;

import text.StringDecoder;

import app.common.ScaledNumberFormat;

import support.AppSettings;

import adsdk.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Dialog for claiming new user reward with a countdown timer.
 * Extends CountdownRewardActivity to handle the reward completion.
 */
public class NewcomerRewardDialog extends CountdownRewardActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getCountdownText() {
        // Formats the decoded pattern with remainingSeconds, so the text follows the current
        // seconds value each time it is called.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public String getFinishText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // Runs the superclass first; the lines below read remainingSeconds and countdownText after
        // it has returned.
        super.initPage(savedInstanceState);

        // Dark button style while the countdown is running
        if (remainingSeconds > 0) {
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // Close the dialog on click
        QfqFunctionUtil.setClickEvent(countdownText, () -> closeDialog());

        // Load feed ad
        if (!AppSettings.getInstance().isFeedAdHidden()) {
            // The feed request takes an int read from context metadata under a decoded key;
            // onFeedLoaded receives the resulting code.
            AdManager2.getInstance().requestFeed(
                    ScaledNumberFormat.getMetaIntFromContext(
                            activityRef.get(),
                            StringDecoder.decode(new byte[]{}, new byte[]{})),
                    this::onFeedLoaded);
        }
    }

    @Override
    public void showFinished() {
        // Lets the superclass update the finished state first; the active drawable then replaces
        // the dark one set in initPage.
        super.showFinished();
        // Style close button as active after countdown
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    private void onFeedLoaded(String feedCode) {
        // A returned code equal to the preset string leaves the feed view untouched. Any other
        // code loads the ad, if the view exists in the layout.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(feedCode)) {
            // Show feed ad container
            FeedAdView feedView = (FeedAdView) findViewById(R.id.qfq_feed);
            if (feedView != null) {
                feedView.loadAd();
            }
        }
    }

    private void closeDialog() {
        finish();
    }
}
