/*
 * Shows the membership packages in a three-column grid and lets the user pick one, pick a payment
 * channel, accept the agreements and pay. The package list comes from a POST to
 * "playlet/recharge-index"; its callback selects the first package, then refreshes the channel
 * buttons, the agreement text and the countdown. Tapping a cell moves selectedIndex and re-runs
 * those same three updates. A per-day 30-minute "limited offer" countdown is ticked on the base
 * handler and saved in MMKV so it resumes after pause. A failed payment, or the first back press
 * by a non-member, opens a limited-offer dialog that selects package 0 and pays for it.
 */
package app.member;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.ContextAnnotation;
import annotation.OptionalAnnotation;

import app.common.DateUtil;
import app.common.DisplayUtils;
import app.common.RequestBuilder;
import app.common.ToastHelper;
import app.drama.feature.series.model.MembershipLevel;
import app.drama.client.module.model.vip.bean.ChargeItem;
import app.pay.LoginManager;
import app.pay.PayManager;
import app.ui.base.BaseActivity;
import app.ui.promo.MembershipStatusView;

import response.RechargeIndexResponse;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;
import com.tencent.mmkv.MMKV;

import core.AdManager2;
import core.AdManagerProvider;
import ad.service.HttpCallback;

import dialog.BaseDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.json.JSONObject;

import payment.PayHandler;

import user.UserManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.response.ApiResponse;

import web.WebConfig;

public class MembershipPackageListActivity extends BaseActivity {

    private MembershipStatusView membershipView;
    private RecyclerView packageList;
    private RadioGroup paymentGroup;
    private RadioButton alipayButton;
    private RadioButton wechatButton;
    private BaseQuickAdapter<ChargeItem, BaseViewHolder> packageAdapter;
    /**
     * Set only by onPaymentChanged: the WECHAT or ALIPAY key, or null when no radio button is
     * checked; onSubmit refuses to pay while it is empty.
     */
    private String payType;
    private CheckBox privacyCheck;

    private BaseDialog agreementDialog;

    private TextView submitButton;
    private TextView countdownView;

    /**
     * When false, the first back press shows the limited offer instead of leaving. It starts as
     * the member flag, so members never see that dialog, and it is set after the offer is shown
     * once or a payment succeeds.
     */
    private boolean exitDialogShown;
    private BaseDialog offerDialog;
    /**
     * Adapter position of the chosen package, or -1 before the list loads or when the filtered
     * list is empty; every read of the selected item goes through this index.
     */
    private int selectedIndex = -1;

    /**
     * Seconds left in today's offer countdown, shared by tickCountdown, stopCountdown and the MMKV
     * save and restore.
     */
    private int countdownSeconds;
    /**
     * Day (yyyy-MM-dd) for which countdownSeconds was loaded; a mismatch with today makes
     * updateCountdown reload or reset the value.
     */
    private String countdownDate;
    /**
     * True while tickCountdown has a tick scheduled. It keeps updateCountdown from posting a
     * second tick and tells stopCountdown whether to restore and save the value.
     */
    private boolean countingDown;

    /**
     * 1800 seconds, i.e. 30 minutes: the starting value when nothing is saved for today or the
     * saved value is unreadable.
     */
    private final int countdownLimit = 30 * 60;
    private Runnable countdownTask;

    private Object  lock = new Object();

    /**
     * Builds the package grid and its adapter, then sends the package request. The callback fills
     * the adapter and sets the initial selection.
     */
    private void initRecyclerView() {
        final int spacing = SizeUtils.dp2px(10);
        packageList = findViewById(R.id.rv_charge);
        packageList.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        packageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @ContextAnnotation Rect outRect, @NonNull @ContextAnnotation View view, @NonNull @ContextAnnotation RecyclerView parent, @NonNull @ContextAnnotation RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Only a left gap is added, and column 0 gets none. Position 4 gives 4 % 3 = 1, so
                // a 10dp gap; position 3 gives 0, so it sits flush at the start.
                outRect.set(position % 3 != 0 ? spacing : 0, 0, 0, 0);
            }
        });
        // Each bind restyles the cell from item._selected, so the selection state lives on the
        // ChargeItem objects, not on the views.
        packageList.setAdapter(packageAdapter = new BaseQuickAdapter<ChargeItem, BaseViewHolder>(R.layout.view_drama_membership_package) {
            @Override
            public void convert(@ContextAnnotation BaseViewHolder holder, ChargeItem item) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("￥", new AbsoluteSizeSpan(12, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // stripTrailingZeros plus toPlainString shows 30.0 as "30" and 19.90 as "19.9",
                // never in exponent form.
                builder.append(BigDecimal.valueOf(item.amount).stripTrailingZeros().toPlainString());
                holder.setText(R.id.tv_money, builder);
                builder = new SpannableStringBuilder();
                // The reference price is struck through unless the item is a renewal subscription
                // or DAY_MULTI, in which case it is shown plainly.
                if (item.isRenewalSubscribe() || item.getMembershipLevelEnum() == MembershipLevel.MembershipLevelEnum.DAY_MULTI) {
                    builder.append(item.getMembershipLevelEnum().getMoney());
                } else {
                    builder.append(item.getMembershipLevelEnum().getMoney(), new StrikethroughSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                holder.setText(cn.braretro.content.R.id.tv_desc, builder);
                TextView tipsView = holder.findView(R.id.tv_tips);
                if (TextUtils.isEmpty(item.tag)) {
                    // INVISIBLE rather than GONE keeps the tag's space, so cells with and without
                    // a tag stay the same height.
                    tipsView.setVisibility(View.INVISIBLE);
                } else {
                    tipsView.setVisibility(View.VISIBLE);
                    tipsView.setText(item.tag);
                }
                holder.setText(cn.widget.sdk.R.id.tv_title, item.getDisplayDesc());
                // Renewal items show a cancel-anytime note. Others show the per-day price floored
                // to two decimals: amount 30 over 7 real days is 4.2857…, which floors to 4.28;
                // amount 30 over 30 days is 1.00, shown as "1".
                holder.setText(R.id.tv_info, item.isRenewalSubscribe() ? "可随时取消" : String.format("低至%s元/天", BigDecimal.valueOf(item.amount).divide(BigDecimal.valueOf(item.getRealDays()), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()));
                applyItemStyle(holder, item);
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    // Tapping the cell that is already selected does nothing. The limited-offer
                    // dialog's programmatic click relies on this when package 0 is already chosen.
                    if (item._selected) return;
                    item._selected = true;
                    int oldIndex = selectedIndex;
                    ChargeItem oldSelected = getItem(oldIndex);
                    // The index moves before either cell is restyled; the old item's flag is
                    // cleared next, so exactly one item keeps _selected set.
                    selectedIndex = holder.getBindingAdapterPosition();
                    applyItemStyle(holder, item);
                    oldSelected._selected = false;
                    // A cell scrolled out of view has no holder; it is restyled when bound again.
                    BaseViewHolder oldHolder = (BaseViewHolder) packageList.findViewHolderForAdapterPosition(oldIndex);
                    if (oldHolder != null) {
                        applyItemStyle(oldHolder, oldSelected);
                    } else {
                        notifyItemChanged(oldIndex);
                    }
                    // Channels, agreement text and countdown all depend on the selected package,
                    // so all three are refreshed on every change, in the same order as the initial
                    // load.
                    updateChannels(item);
                    updateAgreementText(item);
                    updateCountdown();
                });
            }

            public void applyItemStyle(BaseViewHolder holder, ChargeItem item) {
                holder.setBackgroundResource(R.id.ll_content, item._selected ? R.drawable.view_drama_membership_package_4_main_selected_bg : R.drawable.view_drama_membership_package_4_main_unselected_bg);
                holder.setTextColor(cn.widget.sdk.R.id.tv_title, item._selected ? 0xFFFFFFFF : 0xFF989898);
                holder.setTextColor(R.id.tv_money, item._selected ? 0xFFFE3351 : 0xFFFFFFFF);
            }
        });
        // Handles the package list response. A null or empty response leaves the screen unchanged
        // with selectedIndex at -1.
        HttpCallback.JsonCallback<RechargeIndexResponse> callback = new HttpCallback.JsonCallback<RechargeIndexResponse>() {

            @Override
            public Class<RechargeIndexResponse> getClazz() {
                return RechargeIndexResponse.class;
            }

            @Override
            public void onSuccess(RechargeIndexResponse bean) {
                if (bean == null || CollectionUtils.isEmpty(bean.items)) {
                    return;
                }
                // The list is filtered in place by PayManager, and emptiness is checked again
                // after filtering: an empty result keeps selectedIndex at -1 and passes null to
                // the updates.
                PayManager.getInstance().filterMemberships(bean.items);
                ChargeItem  first = null;
                if (CollectionUtils.isEmpty(bean.items)) {
                    selectedIndex = -1;
                } else {
                    selectedIndex = 0;
                    // Package 0 is flagged before setList, so its first bind already draws the
                    // selected style.
                    bean.items.get(selectedIndex)._selected = true;
                    first = bean.items.get(selectedIndex);
                }
                // updateChannels(null) hides both payment buttons and clears the check.
                // updateAgreementText(null) shows only the membership agreement and ticks the box.
                updateAgreementText(first);
                updateChannels(first);
                packageAdapter.setList(bean.items);
                // Runs after setList because updateCountdown reads the selected item from the
                // adapter's data.
                updateCountdown();
            }
        };
        // The path is joined to the provider's base URL, and the JSON result is parsed into
        // RechargeIndexResponse through getClazz.
        RequestBuilder.createPostWithPath(AdManagerProvider.getInstance().getBaseUrl(), "playlet/recharge-index").send(callback);
    }


    private void initMembershipView() {
        membershipView = findViewById(R.id.view_membership);
        membershipView.observe(this);
    }

    /**
     * Builds the agreement dialog body. With isShowHint it prepends the trial and renewal terms
     * for selectItem, and it always ends with the two clickable agreement links.
     */
    private SpannableStringBuilder buildAgreementText(boolean isShowHint, ChargeItem selectItem) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (isShowHint) {
            String name = getResources().getString(com.drama.billionwatch.R.string.app_name);
            // The price lines are drawn dark through ForegroundColorSpan. The free-hours figure
            // becomes 0 when the item has no subscribe data, so the format call never reads
            // through null.
            builder.append("重要提示\n")
                    .append("欢迎您使用" + name + "优惠试用连续包年服务！请你仔细阅读、理解并遵循如下内容：\n")
                    .append("本次试用会员开通说明如下：\n")
                    .append("一、购买使用会员：\n")
                    .append(String.format("1.价格：%s元，付费则视为购买；\n", BigDecimal.valueOf(selectItem.amount).stripTrailingZeros().toPlainString()), new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append(String.format("2.权益：%d小时免广告试用体验。\n", selectItem.subscribe == null ? 0 : selectItem.subscribe.freeHours), new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("二、自动续费会员\n")
                    .append(String.format("1.价格：%s/%s；\n", selectItem.getSubscribeMoney(), selectItem.getPeriodDayDesc()), new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("2.权益：全部剧集免费畅享；\n", new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("3.扣费方式和时间：试用到期后24小时内支付宝自动续费。", new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n\n");
        }
        builder.append("如需开通请先查看并同意");
        // ProtocolSpan gives the links their blue, non-underlined look; each link opens its
        // agreement page in the web view.
        builder.append(" 《会员服务协议》", new ProtocolSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openVipProtocol();
            }
        }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("，");
        builder.append("《自动续费协议》", new ProtocolSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openRenewProtocol();
            }
        }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("。开通订阅则视为已阅读并同意协议。");

        return builder;
    }

    // Stored as "<date>_<remaining seconds>"
    private void saveCountdown() {
        // Nothing is written until updateCountdown has set countdownDate, so a pause before the
        // first load never saves a value without a date.
        if (!TextUtils.isEmpty(countdownDate)) {
            MMKV.defaultMMKV().encode("today_membership_package_list_pay_countdown", countdownDate + "_" + countdownSeconds);
        }
    }

    private void submitPay() {
        // Pays for the selected package with the chosen channel. Callers check, or set up
        // beforehand, that selectedIndex is not -1.
        PayManager.getInstance().pay(activityRef.get(), handler, packageAdapter.getData().get(selectedIndex), payType, new PayManager.PayCallback() {

            @Override
            public void onResult(boolean result) {
                if (result) {
                    // Setting the flag before finish means a later back press does not open the
                    // limited offer.
                    exitDialogShown = true;
                    finish();
                }
            }

            @Override
            public void onPayFailed(String activityId, String message) {
                // A failed payment opens the same limited-offer dialog used on the first back
                // press.
                showLimitedOffer();
            }

            @Override
            public String getLoadingText() {
                return "充值中";
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Cancels any pending tick. If a countdown was running, it restores one second and saves the
     * value under today's date.
     */
    private void stopCountdown() {
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        if (countingDown) {
            countingDown = false;
            // tickCountdown shows a value and then decrements it. If 1800 was shown, the field is
            // 1799; adding 1 saves 1800, so the display resumes at the same second.
            countdownSeconds++;
            saveCountdown();
        }
    }

    /**
     * Starts, resumes or hides the countdown for the selected package. It reloads the saved
     * seconds only when the day has changed since the last load.
     */
    private void updateCountdown() {
        if (selectedIndex == -1) {
            return;
        }
        ChargeItem item = packageAdapter.getData().get(selectedIndex);
        if (!item.isDisplayCountdown()) {
            stopCountdown();
            if (countdownView.getVisibility() == View.VISIBLE) {
                countdownView.setVisibility(View.INVISIBLE);
            }
            return;
        }
        // The date string is compared with countdownDate, so a run that crosses midnight reloads
        // and restarts at the 1800-second limit.
        String date = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        if (!TextUtils.equals(date, countdownDate)) {
            MMKV mmkv = MMKV.defaultMMKV();
            String value = mmkv.decodeString("today_membership_package_list_pay_countdown", "");
            if (!TextUtils.isEmpty(value)) {
                String[] array = value.split("_");
                if (TextUtils.equals(array.length > 0 ? array[0] : "", date)) {
                    // The saved value "<date>_1799" splits into the date and "1799". When the date
                    // matches today and the second part is all digits, 1799 is used; otherwise the
                    // full 1800.
                    countdownSeconds = array.length > 1 && !TextUtils.isEmpty(array[1]) && TextUtils.isDigitsOnly(array[1]) ? Integer.valueOf(array[1]) : countdownLimit;
                } else {
                    countdownSeconds = countdownLimit;
                }
            } else {
                countdownSeconds = countdownLimit;
            }
            countdownDate = date;
        }
        // An expired countdown stays hidden for the rest of the day, because the saved value is 0
        // or less.
        if (isCountdownExpired()) {
            return;
        }
        // The guard stops a second tick chain while one is running, and stops the countdown from
        // starting while the page is paused.
        if (countingDown || paused) {
            return;
        }
        if (countdownTask == null) {
            countdownTask = this::tickCountdown;
        } else {
            // Removing any pending instance before posting keeps only one tick in the handler
            // queue.
            handler.removeCallbacks(countdownTask);
        }
        handler.post(countdownTask);
    }

    /**
     * Returns true once the seconds reach 0 or below. If a countdown was running, it also stops
     * ticking, hides the view and saves the final value.
     */
    private boolean isCountdownExpired() {
        if (countdownSeconds <= 0) {
            if (countingDown) {
                countingDown = false;
                if (countdownTask != null) {
                    handler.removeCallbacks(countdownTask);
                }
                if (countdownView.getVisibility() == View.VISIBLE) {
                    countdownView.setVisibility(View.INVISIBLE);
                }
                saveCountdown();
            }
            return true;
        }
        return false;
    }

    /**
     * One tick per second: it shows the current value, decrements it and reschedules itself.
     * Expiry or a paused page ends the chain.
     */
    private void tickCountdown() {
        if (isCountdownExpired()) {
            return;
        }
        if (paused) {
            stopCountdown();
            return;
        }
        // The text is set before the decrement, so a start at 1800 first shows the formatted 1800
        // seconds, and the field then holds 1799 until the next tick.
        countdownView.setText("限时优惠: " + DateUtil.formatDuration(countdownSeconds));
        countdownSeconds--;
        countingDown = true;

        if (countdownView.getVisibility() != View.VISIBLE) {
            countdownView.setVisibility(View.VISIBLE);
        }
        // The next tick is posted 1000 ms later on the same handler, so stopCountdown and
        // updateCountdown can cancel it through removeCallbacks.
        handler.postDelayed(countdownTask, 1000);
    }

    /**
     * Shows only the payment buttons the item supports and checks one of them. Null hides both,
     * and an item with no channel list offers both.
     */
    private void updateChannels(ChargeItem chargeItem) {
        boolean showWechat = false;
        boolean showAlipay = false;
        if (chargeItem != null) {
            if (CollectionUtils.isEmpty(chargeItem.channels)) {
                // No channel list: offer both payment methods
                showWechat = true;
                showAlipay = true;
            } else {
                // Keys other than the ALIPAY and WECHAT constants are ignored, so a list with only
                // unknown keys hides both buttons.
                for (String key : chargeItem.channels) {
                    if (TextUtils.equals(PayHandler.Keys.ALIPAY, key)) {
                        showAlipay = true;
                    } else if (TextUtils.equals(PayHandler.Keys.WECHAT, key)) {
                        showWechat = true;
                    }
                }
            }
        }
        if (showAlipay && alipayButton.getVisibility() != View.VISIBLE) {
            alipayButton.setVisibility(View.VISIBLE);
        } else if (!showAlipay && alipayButton.getVisibility() == View.VISIBLE) {
            alipayButton.setVisibility(View.GONE);
        }
        if (showWechat && wechatButton.getVisibility() != View.VISIBLE) {
            wechatButton.setVisibility(View.VISIBLE);
        } else if (!showWechat && wechatButton.getVisibility() == View.VISIBLE) {
            wechatButton.setVisibility(View.GONE);
        }
        if (!showWechat && !showAlipay) {
            paymentGroup.clearCheck();
            return;
        }
        // WECHAT is kept when it is the only option or already chosen. With both shown and payType
        // ALIPAY, the ALIPAY branch wins; with both shown and payType null, the final branch picks
        // WECHAT.
        if (showWechat && (!showAlipay || TextUtils.equals(PayHandler.Keys.WECHAT, payType))) {
            if (!wechatButton.isChecked()) {
                paymentGroup.check(wechatButton.getId());
            }
        } else if (showAlipay && (!showWechat || TextUtils.equals(PayHandler.Keys.ALIPAY, payType))) {
            if (!alipayButton.isChecked()) {
                paymentGroup.check(alipayButton.getId());
            }
        } else {
            paymentGroup.check(wechatButton.getId());
        }
    }

    /**
     * Lazily creates a single bottom sheet that is reused for every call; each call replaces its
     * text with the terms for selectItem.
     */
    private void showAgreementDialog(boolean isShowHint, ChargeItem selectItem) {
        if (agreementDialog == null) {
            agreementDialog = new BaseDialog(activityRef.get()) {

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_drama_membership_package_4_first_subscription;
                }

                @Override
                public void initData() {
                    titleView.setText("支付提醒");
                    messageView.setHighlightColor(Color.TRANSPARENT);
                    messageView.setMovementMethod(new LinkMovementMethod());
                }

                @Override
                public void applyWindowStyle() {
                    super.applyWindowStyle();
                    getWindow().setGravity(Gravity.BOTTOM);
                }

                @Override
                public WindowManager.LayoutParams createLayoutParams() {
                    WindowManager.LayoutParams  params = super.createLayoutParams();
                    // The sheet takes three quarters of the screen height: a 2000-pixel screen
                    // gives 1500.
                    params.height = DisplayUtils.getScreenHeight(activityRef.get()) * 3 / 4;
                    return params;
                }

                @Override
                public void onNegativeAction() {

                }

                @Override
                public void onPositiveAction() {
                    // The button is disabled before paying so a second tap cannot start another
                    // payment. Ticking the box counts as consent for later submits too.
                    positiveButton.setClickable(false);
                    privacyCheck.setChecked(true);
                    submitPay();
                    QfqStatistics.create("vipmember_page").params("vipmember_page_desc", "click").send();
                }
            };
        }

        agreementDialog.messageView.setText(buildAgreementText(isShowHint, selectItem));
        agreementDialog.show();
        // Clickability is restored after every show, because the last positive tap left the button
        // disabled.
        agreementDialog.positiveButton.setClickable(true);
    }

    private boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            AdManagerProvider.getInstance().openHelpPage(activityRef.get());
            return true;
        }
        return false;
    }

    /**
     * Shows the renewal notice row with the amount formatted like the prices, or hides it. The
     * row's button opens the auto-renewal agreement.
     */
    private void updateRenewal(boolean show, double amount) {
        findViewById(R.id.ll_renewal).setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            setTextById(R.id.tv_renewal, String.format("试用到期后将以%s元自动续费，可在我的订单随时取消", BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString()));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_renewal), this::onRenewProtocolClick);
        }
    }

    private void initPrivacy() {
        privacyCheck = findViewById(R.id.cb_privacy);
        privacyCheck.setMovementMethod(new LinkMovementMethod());
        // Passing null lists only the membership agreement and ticks the box, until a package is
        // selected.
        updateAgreementText(null);
    }

    private void onPaymentChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_wechat:
                payType = PayHandler.Keys.WECHAT;
                break;
            case R.id.rb_alipay:
                payType = PayHandler.Keys.ALIPAY;
                break;
            default:
                // Any other id, including the -1 that clearCheck reports, leaves payType null, so
                // onSubmit then refuses to pay.
                payType = null;
                break;
        }
    }

    /**
     * Checks in order that a package is selected, a channel is chosen and the agreement box is
     * ticked before paying.
     */
    private void onSubmit() {
        if (selectedIndex == -1) {
            ToastHelper.showShort("请选择用充值的会员类型");
            return;
        }
        if (TextUtils.isEmpty(payType)) {
            ToastHelper.showShort("请选择支付方式");
            return;
        }
        final ChargeItem item = packageAdapter.getData().get(selectedIndex);
        if (!privacyCheck.isChecked()) {
            // For renewal items an unticked box does not block the user outright: the server is
            // asked whether to show the terms hint, and the agreement dialog can pay from there.
            if (item.isRenewalSubscribe()) {
                UserManager.getInstance().requestAgreement(object -> onAgreementResult(item, object));
            } else {
                ToastHelper.showShort("请勾选同意协议");
            }
            return;
        }
        submitPay();
        QfqStatistics.create("vipmember_page").params("vipmember_page_desc", "click").send();
    }

    private void onAgreementResult(final ChargeItem item, JSONObject response) {
        // A missing response or a missing "agreementmsg" flag opens the dialog without the terms
        // block.
        showAgreementDialog(response != null && response.optBoolean("agreementmsg"), item);
    }

    /**
     * Rebuilds the agreement box label for the selected item. It also sets the box's checked
     * state: always ticked for non-renewal items, and taken from the server's "clickagreement"
     * flag for renewal ones.
     */
    private void updateAgreementText(ChargeItem item) {
        SpannableStringBuilder builder = new SpannableStringBuilder("开通前请阅读")
                .append("《会员服务协议》", new ProtocolSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        openVipProtocol();
                        // The transparent highlight stops the link press from tinting the text
                        // after the agreement page opens.
                        privacyCheck.setHighlightColor(Color.TRANSPARENT);
                    }
                }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (item != null && item.isRenewalSubscribe()) {
            builder.append("和")
                    .append("《自动续费协议》", new ProtocolSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            openRenewProtocol();
                            privacyCheck.setHighlightColor(Color.TRANSPARENT);
                        }
                    }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append(String.format("\n%d小时使用到期后，以%s续费，后续每隔%s自动续费，可以随时取消", item.subscribe.freeHours, item.getSubscribeMoney(), item.getPeriodDayDesc()));
            UserManager.getInstance().requestAgreement(object -> onClickAgreementResult(object));
        } else {
            privacyCheck.setChecked(true);
        }
        privacyCheck.setText(builder);
    }

    private void onVipStatusChanged(ApiResponse response) {
        // A null or unsuccessful response hides the renewal row; success shows it with the
        // response amount.
        updateRenewal(response != null && response.isSuccess(), response != null ? response.getAmount() : 0);
    }

    private void onClickAgreementResult(JSONObject response) {
        // The box is ticked only when the response has "clickagreement" set to true.
        privacyCheck.setChecked(response != null && response.optBoolean("clickagreement"));
    }

    private void onRenewProtocolClick() {
        openRenewProtocol();
    }

    private void openVipProtocol() {
        AdManager2 manager = AdManagerProvider.getInstance();
        // Both agreement pages are opened from the host URL plus a fixed help path, passed through
        // the manager's buildUrl.
        manager.openWebView(activityRef.get(), new WebConfig().setUrl(manager.buildUrl(manager.getHostUrl() + "page/help/protocol_vip")));
    }

    private void openRenewProtocol() {
        AdManager2 manager = AdManagerProvider.getInstance();
        manager.openWebView(activityRef.get(), new WebConfig().setUrl(manager.buildUrl(manager.getHostUrl() + "page/help/protocol_renew")));
    }


    /**
     * Shows the pulsing offer dialog built around package 0. It returns at once when no packages
     * are loaded, and the dialog is created once and reused.
     */
    private void showLimitedOffer() {
        if (packageAdapter.getData().size() <= 0) {
            return;
        }
        if (offerDialog == null) {
            offerDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_member_limited_time_offer;
                }

                private void clickNegativeButton() {
                    negativeButton.performClick();
                }

                @Override
                public void initData() {
                    // initData reads package 0 when it runs, so the dialog always advertises the
                    // first package.
                    final ChargeItem item = packageAdapter.getData().get(0);
                    titleView.setText(new SpannableStringBuilder("限量").append("100", new ForegroundColorSpan(0xFFFF6A2C), Spanned.SPAN_INCLUSIVE_EXCLUSIVE).append("份，抢完即没"));
                    SpannableStringBuilder builder = new SpannableStringBuilder("低至￥");
                    builder.append(String.valueOf(item.amount), new AbsoluteSizeSpan(12, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The bold, red and 18sp spans start at index 3, the length of the prefix
                    // "低至￥", so only the appended amount is restyled.
                    builder.setSpan(new StyleSpan(Typeface.BOLD), 3, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(0xFFEC2425), 3, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan(18, true), 3, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    messageView.setText(builder);
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::clickNegativeButton);
                }

                @Override
                public void onNegativeAction() {
                    // Both buttons cancel the pulse started in showLimitedOffer.
                    if (positiveButton.getAnimation() != null) {
                        positiveButton.getAnimation().cancel();
                    }
                }

                @Override
                public void onPositiveAction() {
                    if (positiveButton.getAnimation() != null) {
                        positiveButton.getAnimation().cancel();
                    }
                    // Taps package 0 first so it becomes the selected item that submitPay charges.
                    // Its cell may be scrolled off screen, so the list is scrolled back and the tap
                    // waits for that layout.
                    packageList.scrollToPosition(0);
                    packageList.post(() -> {
                        packageList.findViewHolderForAdapterPosition(0).itemView.performClick();
                        submitPay();
                    });
                }
            };
        }
        offerDialog.show();

        // The pulse scales from full size to 90% around the centre and back every 500 ms,
        // repeating forever; the submit button in initPage uses the same settings.
        ScaleAnimation animation = new ScaleAnimation(1, 0.9f,
                1, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        offerDialog.positiveButton.startAnimation(animation);
    }

    /**
     * Removes the login listener added in initPage and stops the submit button's endless pulse
     * before the base class is destroyed.
     */
    @Override
    public void onDestroy() {
        TextView submitButton = this.submitButton;
        if (submitButton != null) {
            submitButton.clearAnimation();
        }
        LoginManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause saves the remaining seconds, so the countdown resumes from the same
        // value when the page returns.
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the countdown; before the package list loads, selectedIndex is -1 and this does
        // nothing.
        updateCountdown();
        MembershipStatusView membershipView = this.membershipView;
        if (membershipView != null) {
            membershipView.refresh(true);
        }
    }

    @Override
    public void initPage(@Nullable @OptionalAnnotation Bundle savedInstanceState) {
        // Looks up the views and wires the listeners. The privacy box is set up before the submit
        // button, because the agreement text writes to privacyCheck.
        initMembershipView();
        initRecyclerView();
        countdownView = findViewById(R.id.tv_countdown);
        paymentGroup = findViewById(R.id.rgb_payment);
        wechatButton = findViewById(R.id.rb_wechat);
        alipayButton = findViewById(R.id.rb_alipay);
        paymentGroup.setOnCheckedChangeListener((group, checkedId) -> onPaymentChanged(group, checkedId));
        initPrivacy();
        initPlaceholder();
        submitButton = findViewById(cn.widget.sdk.R.id.btn_positive);
        // Members see a renew label and others see an open label; the label is chosen once here.
        submitButton.setText(LoginManager.getInstance().isMember() ? "立即续费" : "立即开通");
        ScaleAnimation animation = new ScaleAnimation(1, 0.9f,
                1, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        submitButton.startAnimation(animation);
        QfqFunctionUtil.setClickEvent(submitButton, this::onSubmit);
        setToolbarMenuListener(this::onMenuItemSelected, R.menu.menu_member_package_list);
        exitDialogShown = LoginManager.getInstance().isMember();
        // Status changes from LoginManager show or hide the renewal row; onDestroy removes this
        // listener.
        LoginManager.getInstance().addListener(this, response -> onVipStatusChanged(response));
    }

    /**
     * The first back press by a non-member shows the limited offer and stays on the page. Later
     * presses defer to the base class and log a close event only when leaving is allowed.
     */
    @Override
    public boolean canGoBack() {
        if (!exitDialogShown) {
            showLimitedOffer();
            exitDialogShown = true;
            return false;
        }
        boolean pre = super.canGoBack();
        if (pre) {
            QfqStatistics.create("vipmember_page").params("vipmember_page_desc", "close").send();
        }
        return pre;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_membership_package_list;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void initPlaceholder() {
    }

    /**
     * Styles every agreement link the same way: blue, no underline, transparent background and no
     * shadow; the click action is left to each anonymous subclass.
     */
    public abstract class ProtocolSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            paint.setColor(Color.rgb(99, 169, 248));
            paint.bgColor = Color.TRANSPARENT;
            paint.setUnderlineText(false);
            paint.clearShadowLayer();
        }
    }

}
