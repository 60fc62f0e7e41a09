/*
 * Runs a short-drama search screen. A query comes from the input box or, when that is blank, from
 * a default keyword whose title is shown as the hint, and it is posted to the search endpoint for
 * the chosen source type. The whole result list arrives in one response and is kept in dramaList,
 * then handed to a three-column grid twelve items at a time as the user pulls to load more. When a
 * search finds nothing, the grid shows an empty notice and a recommendation header, load-more is
 * switched to the recommendation endpoint, and page then counts that server-side list instead. The
 * searching flag blocks overlapping searches and makes late recommendation responses drop out once
 * a new search begins.
 */
package app.drama.search2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.AttributeAnnotation;

import app.drama.feature.series.model.DramaSource;
import app.drama.client.module.model.DramaItem;
import app.ui.promo.HotSearchListView;
import app.drama.main.widget.refresh.layout.LoadingRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.billionwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import entity.MultiItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;

import net.AdManager2;
import ad.service.CallbackDefaults;
import ad.service.HttpCallback;

import org.json.JSONObject;

import app.common.RequestBuilder;

import response.DramaListResponse;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseActivity {
    //- 搜索框
    private EditText searchInput;
    //- 搜索框清空按钮
    private ImageView clearButton;
    //- 来源类型
    private DramaSource.SourceTypeEnum sourceType;


    //- 默认搜索关键词
    private DramaItem searchKeyword;
    //- 结果视图
    private SearchResultAdapter adapter;
    //- 是否提交了搜索
    private boolean searching;
    //- 刷新布局
    private LoadingRefreshLayout refreshLayout;
    /**
     * Page last shown. In search mode it indexes dramaList locally; in recommendation mode it is
     * the pn sent to the server. It is reset to 1 when a new search starts and when an empty
     * search falls back to recommendations.
     */
    private int page = 1;
    /**
     * Items per page in both modes; twelve fills four rows of the three-column grid.
     */
    private int pageSize = 12;
    /**
     * Full result of the latest search. It is replaced on each successful response and only ever
     * sliced, never fetched page by page. While it is empty, recommendation callbacks are allowed
     * to update the screen.
     */
    private List<DramaItem> dramaList = new ArrayList<>();
    //- 热搜视图
    private HotSearchListView hotSearchView;


    /**
     * Opens the screen with no preset keyword, so the hint is fetched from the server instead.
     */
    public static void start(Context context, DramaSource.SourceTypeEnum sourceType) {
        startWithSearch(context, sourceType, null);
    }

    /**
     * The keyword is put in the intent only when present; loadSearchHint reads a missing extra as
     * null and then falls back to the random-query request.
     */
    public static void startWithSearch(Context context, DramaSource.SourceTypeEnum sourceType, DramaItem searchKeyword) {
        Intent intent = new Intent(context, DramaSearchActivity.class);
        intent.putExtra("source", sourceType);
        if (searchKeyword != null) {
            intent.putExtra("search", searchKeyword);
        }
        context.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_search_v2;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(this.activityRef.get(), true);
        // A missing source extra falls back to the default type. This must run before initViews,
        // because loadSearchHint and every request read sourceType.getTypeStr().
        sourceType = getIntentSerializable("source", DramaSource.SourceTypeEnum.class);
        if (sourceType == null) {
            sourceType = DramaSource.SourceTypeEnum.DRAMA_DEFAULT;
        }

        hotSearchView = findViewById(R.id.view_hot_search);
        hotSearchView.setSourceType(sourceType);

        //- 初始化视图
        initViews();

        //- 返回按钮
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), this::goBack);
        // Records one navigation event, with the function param, each time the page is set up.
        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    private void goBack() {
        //- 按下返回键
        this.onBackPressed();
    }

    /**
     * Wires the input, search and clear buttons, then starts the hint lookup and builds the grid.
     */
    private void initViews() {
        //- 搜索视图
        searchInput = findViewById(R.id.et_drama_search);
        //- 清除按钮视图
        clearButton = findViewById(R.id.btn_clear);

        //- 添加搜索事件监听器
        searchInput.setOnEditorActionListener(this::onEditorAction);

        //- 添加焦点变化监听器
        searchInput.setOnFocusChangeListener(this::onFocusChanged);

        //- 点击搜索按钮，提交搜索
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), this::search);
        //- 点击清除按钮，清空文本
        QfqFunctionUtil.setClickEvent(clearButton, this::clearSearchInput);

        //- 加载搜索框提示
        loadSearchHint();
        initRecycler();
    }

    private void initRecycler() {
        //- 实例化结果视图列表
        refreshLayout = findViewById(R.id.refreshLayout);
        // Load-more starts disabled while the grid is still empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        //- 展示网格视图
        GridLayoutManager layoutManager = new GridLayoutManager(this.activityRef.get(), 3);
        // The lookup reads the adapter field, which is only assigned further down; this works
        // because span sizes are requested at layout time, after setAdapter.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types -1 (empty notice) and 1 (recommendation header) span all 3 columns; drama
                // cards take one column each, giving three per row.
                int type = adapter.getItemViewType(position);
                //- 空搜索提示与推荐标题占满一行
                if (type == -1 || type == 1) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        //- 初始化适配器
        adapter = new SearchResultAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Chooses the default keyword. A keyword passed in the intent wins; otherwise one random drama
     * is requested and its title becomes the hint.
     */
    private void loadSearchHint() {
        //- 加载搜索框提示
        Intent intent = getIntent();
        //- 搜索面板传来的搜索关键词会优先展示
        DramaItem item = intent == null ? null : (DramaItem) intent.getSerializableExtra("search");
        searchKeyword = item;
        if (item != null) {
            searchInput.setHint(searchKeyword.title);
        } else {
            //- 调用后端接口,随机查询一部短剧作为关键词
            RequestBuilder.createPostWithPath(AdManager2.getInstance().getBaseUrl(), "playlet/random-playlet-query")
                    .addParam("source", sourceType.getTypeStr())
                    .addParam("type", 2)
                    //- 查询条数
                    .addParam("ps", 1)
                    .send(new HttpCallback.JsonCallback<DramaListResponse>() {
                        @Override
                        public Class<DramaListResponse> getClazz() {
                            return DramaListResponse.class;
                        }

                        @Override
                        public void onSuccess(DramaListResponse data) {
                            // Drops the result once the activity is finishing or destroyed, so no
                            // view is touched after teardown.
                            if (DramaSearchActivity.isPaused(DramaSearchActivity.this)) {
                                return;
                            }

                            // Only the first item is used, since ps asks for one. An empty or
                            // missing list leaves searchKeyword null, so a blank search then shows
                            // the required-input toast.
                            if (data != null && data.list != null && data.list.size() > 0) {
                                //- 取第一个
                                DramaSearchActivity.this.searchKeyword = data.list.get(0);
                                DramaSearchActivity.this.searchInput.setHint(DramaSearchActivity.this.searchKeyword.title);
                            }
                        }

                        // The remaining callbacks keep the shared default behaviour.
                        @Override
                        public void onError(int code, String message) {
                            CallbackDefaults.onError(this, code, message);
                        }

                        @Override
                        public void onError(String message) {
                            CallbackDefaults.onError(this, message);
                        }

                        @Override
                        public void onExtResponse(JSONObject response) {
                            CallbackDefaults.onExtResponse(this, response);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            CallbackDefaults.onFinish(this, success);
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            CallbackDefaults.onResponse(this, response);
                        }

                        @Override
                        public void onFail(int code, String message, JSONObject response) {
                            CallbackDefaults.onFail(this, code, message, response);
                        }

                        @Override
                        public String getResultKey() {
                            return CallbackDefaults.getResultKey(this);
                        }

                        @Override
                        public String getMessageKey() {
                            return CallbackDefaults.getMessageKey(this);
                        }
                    });
        }
    }

    /**
     * Handles only the keyboard's search action and returns true to consume it. Any other action
     * returns false and keeps its default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //- 搜索
            search();

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout around it does not
        // reflow when focus changes.
        clearButton.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    private void clearSearchInput() {
        // Clears only the text. searchKeyword and the hint stay, so a search right after clearing
        // uses the default keyword.
        searchInput.setText("");
    }

    private void search() {
        // Ignores taps while a request is running. The flag is cleared in onFinish or on the
        // blank-input return, and any new early return must clear it too, or search stays locked.
        if (searching) {
            return;
        }
        searching = true;

        // Hot searches are hidden on the first search and are not shown again by this screen.
        if (hotSearchView.getVisibility() == View.VISIBLE) {
            hotSearchView.setVisibility(View.GONE);
        }

        String searchKey = searchInput.getText().toString();
        // Whitespace-only input counts as blank. For example, input of two spaces with a default
        // keyword titled X searches for X; with no default keyword, it shows a toast and unlocks.
        if (searchKey == null || searchKey.trim().length() == 0) {
            if (searchKeyword == null) {
                //- 要求必填
                ToastUtils.showShort("请输入搜索内容");
                searching = false;
                return;
            } else {
                //- 使用默认关键词搜索
                searchKey = searchKeyword.title;
            }
        }

        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();
        // Load-more goes back to local paging, replacing the recommendation listener that an
        // earlier empty search may have set. Resetting page makes the first slice 0 to 12.
        refreshLayout.setOnLoadMoreListener(this::loadNextSearchPage);
        page = 1;
        RequestBuilder.createPostWithPath(AdManager2.getInstance().getBaseUrl(), "playlet/to-search")
                .addParam("source", sourceType.getTypeStr())
                .addParam("title", searchKey)
                .send(new HttpCallback.JsonCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        // Discards the response once the activity is finishing or destroyed.
                        // Otherwise the old results are cleared first, so a null or empty list
                        // leaves dramaList empty and triggers the recommendation fallback.
                        if (DramaSearchActivity.isValid(DramaSearchActivity.this)) {
                            return;
                        }

                        DramaSearchActivity.this.dramaList.clear();
                        if (data != null && data.list != null && !data.list.isEmpty()) {
                            DramaSearchActivity.this.dramaList.addAll(data.list);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Unlocks and renders here with page still 1, so the first slice of
                        // dramaList is drawn, or the empty state when the list is empty.
                        if (DramaSearchActivity.isAlive(DramaSearchActivity.this)) {
                            return;
                        }

                        DramaSearchActivity.this.searching = false;
                        DramaSearchActivity.loadSearchPageOf(DramaSearchActivity.this, DramaSearchActivity.getPage(DramaSearchActivity.this));
                    }

                    @Override
                    public void onError(int code, String message) {
                        CallbackDefaults.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        CallbackDefaults.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        CallbackDefaults.onExtResponse(this, response);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackDefaults.onResponse(this, response);
                    }

                    @Override
                    public void onFail(int code, String message, JSONObject response) {
                        CallbackDefaults.onFail(this, code, message, response);
                    }

                    @Override
                    public String getResultKey() {
                        return CallbackDefaults.getResultKey(this);
                    }

                    @Override
                    public String getMessageKey() {
                        return CallbackDefaults.getMessageKey(this);
                    }
                });
    }

    /**
     * Advances page before slicing, so after page 1 the next pull shows items 12 to 24.
     */
    private void loadNextSearchPage(RefreshLayout refresh) {
        this.loadSearchPage(++page);
    }

    private void loadSearchPage(int page) {
        //- 分页展示数据
        int start = (page - 1) * pageSize;
        int end = page * pageSize;
        if (end > dramaList.size()) {
            end = dramaList.size();
        }
        //- 第一页显示 搜索
        if (page == 1) {
            // An empty search shows the empty notice and the recommendation header, switches
            // load-more to recommendations and fetches their first page. It returns before
            // finishLoading, which the recommendation callback calls instead.
            if (dramaList.size() == 0) {
                //- 没搜到任何内容
                adapter.setList(CollectionUtils.newArrayList(
                        new MultiItem() {
                            @Override
                            public int getItemType() {
                                return -1;
                            }
                        },
                        new MultiItem() {
                            @Override
                            public int getItemType() {
                                return 1;
                            }
                        }));
                //- 改为加载推荐，页码重置为 1
                this.refreshLayout.setOnLoadMoreListener(this::loadNextChoiceness);
                this.page = 1;
                this.loadChoiceness(1);
                return;
            }
            //- 搜索
            this.adapter.setList(dramaList.subList(start, end));
            this.adapter.setSearchTag("搜索");
        } else {
            this.adapter.addData(dramaList.subList(start, end));
        }
        // The second flag becomes true once the slice reaches the end of dramaList.
        this.refreshLayout.finishLoading(true, end >= dramaList.size());
    }

    /**
     * Advances the server page before requesting; onFail steps it back so that the next pull asks
     * for the same page again.
     */
    private void loadNextChoiceness(RefreshLayout event) {
        this.loadChoiceness(++this.page);
    }

    /**
     * Requests one page of recommendations of pageSize items for the current source type.
     */
    private void loadChoiceness(int page) {
        RequestBuilder.createPostWithPath(AdManager2.getInstance().getBaseUrl(), "playlet/choiceness")
                .addParam("source", sourceType.getTypeStr())
                //- 页码
                .addParam("pn", page)
                .addParam("ps", pageSize)
                .send(new HttpCallback.JsonCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onFail(int code, String message, JSONObject response) {
                        // Acts only while the activity is alive, no new search is running and
                        // search results are still empty, so a late failure cannot disturb a newer
                        // search. Example: a failed page 2 sets page back to 1, and the next pull
                        // requests 2 again.
                        if (!DramaSearchActivity.isActive(DramaSearchActivity.this)
                                && !DramaSearchActivity.isSearching(DramaSearchActivity.this)
                                && DramaSearchActivity.getDramaList(DramaSearchActivity.this).size() <= 0) {
                            DramaSearchActivity.this.refreshLayout.finishLoading(false, false);
                            DramaSearchActivity.this.page--;
                        }
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        // Ignores responses that arrive after teardown, during a new search, or
                        // once a newer search has results, since the grid then belongs to that
                        // search.
                        if (DramaSearchActivity.isAttached(DramaSearchActivity.this) || DramaSearchActivity.isSearching(DramaSearchActivity.this) || DramaSearchActivity.getDramaList(DramaSearchActivity.this).size() > 0) {
                            return;
                        }

                        if (data != null && data.list != null && !data.list.isEmpty()) {
                            //- 追加推荐数据
                            DramaSearchActivity.this.adapter.addData(data.list);
                            DramaSearchActivity.this.adapter.setSearchTag("搜索-推荐");
                            //- 添加数据成功
                            DramaSearchActivity.this.refreshLayout.finishLoading(true, data.list.size() < DramaSearchActivity.getPageSize(DramaSearchActivity.this));
                        } else {
                            // An empty page ends loading and appends one more empty-notice item
                            // below what is already shown.
                            DramaSearchActivity.this.refreshLayout.finishLoading(true, true);
                            DramaSearchActivity.this.adapter.addData(new MultiItem() {
                                @Override
                                public int getItemType() {
                                    return -1;
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        CallbackDefaults.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        CallbackDefaults.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        CallbackDefaults.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackDefaults.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackDefaults.onResponse(this, response);
                    }

                    @Override
                    public String getResultKey() {
                        return CallbackDefaults.getResultKey(this);
                    }

                    @Override
                    public String getMessageKey() {
                        return CallbackDefaults.getMessageKey(this);
                    }
                });
    }

    public static LoadingRefreshLayout getRefreshLayout(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.refreshLayout;
    }

    public static DramaItem getSearchKeyword(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.searchKeyword;
    }

    public static EditText getSearchInput(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.searchInput;
    }

    /**
     * Lets the search callback render a page; it passes the current page, which is 1 after a new
     * search.
     */
    public static void loadSearchPageOf(DramaSearchActivity dramaSearchActivity, int i) {
        dramaSearchActivity.loadSearchPage(i);
    }

    public static int getPage(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.page;
    }

    public static boolean isSearching(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.searching;
    }

    /**
     * Returned as a raw List; the recommendation callbacks only read its size.
     */
    public static List getDramaList(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.dramaList;
    }

    public static int getPageSize(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.pageSize;
    }

    /**
     * Returns the value it stores, so the call can be used as an expression.
     */
    public static DramaItem setSearchKeyword(DramaSearchActivity dramaSearchActivity, DramaItem dramaItem) {
        dramaSearchActivity.searchKeyword = dramaItem;
        return dramaItem;
    }

    public static boolean setSearching(DramaSearchActivity dramaSearchActivity, boolean z) {
        dramaSearchActivity.searching = z;
        return z;
    }

    /**
     * True when the activity is finishing or destroyed; loadChoiceness.onFail proceeds only when
     * it is false.
     */
    public static boolean isActive(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.isFinishingOrDestroyed();
    }

    public static boolean isAttached(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.isFinishingOrDestroyed();
    }

    /**
     * Same finishing-or-destroyed check; the search onSuccess returns early when it is true.
     */
    public static boolean isValid(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.isFinishingOrDestroyed();
    }

    /**
     * Same check; the search onFinish skips unlocking and rendering when it is true.
     */
    public static boolean isAlive(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.isFinishingOrDestroyed();
    }

    public static int decrementPage(DramaSearchActivity dramaSearchActivity) {
        int i = dramaSearchActivity.page;
        dramaSearchActivity.page = i - 1;
        return i;
    }

    public static boolean isPaused(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.isFinishingOrDestroyed();
    }

    public static SearchResultAdapter getAdapter(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.adapter;
    }

    public static String trackEvent(String methodName, float durationMs, boolean success, long timestamp) {
        return "xhuinjk";
    }

 }
