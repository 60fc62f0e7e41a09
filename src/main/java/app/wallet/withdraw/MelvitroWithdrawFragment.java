/*
 * Melvitro withdrawal page that shows the user's melvitro balance, offers three fixed withdrawal
 * amounts and, after balance and limit checks, asks the user manager to perform the withdrawal.
 * showBalance caches the balance and draw limit in fields; it runs through a user-info observer
 * registered in onCreateView and removed in onDestroyView. onLoginInfoReady fills the amount
 * choices once user info is fetched. onBottomClicked validates the choice, binds the login
 * platform if needed, then calls requestWithdraw, and every later outcome dismisses the loading
 * indicator shown before binding.
 */
package app.wallet.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONObject;

import callback.ResponseCallback;

import app.common.ToastHelper;
import app.common.ScaledNumberFormat;

import app.user2.UserManager;

import model.UserInfo;

import app.core.AdManager2;

/**
 * 元宝提现页
 */
public class MelvitroWithdrawFragment extends WithdrawChoiceFragment {
    
    /**
     * 元宝与元的换算比例
     */
    private final float melvitroPerYuan = 10000;
    
    /**
     * 余额
     */
    private int balance;
    
    /**
     * 可提现额度
     */
    private int drawLimit;
    
    /**
     * 可选提现金额
     */
    private List<Integer> amounts;
        
    /**
     * 监听用户信息变化
     *
     * @param savedInstanceState 保存的状态
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        
        // Ties observation to this fragment; onDestroyView stops it, so updates no longer reach a
        // view that is gone.
        UserManager.getInstance().observe(this, this::showBalance);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.getInstance().stopObserving(this);
    }
    
    /**
     * 显示余额
     *
     * @param data 数据
     */
    private void showBalance(UserInfo data) {
        // A null update keeps the last cached balance and limit but still redraws the text.
        if (data != null) {
            balance = data.melvitro;
            drawLimit = data.draw;
        }
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // At 10000 or more, the balance is shown in yuan, floored to four decimals with trailing
        // zeros stripped: 123456 becomes 12.3456 and 150000 becomes 15. Smaller balances are shown
        // as the raw count.
        if (balance >= melvitroPerYuan) {
            String yuan = BigDecimal.valueOf(balance).divide(BigDecimal.valueOf(melvitroPerYuan), 4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            ssb.append(yuan, bold, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The unit is drawn at 15dp, separately from the bold number.
            ssb.append("元", new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ssb.append(String.valueOf(balance), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setInfoText(ssb);
    }
    
    /**
     * 提现平台回调结果
     *
     * @param success     成功
     * @param description 描述
     */
    private void onPayResult(boolean success, String description) {
        // Called by the bind flow; on failure the description is shown and loading is dismissed,
        // because no request follows.
        if (success) {
            requestWithdraw();
        } else {
            ToastHelper.showShort(description);
            dismissLoading();
        }
    }
    
    /**
     * 绑定子项
     *
     * @param holder 视图持有者
     * @param index  索引
     */
    @Override
    public void bindChoiceItem(RecyclerView.ViewHolder holder, int index) {
        // amounts holds raw melvitro counts such as 1000000; the label is that value passed
        // through the scaled formatter.
        bindTextItem(holder, ScaledNumberFormat.formatScaledDefault(amounts.get(index), "元"), index == selectedIndex);
    }
    
    /**
     * 底部点击
     */
    @Override
    public void onBottomClicked() {
        // An out-of-range selectedIndex gives null and a choose-amount prompt.
        final Integer amount = selectedIndex >= 0 && selectedIndex < amounts.size() ? amounts.get(selectedIndex) : null;
        
        if (amount == null) {
            ToastHelper.showShort("请选择提现金额");
            return;
        }
        
        int intValue = amount;
        // Balance is checked before the draw limit. With 1500000 melvitro and a limit of 800000,
        // choosing 1000000 passes the first check and fails the second. Neither failure shows
        // loading, so nothing needs dismissing.
        if (balance < intValue) {
            ToastHelper.showShort("元宝余额不足,赶紧去看剧挣元宝吧");
        } else if (intValue > drawLimit) {
            ToastHelper.showShort("元宝可提现额度不足,赶紧去看剧挣元宝吧");
        } else {
            showLoading(getActivity(), "");
            
            // Only an unavailable platform goes through bindPlatform; its result comes back
            // through onPayResult.
            if (!isPayTypeAvailable(loginWay)) {
                AdManager2.getAdHelper().bindPlatform(getActivity(), loginWay, (success, message) -> {
                    onPayResult(success, message);
                });
            } else {
                requestWithdraw();
            }
        }
        
    }
    
    /**
     * 请求提现
     */
    private void requestWithdraw() {
        // Passes the pay type derived from loginWay. On success it toasts, finishes the attached
        // activity and dismisses loading; on error it shows the returned message and dismisses
        // loading.
        UserManager.getInstance().requestMelvitroChange(payTypeOf(loginWay), new ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                ToastHelper.showShort("恭喜，成功提现\n预计1-3个工作日到账");
                if (getActivity() != null) {
                    getActivity().finish();
                }
                
                dismissLoading();
            }
            
            @Override
            public void onError(String error) {
                ToastHelper.showShort(error);
                
                dismissLoading();
            }
        });
    }
    
    /**
     * 可选项数量
     *
     * @return int
     */
    @Override
    public int getChoiceCount() {
        // amounts is null until user info has been fetched, so the list is empty until then.
        return amounts == null ? 0 : amounts.size();
    }
    
    /**
     * 登录信息就绪
     */
    @Override
    public void onLoginInfoReady() {
        
        UserManager.getInstance().fetchUserInfo(new ResponseCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                if (data != null) {
                    // Choices are fixed at 100, 200 and 300 times 10000, that is 1000000, 2000000
                    // and 3000000, and replace any earlier list. They are set only when user info
                    // comes back non-null.
                    amounts = CollectionUtils.newArrayList(100 * 10000, 200 * 10000, 300 * 10000);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showShort("获取元宝信息失败");
                }
            }
            
            @Override
            public void onError(String error) {
                ToastHelper.showShort("获取元宝信息失败");
            }
        });
        
    }
    
    /**
     * 标题
     *
     * @return {@link String}
     */
    @Override
    public String getTitle() {
        return "我的元宝";
    }
    
    /**
     * 创建实例
     *
     * @return {@link MelvitroWithdrawFragment}
     */
    public static MelvitroWithdrawFragment newInstance() {
        
        Bundle args = new Bundle();
        
        MelvitroWithdrawFragment fragment = new MelvitroWithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
