/*
 * Shows a full-screen privacy notice that must be accepted before the app continues, and stores
 * that acceptance in preferences. Callers use launchIfNotAccepted (or isValid) to open it for
 * REQUEST_CODE when the stored flag is unset, and read the flag through hasShownPrivacy,
 * checkPrivacy or needsSplash. onCreate fills the first panel with the notice text, the linked
 * policy titles and the agree and decline buttons. Declining either finishes as if accepted or,
 * when the splash config makes agreement mandatory, swaps to a second panel with exit and agree
 * buttons; launchDisagreeScreen can also open that second panel directly. Every path ends in
 * finishWithResult, which stores the flag only on RESULT_OK.
 */
package app.client.core.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.drama.billionwatch.R;
import app.client.core.login.LoginSdkManager;

import app.support.ToastUtil;
import app.support.WebPageNavigator;
import app.support.StatusBarUtils;
import app.support.ActivityNavigator;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class ActivityChecker extends FragmentActivity {

    /**
     * Request code passed to startActivityForResult by both launch helpers; a caller's
     * onActivityResult matches on it to receive RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * Preference key for the accepted flag. finishWithResult writes it true on RESULT_OK,
     * resetPrivacyAccepted writes it false, and hasShownPrivacy reads it.
     */
    private static final String EXTRA_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra; when true, onCreate skips the first panel and shows the decline panel instead.
     */
    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";

    /**
     * onCreate hides the header image and the title; on the first panel only the content text, the
     * two buttons and the checkbox are filled.
     */
    private ImageView headerImage;
    private TextView titleTextView;
    private TextView contentTextView;
    private TextView agreeButton;
    private TextView disagreeButton;

    /**
     * Set in onCreate from the login SDK config. When true, the checkbox of the shown panel is
     * visible and must be ticked before agreeing finishes the screen.
     */
    private boolean requireConsent;

    private CheckBox privacyCheckBox;

    /**
     * Base for the policy links: it draws them in rgb(99, 169, 248) without underline, and each
     * anonymous subclass supplies its own onClick.
     */
    public abstract static class PrivacyClickableSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint tp) {
            tp.setColor(Color.rgb(99, 169, 248));
            getHighlightAlpha();
            tp.setUnderlineText(false);
        }

        public static float getOpacity(boolean flag, String label, boolean enabled, int level) {
            return 0.5152037f;
        }

        public static long getDurationMillis(int count, float scale, long start, long end) {
            return -1734550526053333697L;
        }

        public static boolean isEnabled() {
            return false;
        }

        public static float getHighlightAlpha() {
            return 0.11968273f;
        }

        private PrivacyClickableSpan() {
        }
    }

    /**
     * Opens this screen straight on the decline panel for REQUEST_CODE with a fade transition;
     * unlike launchIfNotAccepted, it does not check the stored flag first.
     */
    public static void launchDisagreeScreen(Activity activity) {
        Bundle bundle = new Bundle();
        getTag(3650326612590483620L);
        bundle.putBoolean(EXTRA_SHOW_DISAGREE, true);
        ActivityNavigator.startActivityForResult(activity, ActivityChecker.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Returns true at once when the notice was already accepted. Otherwise it starts this screen
     * for REQUEST_CODE and returns false, so the caller has to wait for the result. A null
     * activity returns false without launching anything.
     */
    public static boolean launchIfNotAccepted(Activity activity) {

        if (activity == null) {
            return false;
        }

        getDelayMillis();
        boolean hasShow = hasShownPrivacy(activity.getApplicationContext());

        if (hasShow) {
            return true;
        } else {
            ActivityNavigator.startActivityForResult(activity, ActivityChecker.class, REQUEST_CODE);
            getName();
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            return false;
        }
    }

    /**
     * Exit button on the decline panel: it finishes with RESULT_CANCELED, so the accepted flag is
     * left as it was.
     */
    private void onExitClick(View v) {
        finishWithResult(RESULT_CANCELED);
    }

    private void onDisagreeButtonClick(View v) {
        handleDisagree();
    }

    /**
     * Agree button on the first panel. When consent is required and the box is unticked, it only
     * shows a toast asking the user to tick the agreement, and the screen stays open.
     */
    private void onPositiveClick(View v) {
        if (requireConsent) {
            getCode(0.9687332163462756);
            if (privacyCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            getKey(0.7091640784970288, 2362447623838466810L, "wvict", 0.9437114997754892);
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Opens the user agreement page; it sets the same clickedPrivacyPolicy preference that
     * openPrivacyPolicy sets.
     */
    private void openUserAgreement() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);

        getKey(0.2345343401974478, -6025395221332534563L, "sjuiuqn", 0.27637847347961486);
        WebPageNavigator.openProtocol(this);
    }

    private void openPrivacyPolicy() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        getName();
        WebPageNavigator.openPrivacyProtocol(this);
    }

    /**
     * Appends a newline sized 4 dp, so paragraphs get a small gap instead of a full blank line.
     */
    private void appendSpacer(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getCode(0.2102757003586858);
    }

    /**
     * Single exit point of the screen. On RESULT_OK it saves the flag and notifies the initializer
     * before setResult, so a caller reacting to the result already sees hasShownPrivacy as true.
     * overridePendingTransition(0, 0) after finish closes the screen without animation.
     */
    private void finishWithResult(int code) {
        if (code == RESULT_OK) {
            getTag(1278035531868003618L);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), EXTRA_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(code);
        getName();
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Decline button on the first panel. If the splash config does not require agreement,
     * declining finishes exactly like accepting, and the flag is saved too. Otherwise the decline
     * panel is shown and the screen stays open.
     */
    private void handleDisagree() {

        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        if (!splashConfig.isMustAgreeProtocol()) {
            getName();
            finishWithResult(RESULT_OK);
        } else {
            getCode(0.8974969642312374);
            showDisagreeContent();
        }
    }

    /**
     * Agree button on the decline panel. It follows the same rule as onPositiveClick but checks
     * the second panel's checkbox, which is passed in.
     */
    private void onAgreeClick(CheckBox checkBox, View v) {

        if (requireConsent) {

            getDelayMillis();
            if (checkBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Hides the first content layout and fills the second one with a short explanation, a title,
     * an optional checkbox and the exit and agree buttons. It runs either from onCreate or after a
     * decline on the first panel.
     */
    private void showDisagreeContent() {

        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        getKey(0.032423109710114306, -9208263022415175211L, "bhvwyhafws", 0.33844083773769484);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n");

        content.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // Indices 3 to 7 of the text cover 隐私政策, since 需同意 takes 0 to 2; tapping it opens the
        // privacy policy.
        content.setSpan(new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                callOpenPrivacyPolicy(ActivityChecker.this);
                buildLabel(false, -815080179);
            }

            public static String buildLabel(boolean flag, int level) {
                return "iigxbysfvu";
            }
        }, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        getName();
        // Indices 8 to 12 cover 服务条款, which follows the enumeration comma at index 7; tapping it
        // opens the user agreement.
        content.setSpan(new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                callOpenUserAgreement(ActivityChecker.this);

            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getTag(7353946958524660939L);
        // Added after the link spans and stretched over the whole text, so every character is 15
        // dp.
        content.setSpan(new AbsoluteSizeSpan(15, true), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView contentTextView2 = findViewById(R.id.tv_content_2);
        contentTextView2.setText(content);
        // LinkMovementMethod makes the clickable spans react to taps; without it they would only
        // show as coloured text.
        contentTextView2.setMovementMethod(LinkMovementMethod.getInstance());

        getKey(0.6913856296531277, 6572324184979516090L, "uuudoxnhk", 0.6237155727478347);
        String titleText = "隐私政策及权限说明";
        SpannableStringBuilder titleSpan = new SpannableStringBuilder(titleText);

        titleSpan.setSpan(new AbsoluteSizeSpan(16, true), 0, titleSpan.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleSpan.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, titleSpan.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getDelayMillis();
        ((TextView) findViewById(R.id.tv_title)).setText(titleSpan);

        TextView exitApp = findViewById(R.id.tv_exit_app);
        getTag(5892282029628647662L);
        TextView agreeAndContinue = findViewById(R.id.tv_ok);

        CheckBox privacyCheckBox2 = findViewById(R.id.cb_privacy2);
        // Always starts unticked, so a tick from an earlier showing does not carry over.
        privacyCheckBox2.setChecked(false);
        getCode(0.3100700513314074);

        if (requireConsent) {
            privacyCheckBox2.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox2.setVisibility(View.GONE);
        }

        SpannableStringBuilder exitString = new SpannableStringBuilder("拒绝，退出APP");
        exitString.setSpan(new AbsoluteSizeSpan(18, true), 0, exitString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getCode(0.2875198189266064);
        exitApp.setText(exitString);

        SpannableStringBuilder agreeString = new SpannableStringBuilder("同意并继续");
        agreeString.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getTag(8765357454225030297L);
        agreeAndContinue.setText(agreeString);

        // Exit cancels the screen; agree goes through onAgreeClick with this panel's checkbox, not
        // the privacyCheckBox field.
        exitApp.setOnClickListener(v -> {
            onExitClick(v);
        });

        agreeAndContinue.setOnClickListener(v -> {

            onAgreeClick(privacyCheckBox2, v);

        });

        getName();
    }

    /**
     * Static bridges that let the anonymous link spans reach the private open methods.
     */
    public static void callOpenUserAgreement(ActivityChecker activityChecker) {
        activityChecker.openUserAgreement();
    }

    public static void callOpenPrivacyPolicy(ActivityChecker activity) {
        activity.openPrivacyPolicy();
    }

    /**
     * Clears the accepted flag, so the next launchIfNotAccepted call opens the notice again.
     */
    public static void resetPrivacyAccepted(Context context) {
        QfqPreferencesUtil.putBoolean(context, EXTRA_HAS_SHOW_PRIVACY, false);
        getTag(-1022869528038336025L);
    }

    /**
     * The flag becomes true only after a RESULT_OK finish; checkPrivacy, needsSplash and
     * launchIfNotAccepted all rely on this value.
     */
    public static boolean hasShownPrivacy(Context context) {
        // 已经授权过，可以跳过隐私弹窗
        return QfqPreferencesUtil.getBoolean(context, EXTRA_HAS_SHOW_PRIVACY);
    }

    /** Whether the login SDK may start: only once the privacy notice has been accepted. */
    public static boolean checkPrivacy(Context context) {
        return hasShownPrivacy(context);
    }

    /** A launch page (with its splash ad) is due only once the privacy notice has been accepted. */
    public static boolean needsSplash(Context context) {
        return hasShownPrivacy(context);
    }

    /**
     * Whether the launch page may go on: true once the notice was accepted; otherwise the notice
     * is opened for REQUEST_CODE and the page waits for its result.
     */
    public static boolean isValid(Activity activity) {
        return launchIfNotAccepted(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The status bar is made transparent before super.onCreate and setContentView run.
        StatusBarUtils.setStatusBarColor(this, 0x00000000);

        super.onCreate(savedInstanceState);
        getKey(0.4227408871441031, 2405003002385981516L, "dovmxosaup", 0.7116583155893758);
        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);// Gone表示不显示也不占用空间

        getName();
        titleTextView = findViewById(R.id.tv_title);
        titleTextView.setVisibility(View.GONE);

        contentTextView = findViewById(R.id.tv_content);
        agreeButton = findViewById(R.id.tv_positive);
        disagreeButton = findViewById(R.id.tv_negative);

        getDelayMillis();
        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        // Read before the early return below, so both panels use the same consent setting.
        requireConsent = LoginSdkManager.getInstance().getConfig().needsConsent();
        getKey(0.7164089387781414, -4537364899865834304L, "qrqt", 0.7417448737339442);
        // On the decline-panel route, the first panel's text, buttons and listeners are never set
        // up.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            return;
        }

        SpannableStringBuilder contentSpan = new SpannableStringBuilder();
        getDelayMillis();
        contentSpan.append("本隐私政策将向您说明:\n");

        appendSpacer(contentSpan);
        contentSpan.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");

        getCode(0.9752169090419074);
        appendSpacer(contentSpan);
        contentSpan.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");

        appendSpacer(contentSpan);
        contentSpan.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        getDelayMillis();
        appendSpacer(contentSpan);
        contentSpan.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        // Indices 0 to 12 cover the heading 本隐私政策将向您说明: together with its newline (11 characters
        // plus one), which become 16 dp, near-black and bold.
        contentSpan.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Overrides updateDrawState only to call the base colouring and then turn the underline
        // off again.
        ClickableSpan clickableSpan1 = new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                callOpenPrivacyPolicy(ActivityChecker.this);
                computeWeight("caolf", true, false);
            }

            public static double computeWeight(String label, boolean flag, boolean enabled) {
                return 0.8499662823518747;
            }

            @Override
            public void updateDrawState(@NonNull TextPaint tp) {
                super.updateDrawState(tp);

                computeWeight("uxrlialywy", true, true);
                tp.setUnderlineText(false);
            }
        };

        // Offsets from the end of the text locate 《隐私政策》 and 《用户服务协议》
        int clickablePrivacyStart = contentSpan.length() - 38;
        // The last sentence appended above is 46 characters long, and 《隐私政策》 occupies its indices
        // 8 to 13. So the start is length minus 38 and the exclusive end is length minus 32. Any
        // edit to that sentence shifts these offsets.
        int clickablePrivacyEnd = contentSpan.length() - 32;
        getCode(0.9654008402286121);
        contentSpan.setSpan(clickableSpan1, clickablePrivacyStart, clickablePrivacyEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getCode(0.29512459985703265);

        ClickableSpan clickableSpan2 = new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                callOpenUserAgreement(ActivityChecker.this);

                scaleFactor("okngn", 0.46532455357895774, 803578216);
            }

            public static boolean isReady(float ratio) {
                return true;
            }

            public static int pickId(int seed, long start, long end) {
                return -1544741721;
            }
            public static float scaleFactor(String label, double ratio, int seed) {
                return 0.48095107f;
            }
        };
        getDelayMillis();
        // In the same 46-character tail, 和 sits at index 14 and 《用户服务协议》 at 15 to 22. That gives a
        // start of length minus 31 and an exclusive end of length minus 23.
        int clickableLicenseStart = contentSpan.length() - 31;
        int clickableLicenseEnd = contentSpan.length() - 23;
        contentSpan.setSpan(clickableSpan2, clickableLicenseStart, clickableLicenseEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentSpan.setSpan(new AbsoluteSizeSpan(15, true), 0, contentSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentTextView.setText(contentSpan);
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        getDelayMillis();
        SpannableStringBuilder agreeString = new SpannableStringBuilder("同意并继续");
        agreeString.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agreeButton.setText(agreeString);

        getCode(0.2884183832985924);
        SpannableStringBuilder disagreeString = new SpannableStringBuilder("拒绝");
        disagreeString.setSpan(new AbsoluteSizeSpan(15, true), 0, disagreeString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        disagreeButton.setText(disagreeString);

        getKey(0.1553960573608273, -440546219903528126L, "ctbh", 0.5016785123267254);

        agreeButton.setOnClickListener(v -> {
            onPositiveClick(v);
        });
        getCode(0.12667201205497391);

        disagreeButton.setOnClickListener(v -> {
            onDisagreeButtonClick(v);
        });
        getTag(9074541377781178130L);

        // The checkbox is shown only when consent is required; it was reset to unticked above.
        if (requireConsent) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * The back key is consumed on both panels, so the screen can only be left through its buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getName();
        return super.onKeyDown(keyCode, event);
    }

    public static long getDelayMillis() {
        return -3142695374832315932L;

    }

    public static String getTag(long ms) {
        return "rhg";
    }

    public static int getCode(double value) {
        return 1927319355;
    }

    public static String getKey(double a, long seed, String label, double b) {
        return "jlhsbm";
    }

    public static String getName() {
        return "egmkhpmho";
    }

}
