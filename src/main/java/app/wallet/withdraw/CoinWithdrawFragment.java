/*
 * Coin withdrawal page that lists withdrawal options fetched from the server and submits the
 * selected option from the bottom button. Only options with stock above zero are kept. A click
 * runs onBottomClicked, then resolvePlatform, then either goes straight to withdraw or goes
 * through the platform-binding callback onWithdrawConfirmed before withdraw. A loading indicator
 * is shown once per attempt, and each exit path after that dismisses it. onLoginInfoReady fills
 * the shared items list and also writes the coin and cash summary into the info text.
 */
package app.wallet.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.user.UserViewModel;

import app.common.ToastHelper;
import app.common.ScaledNumberFormat;
import app.common.RequestBuilder;

import app.model.CoinSpan;
import app.model.ResponseValidator;

import ad.service.HttpCallback;
import app.core.AdManager2;

/**
 * 金币提现页
 */
public class CoinWithdrawFragment extends WithdrawChoiceFragment {

    /**
     * 提现选项
     */
    private List<ResponseValidator> items;

    public CoinWithdrawFragment() {
        // Created empty here so getChoiceCount and bindChoiceItem work before the option list
        // arrives; onLoginInfoReady appends to this same list.
        items = new ArrayList<>();
    }

    @Override
    public void bindChoiceItem(RecyclerView.ViewHolder holder, int position) {
        ResponseValidator responseValidator = items.get(position);
        // Labels the option with its amount formatted in yuan; the highlighted state follows
        // selectedIndex from the base class.
        String s = ScaledNumberFormat.formatScaledDefault(responseValidator.amount, "元");
        bindTextItem(holder, s, position == selectedIndex);
        
    }

    /**
     * 底部按钮点击
     */
    @Override
    public void onBottomClicked() {
        // A selectedIndex outside the list, for example -1 before any tap, yields null, which
        // shows a prompt and returns before any loading is shown.
        ResponseValidator responseValidator = selectedIndex >= 0 && selectedIndex < items.size() ? items.get(selectedIndex) : null;
        if (responseValidator == null) {
            ToastHelper.showShort("请选择提现金额");
            return;
        }

        showLoading(getActivity(), "");

        // Picks the payout platform from loginWay and from what this option reports as bound; null
        // means neither wechat nor alipay is usable.
        String payType = resolvePlatform(responseValidator);

        /**
         * 防护性处理
         */
        if (TextUtils.isEmpty(payType)) {
            // isEmpty covers both the null from resolvePlatform and an empty string; loading was
            // already shown, so it is dismissed here.
            ToastHelper.showShort("没有绑定提款平台,请联系客服");
            dismissLoading();
            return;
        }

        // If the platform still needs binding, the bind flow runs first and its result is routed
        // to onWithdrawConfirmed with the same option and payType.
        if (isPayTypeAvailable(payType)) {
            withdraw(responseValidator, payType);
        } else {
            AdManager2.getAdHelper().bindPlatform(getActivity(), payType, (success, message) -> onWithdrawConfirmed(responseValidator, payType, success, message));
        }
        
    }

    private void onWithdrawConfirmed(ResponseValidator responseValidator, String payType, boolean success, String message) {
        if (success) {
            withdraw(responseValidator, payType);
        } else {
            // A failed or cancelled bind that has no message falls back to a generic
            // user-cancelled text.
            ToastHelper.showShort(TextUtils.isEmpty(message) ? "用户取消" : message);
            dismissLoading();
        }
    }

    private void withdraw(ResponseValidator responseValidator, String payType) {
        // Compares the option's amount with the user's current coin count; for example, an amount
        // of 5000 against 3000 coins stops here with a low-balance toast.
        if (responseValidator.amount > UserViewModel.getInstance().getCoin()) {
            ToastHelper.showShort("您的金币余额不足");
            
            dismissLoading();
        } else {
            /**
             * 真正提交提现请求
             */
            RequestBuilder.createGetWithPath(AdManager2.getApi().getBaseUrl(), "Withdraw/Withdraw2").addParam("coin", responseValidator.amount).addParam("additional", responseValidator.extra != null ? String.valueOf(responseValidator.extra.value) : "").addParam("drawtype", payTypeOf(payType)).send(new HttpCallback.JsonCallback<String>() {
                @Override
                public Class<String> getClazz() {
                    return String.class;
                }

                @Override
                public void onSuccess(String data) {
                    // The response may arrive after the fragment has left its activity, so finish
                    // only runs when one is attached.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

                @Override
                public void onFinish(boolean success) {
                    // Loading is dismissed here rather than in onSuccess; onFinish receives the
                    // outcome flag.
                    dismissLoading();
                }
            });
            
        }
        
    }

    /**
     * 数量
     */
    @Override
    public int getChoiceCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 登录信息就绪
     */
    @Override
    public void onLoginInfoReady() {
        RequestBuilder.createPostWithPath(AdManager2.getApi().getBaseUrl(), "Withdraw/WithdrawList2").send(new HttpCallback.JsonCallback<CoinSpan>() {
            @Override
            public Class<CoinSpan> getClazz() {
                return CoinSpan.class;
            }

            @Override
            public void onSuccess(CoinSpan data) {
                // Skips updating a fragment that was destroyed while the request was in flight.
                if (isFragmentDestory()) {
                    return;
                }
                if (data != null && CollectionUtils.isNotEmpty(data.items)) {
                    // Removes, in place, every option whose stock is zero or less before the
                    // options are shown.
                    CollectionUtils.filter(data.items, responseValidator -> responseValidator.stock > 0);
                    items.addAll(data.items);
                }
                // The refresh runs even when nothing was added, so the list redraws on every
                // successful response.
                adapter.notifyDataSetChanged();
            }
        });

        
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Bold summary of the coin count and of cash to two decimals; for example, 12000 coins and
        // 1.2 cash give 12000 ≈ 1.20元.
        ssb.append(String.format("%d ≈ %.2f元", UserViewModel.getInstance().getCoin(), UserViewModel.getInstance().getCash()), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setInfoText(ssb);
    }

    /**
     * 标题
     */
    @Override
    public String getTitle() {
        return "我的金币";
    }

    /**
     * 选择提现平台
     * @param responseValidator 提现选项
     * @return 平台类型，无可用平台时为 null
     */
    private String resolvePlatform(ResponseValidator responseValidator) {
        // Prefers the platform the user logged in with. wechat and xcx fall back to alipay, and
        // alipay falls back to wechat; for example, loginWay xcx with only alipay bound returns
        // alipay. Any other loginWay returns null.
        switch (loginWay) {
            case "wechat":
            case "xcx": {
                if (responseValidator.isWechatBound()) {
                    return loginWay;
                } else if (responseValidator.isAlipayBound()) {
                    return "alipay";
                } else {
                    return null;
                }
            }
            case "alipay": {
                if (responseValidator.isAlipayBound()) {
                    return loginWay;
                } else if (responseValidator.isWechatBound()) {
                    return "wechat";
                } else {
                    return null;
                }
            }
            default:
                return null;
        }
    }

    /**
     * 创建实例
     */
    public static CoinWithdrawFragment newInstance() {

        // The arguments are an empty Bundle; nothing is read from them in this fragment.
        Bundle args = new Bundle();

        CoinWithdrawFragment fragment = new CoinWithdrawFragment();
        
        fragment.setArguments(args);
        return fragment;
    }
}
