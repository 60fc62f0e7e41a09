/*
 * Displays a paged, three-column grid of member dramas and turns any tap into an upsell dialog.
 * setupRecyclerView wires up the grid, the offsets, the scroll listener and the adapter, then
 * loads page 1 through loadPage. The scroll listener and loadPage share page, loading and hasMore:
 * loading blocks overlapping requests, hasMore stops paging after a short or empty page, and a
 * failed request steps page back so the next scroll asks for the same page again.
 */
package app.member;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.LoginManager;

import annotation.ContextAnnotation;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drama.billionwatch.R;

import dialog.BaseDialog;

import entity.MultiItem;

import app.ui.base.BaseFragment;

import ad.service.CallbackDefaults;
import ad.service.HttpCallback;
import http.HttpConfig;

import org.json.JSONObject;

import app.common.RequestBuilder;

import response.DramaListResponse;

import vch.qqf.common.QfqStatistics;

public class MemberTheaterFragment extends BaseFragment {
    private MemberTheaterAdapter adapter;
    private int page = 1;
    /**
     * Fourteen is two groups of seven, so each page starts a fresh group and the index % 7 marking
     * in onSuccess matches the positions used by the decoration and the scroll threshold.
     */
    private int pageSize = 14;
    private boolean loading;
    private boolean hasMore = true;
    private BaseDialog premiumDialog;

    public static MemberTheaterFragment newInstance() {
        Bundle bundle = new Bundle();
        MemberTheaterFragment fragment = new MemberTheaterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        // This lookup reads adapter, which is assigned further down; it only runs during layout,
        // after setAdapter.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                int type = adapter.getItemViewType(i);
                // Type 1 is the first item of each group of seven and -1 is the empty-list
                // placeholder; both span all three columns, and every other type takes one.
                if (type == 1 || type == -1) {
                    return 3;
                }
                return 1;
            }
        });
        int normalPadding = SizeUtils.dp2px(8);
        int topPadding = SizeUtils.dp2px(20);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @ContextAnnotation Rect outRect, @NonNull @ContextAnnotation View view, @NonNull @ContextAnnotation RecyclerView parent, @NonNull @ContextAnnotation RecyclerView.State state) {
                final int pos = parent.getChildAdapterPosition(view);
                int left = 0;
                // Each group of seven starts with a full-width item followed by two rows of three
                final int num = pos % 7;
                // Items after a group's full-width lead are numbered 0 to 5 as subNum, where 0 and
                // 3 start a row and get no left gap. For example, pos 9 gives num 2 and subNum 1,
                // so left is 8dp, while pos 11 gives subNum 3, so left is 0.
                if (num != 0) {
                    final int subNum = num - 1;
                    if (subNum % 3 != 0) {
                        left = normalPadding;
                    }
                }
                int top = 0;
                // Every item except the very first gets a 20dp gap above it.
                if (pos != 0) {
                    top = topPadding;
                }
                outRect.set(left, top, 0, 0);
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(@NonNull @ContextAnnotation RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs only once scrolling
                // stops.
                if (newState == 0) {
                    if (!loading && hasMore) {
                        int lastCompletelyVisiblePosition = manager.findLastCompletelyVisibleItemPosition();
                        int itemCount = manager.getItemCount();
                        // With 14 items, 14 % 7 + 1 = 1, so the bound is 14 - 1 - 1 = 12 and
                        // loading starts once position 11 is fully visible. The pre-increment
                        // moves the page field forward before the request goes out.
                        if (lastCompletelyVisiblePosition + 1 >= itemCount - 1 - (itemCount % 7 + 1)) {
                            loadPage(++page);
                        }
                    }
                }
            }
        });
        adapter = new MemberTheaterAdapter();
        adapter.setOnItemClickListener((view) -> onPremiumClick(view));
        adapter.setSource("VIP会员短剧");
        recyclerView.setAdapter(adapter);
        page = 1;
        loadPage(page);
    }

    private void onPremiumClick(View view) {
        showPremiumDialog();
    }

    private void showPremiumDialog() {
        // The dialog is built on the first tap and reused for later taps.
        if (premiumDialog == null) {
            premiumDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_drama_premium_open;
                }

                @Override
                public void initData() {
                    setCancelable(false);
                }

                @Override
                public void onPositiveAction() {
                    MemberTheaterFragment.this.startActivity(new Intent(MemberTheaterFragment.this.getActivity(), MembershipPackageListActivity.class));
                    // Both actions log the same paidMember_popup event and differ only in the
                    // click or close value.
                    QfqStatistics.create("paidMember_popup").params("paidMember_popup_desc", "click").send();
                }

                @Override
                public void onNegativeAction() {
                    QfqStatistics.create("paidMember_popup").params("paidMember_popup_desc", "close").send();
                }
            };
        }
        premiumDialog.show();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecyclerView();
        QfqStatistics.create("navigation_function").params("function", "VIP尊享短剧").send();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_member_theater;
    }

    private void loadPage(int page) {
        // Blocks overlapping calls and paging past the last page. The loading flag set next is
        // cleared in onSuccess or onFailure.
        if (!loading && hasMore) {
            loading = true;
            // ps is the page size and pn the page number, which starts at 1.
            RequestBuilder builder = RequestBuilder.create(HttpConfig.getInstance().getBaseUrl(), "playlet/choiceness").addParam("classifyId", "-2").addParam("source", LoginManager.getInstance().getChannel()).addParam("ps", pageSize).addParam("pn", page);
            builder.send(new HttpCallback.JsonCallback<DramaListResponse>() {
                @Override
                public void onSuccess(DramaListResponse result) {
                    // Results that arrive after the fragment is destroyed are dropped before they
                    // reach the adapter.
                    if (isFragmentDestory()) {
                        return;
                    }
                    boolean append = result != null && CollectionUtils.isNotEmpty(result.list);

                    if (append) {
                        // Indices restart at 0 for each page, so with 14 items the items at
                        // indices 0 and 7 become full-width type 1 items.
                        CollectionUtils.forAllDo(result.list, (index, item) -> {
                            if (index % 7 == 0) {
                                item.setItemType(1);
                            }
                        });

                        // Here page is the loadPage parameter: page 1 replaces the list and later
                        // pages append to it.
                        if (page == 1) {
                            adapter.setList(result.list);
                        } else {
                            adapter.addData(result.list);
                        }
                    } else if (page == 1) {
                        // An empty first page shows a single placeholder whose only method returns
                        // -1, which the span lookup lays out full width.
                        adapter.addData((MultiItem) () -> -1);
                    }

                    loading = false;
                    // A short page ends paging: 9 items gives 9 < 14, so hasMore turns false and
                    // the scroll listener stops requesting.
                    hasMore = result != null && CollectionUtils.isNotEmpty(result.list) && result.list.size() >= pageSize;
                }

                @Override
                public void onFailure(int errorCode, String message, JSONObject result) {
                    if (isFragmentDestory()) {
                        return;
                    }
                    // The outer-class qualifier reaches the field rather than the parameter.
                    // Undoing the scroll listener's increment lets the next idle scroll request
                    // the same page.
                    MemberTheaterFragment.this.page--;
                    loading = false;
                }

                @Override
                public Class<DramaListResponse> getClazz() {
                    return DramaListResponse.class;
                }

                // The remaining callback methods delegate to the shared CallbackDefaults helpers,
                // passing this callback.
                @Override
                public void onError(int errorCode, String message) {
                    CallbackDefaults.onError(this, errorCode, message);
                }

                @Override
                public void onError(String message) {
                    CallbackDefaults.onError(this, message);
                }

                @Override
                public void onExtResponse(JSONObject object) {
                    CallbackDefaults.onExtResponse(this, object);
                }

                @Override
                public void onFinish(boolean success) {
                    CallbackDefaults.onFinish(this, success);
                }

                @Override
                public void onResponse(JSONObject object) {
                    CallbackDefaults.onResponse(this, object);
                }

                @Override
                public String getRequestTag() {
                    return CallbackDefaults.getRequestTag(this);
                }

                @Override
                public String getRequestKey() {
                    return CallbackDefaults.getRequestKey(this);
                }
            });
        }
    }
}
