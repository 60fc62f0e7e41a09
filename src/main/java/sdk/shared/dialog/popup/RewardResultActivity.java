/*
 * Shows a reward result popup that is described by a JSON string passed in the intent. start() and
 * startFrom() put PopupModel.toString() into "ext_popwindow_model". startFrom() also registers a
 * callback with PopupHelper under the "from" key, and reportAndFinish later reports the chosen
 * data under that same key before closing. initViews parses the JSON into config and closes the
 * page if parsing fails; setupViews then fills in the title, the reward text, the close icon, the
 * primary button and the feed ad. With topButtonInfo the primary button reports its data at once.
 * Without it the button first counts down each second, then switches to the secondary text and
 * reports clickData. The back key is blocked.
 */
package sdk.shared.dialog.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import sdk.shared.dialog.R;
import adsdk.client.core.banner.FeedAdView;
import project.mobile.app.base.BaseActivity2;

import org.json.JSONException;
import org.json.JSONObject;

import popupsupport.PopupHelper;

import ad.nativeview.PopupModel;
import ad.nativeview.PopupCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity2 {

    private String buttonText;
    private String secondaryText;
    private String clickData;
    /**
     * Seconds left in the countdown; it is overwritten by the close-button "time" value and
     * decremented once per tick in countdown mode.
     */
    private int countdown = 3;
    /**
     * True only when the config asks for the close icon to show immediately.
     */
    private boolean visible;
    /**
     * Stays null until initViews parses the intent JSON; setupViews relies on it being non-null.
     */
    private JSONObject config;

    /** 通过回调方式打开弹窗 */
    public static void startFrom(Activity activity, PopupModel model, String from, PopupCallback callback) {
        // The callback is stored before the page starts, under the same "from" key that
        // reportAndFinish reports to.
        PopupHelper.setCallback(from, callback);
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    /** 直接启动弹窗 */
    public static void start(Activity activity, PopupModel model) {
        // No "from" extra is set here, so reportAndFinish only closes the page and reports
        // nothing.
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        activity.startActivity(intent);
    }

    private void reportAndFinish(String data) {
        Intent intent = getIntent();
        String from = "";
        if (intent != null) {
            from = intent.getStringExtra("ext_popwindow_from");
        }

        // Without a "from" key no result is reported, but the page still closes.
        if (!TextUtils.isEmpty(from)) {
            PopupHelper.reportResult(from, data);
        }
        finish();
    }

    private void setupViews() {
        TextView tvPositive = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);
        setTextViewText(R.id.tv_title, config.optString("title", "恭喜获得"));

        int showClose = 0;
        // "topCloseButton" takes priority; "closeButton" is read only when the first key is
        // absent.
        JSONObject topCloseButton = config.optJSONObject("topCloseButton");
        if (topCloseButton == null) {
            topCloseButton = config.optJSONObject("closeButton");
        }
        if (topCloseButton != null) {
            countdown = topCloseButton.optInt("time", 3);
            showClose = topCloseButton.optInt("visible");
            buttonText = topCloseButton.optString("text");
            secondaryText = topCloseButton.optString("text2");
            clickData = topCloseButton.optString("data");
        }
        // The icon shows at once only when "visible" equals 1; if neither close object exists,
        // showClose stays 0 and the icon starts hidden.
        visible = showClose == 1;
        ivClose.setVisibility(visible ? View.VISIBLE : View.GONE);

        // Closing through the icon reports an empty data string.
        QfqFunctionUtil.setClickEvent(ivClose, () -> reportAndFinish(""));

        boolean hasReward = config.optInt("hasReward") == 1;
        // Spaces are removed and a "+" is added if missing, so "1 000" becomes "+1000" while "+50"
        // stays as it is; the unit is then appended at a fixed 20dp size.
        String rewardCount = config.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = config.optString("rewardUnit");

            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            builder.append(rewardCount);
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(R.id.tv_reward, builder);
        } else {
            setTextViewText(R.id.tv_reward, config.optString("desc", ""));
        }
        JSONObject topButtonInfo = config.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            int multipleCount = topButtonInfo.optInt("multipleCount");

            int isVideo = topButtonInfo.optInt("isVideo");
            findViewById(R.id.iv_video).setVisibility(isVideo == 1 ? View.VISIBLE : View.GONE);

            tvPositive.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // For example, a multipleCount of 2 shows "X2倍"; a missing value shows "X0倍".
            setTextViewText(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // When the icon starts hidden, it appears after the countdown; for time 3 that is 3000
            // ms. With a countdown of 0 or less it stays hidden in this mode.
            if (!visible && countdown > 0) {
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }

            QfqFunctionUtil.setClickEvent(btnPositive, () -> onTopButtonClicked(topButtonInfo));
        } else {
            // Countdown mode: for a countdown of 3 the button shows "text (3s)", "(2s)", "(1s)"
            // one second apart, then the secondary text. Only at that point are the close icon
            // revealed and the button's click handler attached.
            tvPositive.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        tvPositive.setText(String.format("%s (%ds)", buttonText, countdown));
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        // The runnable reposts itself every second until countdown reaches 0.
                        handler.postDelayed(this, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositive.setText(secondaryText);
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> reportAndFinish(clickData));
                    }
                }
            });
        }

        FeedAdView feedView = findViewById(R.id.view_feed);
        // The second argument is true when "noCache" is 0 or missing.
        feedView.loadAd(config.optString("adCode"), config.optInt("noCache", 0) == 0);
    }

    private void onTopButtonClicked(JSONObject topButtonInfo) {
        // If "data" is missing, optString yields an empty string, which is what gets reported.
        String data = topButtonInfo.optString("data");
        reportAndFinish(data);
    }

    /** 拦截返回键 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** 不允许点击物理返回键返回 */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            // If parsing fails, config stays null and the check below closes the page before any
            // view is touched.
            config = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (config == null) {
            finish();
            return;
        }

        setupViews();
    }
}
