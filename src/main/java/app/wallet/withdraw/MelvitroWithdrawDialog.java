/*
 * Shows a dialog-style page that lets the user cash out melvitro for 100, 200 or 300 yuan.
 * initPage starts observing user info, which fills balance and maxDrawAmount and redraws the
 * balance text. It then fetches user info and, on success, loads login info. That step sets
 * loginWay and only then wires the confirm button, so a withdrawal cannot start before the payout
 * channel is known. On confirm, the chosen yuan amount is converted to melvitro and checked
 * against balance, then against the draw limit. The request is then sent directly if the account
 * is already bound, or after a successful bind.
 */
package app.wallet.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;

import com.drama.billionwatch.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import annotation.AdConfigProvider;

import callback.ResponseCallback;

import app.common.ToastHelper;

import app.user2.UserManager;

import model.UserInfo;

import app.core.AdManager2;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Withdrawal dialog that pays out melvitro as cash. Balance and draw limit are held in melvitro; the
 * selected amount is in yuan and is converted through melvitroRate.
 */
public class MelvitroWithdrawDialog extends BaseActivity {
    /**
     * Null until the login info callback runs, then "wechat" unless the server reports another
     * way. It picks both the bind target and the pay type.
     */
    private String loginWay;
    /**
     * Written only by updateBalance and zero until the first user info arrives, so an early
     * confirm would fail the balance check.
     */
    private int balance;//单位元宝
    /**
     * Per-withdrawal ceiling in melvitro, checked after the balance check.
     */
    private int maxDrawAmount;//单位元宝
    /**
     * Conversion factor: 10000 melvitro make 1 yuan, so a 100 yuan withdrawal needs 1,000,000
     * melvitro.
     */
    private final float melvitroRate = 10000;//xx元宝=1元

    @Override
    public int getLayoutId() {
        return R.layout.dialog_drama_withdraw_4_melvitro;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    /**
     * Removes the observer added in initPage, so updateBalance is no longer called for this page.
     */
    @Override
    public void onDestroy() {
        UserManager.getInstance().stopObserving(this);
        super.onDestroy();
    }

    @Override
    public void initPage(@Nullable @AdConfigProvider Bundle savedInstanceState) {
        // The balance display is refreshed only through this observer; the fetch below never calls
        // updateBalance itself.
        UserManager.getInstance().observe(this, userInfo -> updateBalance(userInfo));
        UserManager.getInstance().fetchUserInfo(new ResponseCallback<UserInfo>() {

            @Override
            public void onError(String message) {
                ToastHelper.showShort("获取元宝信息失败");
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo != null) {
                    validateFlag(false);
                    // Login info is requested only after user info succeeds. On a fetch error or
                    // null user info, the confirm button is never bound.
                    AdManager2.getInstance().loadLoginInfo(entries -> {
                        // A missing response or missing key falls back to "wechat".
                        loginWay = entries != null ? entries.optString("loginWay", "wechat") : "wechat";
                        validateFlag(true);
                        bindClicks();
                    });
                } else {
                    ToastHelper.showShort("获取元宝信息失败");
                }
                validateFlag(true);
            }

            public static double completeFlag(String tag, float ratio, String label, boolean flag) {
                return 0.8765760658317379;
            }

            public static int validateFlag(boolean flag) {
                return 302297960;
            }

            public static boolean passFlag(int code, float ratio, long first, long second) {
                return true;
            }

        });
        // Cancel is wired immediately, so the page can be closed even if loading fails.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> {
            closeDialog();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_coin), () -> {
            BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
        });
    }

    /**
     * The radio group is looked up once and captured by the click handler.
     */
    private void bindClicks() {
        RadioGroup rgb_withdraw = findViewById(R.id.rgb_withdraw);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> {
            submitSelected(rgb_withdraw);
        });
    }

    /**
     * Any checked id other than the three known buttons, including none checked (-1), leaves the
     * amount at 0 and ends in the "choose an amount" toast.
     */
    private void submitSelected(RadioGroup rgb_withdraw) {
        int withdrawAmount = 0;//单位元
        final int checkedId = rgb_withdraw.getCheckedRadioButtonId();
        switch (checkedId) {
            case R.id.rb_100:
                withdrawAmount = 100;//单位元
                break;
            case R.id.rb_200:
                withdrawAmount = 200;//单位元
                break;
            case R.id.rb_300:
                withdrawAmount = 300;//单位元
                break;
        }
        if (withdrawAmount > 0) {
            // Example: 300 yuan * 10000 = 3,000,000 melvitro. The float product is exact at these
            // sizes before the int cast.
            int needMelvitro = (int) (withdrawAmount * melvitroRate);
            // Balance is checked first. With balance 2,500,000 and 300 yuan chosen, the need is
            // 3,000,000, so the balance toast shows and the draw limit is never tested.
            if (balance < needMelvitro) {
                ToastHelper.showShort("元宝余额不足,赶紧去看剧挣元宝吧");
                return;
            }
            // With balance 5,000,000, limit 1,500,000 and 200 yuan chosen, the need of 2,000,000
            // passes the balance check but exceeds the limit.
            if (needMelvitro > maxDrawAmount) {
                ToastHelper.showShort("元宝可提现额度不足,赶紧去看剧挣元宝吧");
                return;
            }
            if (UserManager.getInstance().isBound(loginWay)) {
                requestWithdraw();
            } else {
                // Binding first; the withdrawal continues only through onWithdrawResult when
                // binding reports success.
                AdManager2.getAdHelper().bindPlatform(activityRef.get(), loginWay, (result, msg) -> onWithdrawResult(result, msg));
            }
        } else {
            ToastHelper.showShort("请选择提现金额");
        }
    }

    /**
     * A successful bind goes straight on to the withdrawal request; a failed bind shows the
     * message it returned.
     */
    private void onWithdrawResult(boolean result, String msg) {
        if (result) {
            requestWithdraw();
        } else {
            ToastHelper.showShort(msg);
        }
    }

    //1微信 2支付宝
    private int getPayType() {
        // Only "alipay" gives 2; "wechat", any other value and null all give 1.
        return "alipay".equals(loginWay) ? 2 : 1;
    }


    /**
     * Sends only the pay type. On success it toasts the expected arrival time and closes the page;
     * on error it shows the server message and leaves the page open for another try.
     */
    private void requestWithdraw() {
        UserManager.getInstance().requestMelvitroChange(getPayType(), new ResponseCallback<JSONObject>() {

            @Override
            public void onError(String message) {
                ToastHelper.showShort(message);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                ToastHelper.showShort("恭喜，成功提现\n预计1-3个工作日到账");
                closeDialog();
            }

            public static float computeShare(double amount, long first, long second, float ratio) {
                return 0.10244846f;
            }

            public static String buildLabel(int code, boolean flag, String text, double value) {
                return "oddokynu";
            }

            public static float scaleFactor(String text, int code, long seed) {
                return 0.8604065f;
            }
        });
    }

    private void updateBalance(UserInfo userInfo) {
        // A null user info keeps the previous values but still redraws the text.
        if (userInfo != null) {
            balance = userInfo.melvitro;//单位元宝
            maxDrawAmount = userInfo.draw;//单位元宝
        }
        SpannableStringBuilder str = new SpannableStringBuilder();
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        // At or above one yuan the balance shows in yuan, floored to 4 decimals with trailing
        // zeros stripped. For example, 123456 becomes "12.3456" and 20000 becomes "2". Below one
        // yuan it shows the raw melvitro count.
        if (balance >= melvitroRate) {
            BigDecimal bigDecimal = BigDecimal.valueOf(balance).divide(BigDecimal.valueOf(melvitroRate), 4, RoundingMode.FLOOR);
            // The number is bold and followed by a "元" suffix drawn at 15dp.
            str.append(bigDecimal.stripTrailingZeros().toPlainString(), style, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            str.append("元", new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // Below one yuan the raw count is shown without any unit suffix.
            str.append(String.valueOf(balance), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setTextById(R.id.tv_melvitro, str);
    }

    private void closeDialog() {
        finish();
    }

    public static float placeholderScale() {
        return 0.114655495f;
    }

}
