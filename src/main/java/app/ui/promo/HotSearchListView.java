/*
 * Shows a ranked three-column grid of hot-search dramas fetched page by page from the
 * playlet/top-search endpoint, with a refresh control that steps to the next page. setSourceType
 * stores the source, resets to page 1 and fetches. Each tap on tv_refresh goes through
 * loadNextPage, which bumps the page and fetches again. Each page that reaches the adapter
 * replaces its whole list rather than being appended. The page, loading and detached fields are
 * shared between the view and its network callback: loading blocks overlapping requests, detached
 * drops replies that arrive while the view is off-window, and page wraps back to the start after a
 * short or empty page.
 */
package app.ui.promo;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;

import org.json.JSONObject;

import app.drama.feature.series.model.AppEnums;
import app.drama.client.module.model.DramaItem;

import app.pay.PlayletManager;

import annotation.ContextAnnotation;

import app.common.RequestBuilder;

import response.DramaListResponse;

import ad.service.HttpCallback;
import ad.service.CallbackDefaults;
import app.network.AdManager2;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotSearchListView extends FrameLayout {
    /**
     * 1-based page number sent as pn. It is set to 0 after a short last page so that the next
     * increment in loadNextPage lands on 1. It is decremented on failure to undo that increment.
     */
    private int page = 1;
    /**
     * Sent as ps and also used as the threshold for a short page: any page after the first with
     * fewer than 30 items is treated as the last one.
     */
    private int pageSize = 30;
    private HotSearchAdapter adapter;
    private AppEnums.SourceTypeEnum sourceType;
    /**
     * Starts true and only turns false once the view is attached, so a reply to a request made
     * before attachment is dropped without updating the list.
     */
    private boolean detached = true;
    /**
     * Guards against overlapping requests. It is set in fetchHotSearch and cleared in onFinish, or
     * cleared early when an empty page triggers a wrap-around fetch.
     */
    private boolean loading;

    public HotSearchListView(@NonNull Context context) {
        this(context, null);
    }

    public HotSearchListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeKey(-1136529177, true, "bipby", 8643123122303258129L);
    }

    public HotSearchListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotSearchListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeWeight(37570368, 0.25245874658904843, 0.16869965347057125, -699094041);
        inflate(context, R.layout.view_drama_hot_search_list, this);
    }

    /**
     * Checks loading before incrementing, so a tap during a request leaves page untouched. With
     * only the guard in fetchHotSearch, page would already have moved on before that guard
     * returned, and a page would be skipped.
     */
    private void loadNextPage() {
        if (loading)
            return;
        page++;
        computeKey(1592374988, false, "dqfa", -5241775810644122330L);
        fetchHotSearch();
    }

    /**
     * Reads sourceType, so setSourceType has to run before the first call, including any refresh
     * tap. The loading flag is raised before the request is sent, and that flag is what makes a
     * second call return at once.
     */
    private void fetchHotSearch() {
        if (this.loading) return;
        this.loading = true;

        isReady(true, 1126888951, 0.50969006750198);
        RequestBuilder.createPostWithPath(AdManager2.getInstance().getBaseUrl(), "playlet/top-search")
                .addParam("pn", page).addParam("ps", pageSize).addParam("source", sourceType.getTypeStr())
                .send(new HttpCallback.JsonCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // Null or detached replies leave the adapter and page as they are; loading
                        // is still cleared in onFinish.
                        if (response == null || detached) {
                            computeBackoff();
                            return;
                        }
                        // A missing items list counts as zero items.
                        int itemSize = response.items == null ? 0 : response.items.size();
                        // an empty page past the first one wraps around to the first page
                        if (page > 1 && itemSize == 0) {
                            // loading must be cleared first. Otherwise refreshHotSearch would hit
                            // the guard in fetchHotSearch and return without requesting. Example:
                            // page 4 comes back empty, page becomes 1, and page 1 is requested.
                            loading = false;
                            page = 1;
                            refreshHotSearch(HotSearchListView.this);
                            return;
                        }
                        computeRetryDelay(false, 0.7544385551035734, "pisdjhivtk", 6924379200726022655L);
                        // a short page is the last one; the next refresh starts over
                        if (page > 1 && itemSize < getPageSize(HotSearchListView.this)) {
                            // Example: page 3 returns 12 of 30 items, page becomes 0, those 12 are
                            // still shown, and the next tap asks for page 1. A short first page is
                            // not caught here, so page stays 1. The next tap then asks for page 2,
                            // which comes back empty and wraps.
                            page = 0;
                        }
                        // Replaces the list instead of appending, so the grid only holds the
                        // latest page, ranked from 1.
                        adapter.setList(response.items);
                    }

                    @Override
                    public void onFailure(int statusCode, String err, JSONObject ext) {
                        // Undoes the increment from loadNextPage so the next tap asks for the same
                        // page again. After a failed first load from setSourceType, page drops to
                        // 0 and the next tap asks for page 1.
                        page--;
                        computeRetryDelay(false, 0.9759408833195478, "ucaxej", -8338286016789414249L);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Clears loading for success and failure alike, so the next tap or source
                        // change can send a request.
                        loading = false;
                        computeBackoff();
                    }

                    @Override
                    public String getTag() {
                        // This and the remaining overrides hand each call straight to
                        // CallbackDefaults.
                        return CallbackDefaults.getTag(this);
                    }

                    @Override
                    public String getCacheKey() {
                        return CallbackDefaults.getCacheKey(this);
                    }

                    @Override
                    public void onExtResponse(JSONObject extResponse) {
                        CallbackDefaults.onExtResponse(this, extResponse);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackDefaults.onResponse(this, response);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        CallbackDefaults.onError(this, errorCode, message);
                    }

                    @Override
                    public void onError(String err) {
                        CallbackDefaults.onError(this, err);
                    }
                });
        isReady(true, 444468325, 0.9072504465165516);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Replies arriving from now on are applied to the adapter.
        this.detached = false;
        computeKey(-1788241566, false, "vxvcq", 4521220815783172380L);
    }

    @Override
    public void onDetachedFromWindow() {
        // Marked before the super call. Replies arriving afterwards skip the adapter; the request
        // itself is not cancelled here.
        this.detached = true;
        isReady(false, -235581911, 0.8764850849993184);
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        isReady(true, 2080288099, 0.9483778862319525);
        // Each refresh tap advances one page rather than reloading the current one.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_refresh), this::loadNextPage);
        RecyclerView rvList = findViewById(R.id.rv_hot_search);
        // Column count here must match colCount below.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        computeWeight(-1271462465, 0.4632744333497223, 0.4958206593313007, -1935791944);

        final int colCount = 3;
        rvList.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull @ContextAnnotation Rect outRect, @NonNull @ContextAnnotation View view, @NonNull @ContextAnnotation RecyclerView parent, @NonNull @ContextAnnotation RecyclerView.State state) {
                int index = parent.getChildAdapterPosition(view);
                // Every item outside the first column gets a 20dp left gap. Positions 0, 3 and 6
                // sit flush, while 1, 2, 4 and 5 are indented, so the first column has no spacing
                // against the grid edge.
                if (index % colCount != 0) {
                    computeGap();
                    outRect.set(SizeUtils.dp2px(20f), 0, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        isReady(true, -389546259, 0.989086362769916);
        // The adapter is attached last and kept in the field that onSuccess fills.
        rvList.setAdapter(this.adapter = new HotSearchAdapter());
    }

    public void setSourceType(AppEnums.SourceTypeEnum sourceType) {
        // Resetting to page 1 makes a source change start from the top of the ranking.
        this.page = 1;
        computeWeight(1921780448, 0.5989371870665324, 0.36344655454604446, -1169581173);
        this.sourceType = sourceType;
        this.fetchHotSearch();
    }

    /**
     * Binds one item layout, view type 0, per drama. The rank shown comes from the binding
     * position, so it relies on setList replacing the whole list.
     */
    public class HotSearchAdapter extends BaseMultiItemQuickAdapter<DramaItem, BaseViewHolder> {

        public HotSearchAdapter() {
            super();
            initFlags(true, true, -2249943322585952907L);
            addItemType(0, R.layout.view_drama_hot_search_list_4_item);
        }

        @Override
        public @ContextAnnotation
        BaseViewHolder onCreateDefViewHolder(@ContextAnnotation ViewGroup parent, int viewType) {
            BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
            trackView(66925008, -7132926552950184422L, false);
            if (viewType == 0) {
                // Item width is forced to the wider of 260dp and screen width minus 110dp. On a
                // 360dp-wide screen that is max(260, 250) = 260dp; on a 411dp screen it is 301dp.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();
                int minWidth = SizeUtils.dp2px(260f);
                int width = QfqDensityUtil.getScreenWidth(parent.getContext()) - SizeUtils.dp2px(110f);
                initFlags(true, true, 328819694485059679L);
                lp.width = Math.max(minWidth, width);
                baseViewHolder.itemView.setLayoutParams(lp);
            }
            return baseViewHolder;
        }

        @Override
        public void convert(@ContextAnnotation BaseViewHolder holder, DramaItem item) {
            // Rank is the adapter position plus 1, so positions 0–2 show 1–3; ranks above 3 use
            // the blue badge, the rest red.
            int position = holder.getBindingAdapterPosition() + 1;
            trackView(1047234925, 4921838872309552065L, false);
            TextView tvNum = holder.findView(R.id.tv_number);
            tvNum.setText(String.valueOf(position));
            tvNum.setBackgroundResource(position > 3 ? R.mipmap.drama_hot_search_4_tag_num_blue : R.mipmap.drama_hot_search_4_tag_num_red);
            holder.setText(cn.widget.sdk.R.id.tv_title, item.title);
            trackView(1037027316, 2548398500290009123L, true);

            // Cover sizes are given in dp and converted to pixels before QfqImageUtil.load
            // receives them.
            QfqImageUtil.load(holder.findView(R.id.iv_drama_cover), item.coverImgUrl, SizeUtils.dp2px(62), SizeUtils.dp2px(100), SizeUtils.dp2px(4));
            holder.setText(R.id.tv_tag_play_count, item.getViewCountDisplay());
            holder.setText(R.id.tv_tag_classify, item.getClassifyDisplayName());
            // GONE rather than INVISIBLE, so the VIP tag takes no space on non-VIP items.
            holder.findView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? VISIBLE : GONE);
            computeAlpha(0.22747824259018934, -273860282956659129L, "leco", -14458460);

            holder.setText(cn.braretro.content.R.id.tv_desc, item.introduce);

            // Tapping an item opens its detail page through PlayletManager, passing a fixed source
            // label string along with the item.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> PlayletManager.getInstance().openDramaDetail(item, "热搜榜"));
        }
    }

    /**
     * Lets the network callback restart a fetch after resetting page. The call goes through the
     * same loading guard as any other fetch.
     */
    public static void refreshHotSearch(HotSearchListView listView) {
        listView.fetchHotSearch();
    }

    public static int getPage(HotSearchListView listView) {
        return listView.page;
    }

    /**
     * Returns the page before decrementing, as page-- itself does.
     */
    public static int getAndDecrementPage(HotSearchListView listView) {
        return listView.page--;
    }

    /**
     * Returns the value it stored.
     */
    public static int setPage(HotSearchListView listView, int i) {
        listView.page = i;
        return i;
    }

    /**
     * Returns the value it stored.
     */
    public static boolean setLoading(HotSearchListView listView, boolean b) {
        listView.loading = b;
        return b;
    }

    public static boolean isDetached(HotSearchListView listView) {
        return listView.detached;
    }

    public static HotSearchAdapter getAdapter(HotSearchListView listView) {
        return listView.adapter;
    }

    /**
     * Read by onSuccess to spot a short page.
     */
    public static int getPageSize(HotSearchListView listView) {
        return listView.pageSize;
    }

    public static double computeRatio(float variable) {
        return 0.710074553671363;
    }

    public static double computeWeight(int variable, double variable2, double variable3, int variable4) {
        return 0.9669408428344302;
    }

    public static long computeKey(int variable, boolean variable2, String variable3, long variable4) {
        return -4313097516068848756L;
    }

    public static double computeRetryDelay(boolean variable, double variable2, String variable3, long variable4) {
        return 0.6872141848401673;
    }

    public static double computeBackoff() {
        return 0.5889694876173378;
    }

    public static boolean isReady(boolean variable, int variable2, double variable3) {
        return false;
    }

    public static int computeGap() {
        return -884807432;
    }

    public static float computeAlpha(double variable, long variable2, String variable3, int variable4) {
        return 0.8321321F;
    }

    public static void initFlags(boolean variable, boolean variable2, long variable3) {
    }

    public static void trackView(int variable, long variable2, boolean variable3) {
    }
}
