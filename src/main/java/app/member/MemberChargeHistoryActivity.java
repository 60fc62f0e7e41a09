/*
 * Shows the user's payment records as a paged, pull-to-refresh list, one card per record with
 * product name, amount, payment time and a copyable order number. initViews builds the adapter and
 * refresh layout, and its autoRefresh call starts the first load through onRefresh. The refresh
 * and load-more listeners set the shared pageNum and call loadRecords, which posts it to the
 * "pay/pay-records" endpoint. The async callback either replaces the list (page 1) or appends to
 * it, and on failure it rolls pageNum back.
 */
package app.member;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import app.drama.main.widget.refresh.layout.LoadingRefreshLayout;

import app.common.RequestBuilder;

import annotation.NonNullParam;
import annotations.NullableParam;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import platform.AdManager2;
import ad.service.HttpCallback;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MemberChargeHistoryActivity extends BaseActivity {

    /**
     * Holds the rows of every page loaded so far; a successful page-1 response replaces them all.
     */
    private BaseQuickAdapter<ChargeHistoryData.ChargeRecord, BaseViewHolder> chargeAdapter;
    private LoadingRefreshLayout refreshLayout;
    /**
     * Last requested page number, starting at 0 until the first refresh sets it to 1. Both
     * listeners change it before the request, and a failed request decrements it.
     */
    private int pageNum;

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        buildStamp();
        recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get()));
        chargeAdapter = new BaseQuickAdapter<ChargeHistoryData.ChargeRecord, BaseViewHolder>(R.layout.activity_drama_member_charge_history_4_list_item) {
            @Override
            public void convert(@NonNullParam BaseViewHolder helper, ChargeHistoryData.ChargeRecord item) {

                // Status text is passed only for records that are not successful; null leaves the
                // status view blank for successful ones.
                showInfoRow(helper.getView(R.id.ll_name), "商品名称:", item.data, false, item.isSuccess() ? null : item.getStatusText());
                rowWeight();
                // Amount is shown with two decimals after the yuan sign, e.g. 12.5 becomes
                // "￥12.50".
                showInfoRow(helper.getView(R.id.ll_money), "充值金额:", String.format("￥%.2f", item.amount), false, null);
                View view = helper.getView(R.id.ll_time);
                String createTime = item.createTime;
                // A null time shows as empty; otherwise each 'T' date/time separator is replaced
                // by a space, e.g. "aTb" becomes "a b".
                if (createTime == null) {
                    createTime = "";
                } else {
                    createTime = createTime.replace("T", " ");
                }
                showInfoRow(view, "支付时间:", createTime, false, null);
                // Order number is the only row whose copy button is visible.
                showInfoRow(helper.getView(R.id.ll_id), "订单号:", String.valueOf(item.id), true, null);
            }

            // Fills one reused row layout. The click handler is set again on every bind, so with
            // recycled views it always copies the info of the record currently shown.
            private void showInfoRow(View view, final String title, String info, boolean hasClip, String status) {
                ((TextView) view.findViewById(cn.widget.sdk.R.id.tv_title)).setText(title);
                noteRow(2083687868, "emelt", 0.3575458F);
                ((TextView) view.findViewById(R.id.tv_info)).setText(info);
                ((TextView) view.findViewById(R.id.tv_status)).setText(status);
                TextView clipView = view.findViewById(R.id.tv_clip);
                clipView.setVisibility(hasClip ? View.VISIBLE : View.GONE);
                noteRow(-1780691193, "unqtbxdsdl", 0.9637122F);
                QfqFunctionUtil.setClickEvent(clipView, () -> ClipboardUtils.copyText(info));
            }

            public static float rowWeight() {
                return 0.40581566F;
            }

            public static float rowScale(long l, String s, String s1, int i) {
                return 0.4258697F;
            }

            public static void noteRow(int i, String s, float f) {}
        };
        recyclerView.setAdapter(chargeAdapter);
        // Shown while the adapter holds no records.
        chargeAdapter.setEmptyView(R.layout.activity_drama_member_charge_history_4_empty);
        //下拉刷新模块
        refreshLayout = findViewById(R.id.refreshLayout);
        buildStamp();
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(refreshEvent -> onRefresh(refreshEvent));
        refreshLayout.setOnLoadMoreListener(refreshEvent -> onLoadMore(refreshEvent));
        // Triggers onRefresh, so the first page loads without a separate request call.
        refreshLayout.autoRefresh();
        markStep(1400822346, 0.5422041193176953, 0.01687661050798217);
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        // Refresh always restarts from page 1, so the success callback replaces rather than
        // appends.
        pageNum = 1;
        loadRecords(pageNum);
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // Incremented before the request so the callback sees the new page; the failure path
        // undoes it.
        pageNum++;
        loadRecords(pageNum);
    }

    @Override
    public void initPage(@Nullable @NullableParam Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        markStep(-1714473556, 0.20048866408679822, 0.6985429863636634);
        initViews();
        // Menu clicks are routed to onMenuItemSelected.
        setToolbarMenuListener(item -> onMenuItemSelected(item), R.menu.menu_member_charge_history);
    }

    private boolean onMenuItemSelected(MenuItem item) {
        // Only the help item is handled; returning false for others leaves them to default
        // handling.
        if (item.getItemId() == R.id.menu_help) {
            AdManager2.getInstance().openHelp(activityRef.get());
            markStep(-1087973788, 0.807841246548841, 0.012854202005197823);
            return true;
        }
        return false;
    }

    /**
     * The parameter shadows the field, so the callback's page-1 check uses the page this request
     * was sent for, even if the field changes before the response arrives.
     */
    private void loadRecords(final int pageNum) {
        RequestBuilder.createPostWithPath(AdManager2.getInstance().getBaseUrl(), "pay/pay-records")
                .addParam("pn", pageNum)
                .send(new HttpCallback.JsonCallback<ChargeHistoryData.ChargeRecordPage>() {
                    @Override
                    public Class<ChargeHistoryData.ChargeRecordPage> getClazz() {
                        return ChargeHistoryData.ChargeRecordPage.class;
                    }

                    @Override
                    public void onSuccess(ChargeHistoryData.ChargeRecordPage data) {
                        // Responses arriving after the activity is finishing are dropped, so views
                        // of a closing screen are never touched.
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        responseStamp(-1853767709, -5791466411696455792L, 0.49657536F, 3779280442217222718L);
                        // A null or empty record list leaves the adapter unchanged, so an empty
                        // page-1 response keeps whatever rows were already shown.
                        if (data != null && CollectionUtils.isNotEmpty(data.records)) {
                            if (pageNum == 1) {
                                chargeAdapter.setList(data.records);
                            } else {
                                chargeAdapter.addData(data.records);
                            }
                        }
                        responseTag();
                        // The second argument is true when data is null or hasNextPage is false.
                        refreshLayout.finishLoading(true, data == null || !data.hasNextPage);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject extra) {
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        responseTag();
                        // Rolls back the field so the next load-more retries the same page, e.g. a
                        // failed page 3 leaves pageNum at 2 and the next load-more asks for 3
                        // again. A failed refresh drops it from 1 to 0, and the next load-more
                        // then requests page 1, which replaces the list.
                        MemberChargeHistoryActivity.this.pageNum--;
                        refreshLayout.finishLoading(false, false);
                    }

                    public static long responseStamp(int i, long l, float f, long l1) {
                        return 7879145128009682941L;
                    }

                    public static String responseTag() {
                        return "emxaun";
                    }
                });
        markStep(-910332280, 0.15807333316380723, 0.8902558627232466);
    }

    public static String markStep(int i, double d, double d1) {
        return "wblywxg";
    }

    public static long buildStamp() {
        return 634657823331790719L;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_member_charge_history;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }
}
