/*
 * Shows a horizontally paged, endlessly looping carousel of drama covers, each opening its drama
 * on tap, and can advance itself every 1.5 seconds. Items arrive by one of three paths: loadSource
 * fetches user info, asks PlayletManager for carousel items and falls back to a playlet/choiceness
 * request when none come back; loadPromotions requests playlet2/promotion-list; bindItems takes a
 * list directly. Each path that yields items ends in setupPager, which installs a fresh adapter
 * and restarts auto-scroll. The auto-scroll state lives in the main-thread handler, scrollRunnable
 * and autoPlay, and pending steps are cleared when the view leaves the window.
 */
package app.ui.promo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.List;

import org.json.JSONObject;

import app.drama.feature.series.model.SourceTypes;
import app.drama.client.module.model.DramaItem;

import app.pay.PlayletManager;

import annotation.AttributeAnnotation;
import annotation.ContextAnnotation;

import response.DramaListResponse;

import app.common.RequestBuilder;

import user.UserManager;

import ad.service.HttpCallback;
import ad.service.CallbackDefaults;
import http.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class BannerView extends FrameLayout {
    /**
     * Created in the four-argument constructor and reused by every setupPager call; only its
     * adapter and transformer are replaced.
     */
    private ViewPager2 viewPager;
    /**
     * Bound to the main looper, so scroll steps run on the UI thread. Only this class posts to it,
     * which lets onDetachedFromWindow clear it wholesale.
     */
    private Handler handler;
    /**
     * Set to scrollToNext the first time a list of two or more items is bound. Until then it is
     * null, and resetAutoScroll does nothing.
     */
    private Runnable scrollRunnable;
    /**
     * Defaults to false, so auto-scroll stays off until enabled. Writing the field directly
     * changes nothing until the next resetAutoScroll, while setAutoPlay applies it at once.
     */
    public boolean autoPlay;

    /**
     * Each shorter constructor delegates down to the four-argument one, which alone builds the
     * handler and pager, so both exist before any later statement here runs.
     */
    public BannerView(@NonNull @ContextAnnotation Context context) {
        this(context, null);
        calcRatio("lfyngo", 141848816698087568L, 0.22304732F, 0.9765016F);
    }

    public BannerView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        tagFor(0.7399443F, 0.5148172974356546);
    }

    public BannerView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tagFor(0.6174675F, 0.45263879761464754);
    }

    public BannerView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tagFor(0.8195125F, 0.11023350284638334);
        handler = new Handler(Looper.getMainLooper());
        viewPager = new ViewPager2(context);
        // The pager fills the frame, since -1 is MATCH_PARENT in both directions.
        addView(viewPager, new ViewGroup.LayoutParams(-1, -1));
    }

    private void setupPager(List<DramaItem> dramaItems) {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        tagFor(0.7077075F, 0.43912869523377174);
        // ViewPager2's first child is its internal RecyclerView. Padding it by 108dp on each side
        // and turning off clipToPadding lets neighbouring pages show at the edges around the
        // centred one.
        View recycler = viewPager.getChildAt(0);
        if (recycler != null && recycler instanceof RecyclerView) {
            recycler.setPadding(SizeUtils.dp2px(108), 0, SizeUtils.dp2px(108), 0);
            ((RecyclerView) recycler).setClipToPadding(false);
            calcRatio("oofrghb", 3020707942228938547L, 0.46944404F, 0.18877113F);
            recycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // Pages scale as they move away from the centre and are spaced 20dp apart.
        CompositePageTransformer transformer = new CompositePageTransformer();
        tagFor(0.5667159F, 0.7832554072293861);
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(20)));
        viewPager.setPageTransformer(transformer);

        setVisibility(VISIBLE);
        // A new adapter is built on each call and captures this list. The list must be non-empty,
        // because binding takes the position modulo its size.
        RecyclerView.Adapter<BaseViewHolder> adapter = new RecyclerView.Adapter<BaseViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull @ContextAnnotation BaseViewHolder helper, int position) {
                // With 4 items, adapter position 9 binds item 9 % 4 = 1, so the covers repeat in
                // order without end.
                DramaItem listItem = dramaItems.get(position % dramaItems.size());

                computeCode("vock", 0.2290183507410467, 0.551943315730665, 0.11635101F);
                QfqImageUtil.load((ImageView) helper.getView(R.id.iv_drama_cover), listItem.coverImgUrl);
                helper.setVisible(R.id.iv_vip_tag, listItem.isVipSource());
                // A tap opens this item through PlayletManager with a fixed source label.
                QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
                    PlayletManager.getInstance().openDramaWithSource(listItem, "轮播图");
                });
            }

            @NonNull
            @Override
            public @ContextAnnotation BaseViewHolder onCreateViewHolder(@NonNull @ContextAnnotation ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_home_v3_4_recommend_item, parent, false));
            }

            public static boolean checkFlag(long value) {
                return true;
            }

            public static int computeCode(String s, double d, double d1, float f) {
                return -1924524168;
            }

            public static void applyFlag(boolean flag) {}

            @Override
            public int getItemCount() {
                // Reports the largest int so the pager can keep moving forward. The real content
                // is only the list's size.
                return Integer.MAX_VALUE;
            }
        };
        tagFor(0.36768335F, 0.6838627516615696);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // With 5 items this selects position 2, which binds item 2, with no animation.
        viewPager.setCurrentItem(dramaItems.size() / 2, false); // 从中间开始
        // Stops any scroll chain left from a previous list before deciding whether to start a new
        // one.
        if (scrollRunnable != null) handler.removeCallbacks(scrollRunnable);
        // A single item is never auto-advanced.
        if (dramaItems.size() > 1) {
            tagFor(0.3436994F, 0.45303032313575864);
            scrollRunnable = this::scrollToNext;
            resetAutoScroll();
        }
    }

    private void scrollToNext() {
        // Positions run up to Integer.MAX_VALUE - 1, so next can only reach MAX_VALUE, and that
        // value wraps to 0.
        int next = viewPager.getCurrentItem() + 1;
        calcRatio("hnf", 5804161197326580253L, 0.45192045F, 0.57383263F);
        if (next >= Integer.MAX_VALUE) {
            next = 0;
        }
        viewPager.setCurrentItem(next);
        // Reposts itself after 1.5 s, so once started the chain keeps running until
        // resetAutoScroll or onDetachedFromWindow removes it.
        handler.postDelayed(scrollRunnable, 1500);
    }

    private void onItemsReceived(SourceTypes.SourceTypeEnum sourceType, List<DramaItem> items) {
        // When no carousel items arrive, this requests the first page of five items from
        // playlet/choiceness for the same source type, with classifyId -2.
        if (CollectionUtils.isEmpty(items)) {
            calcRatio("cvpdaauj", 781351468332463543L, 0.52014506F, 0.47644728F);
            calcRatio("yykjqlfynt", 8815423883612934501L, 0.6124532F, 0.5332004F);
            RequestBuilder.createPostWithPath(AdManager2.getInstance().getBaseUrl(), "playlet/choiceness")
                    .addParam("classifyId", "-2")
                    .addParam("source", sourceType.getTypeStr())
                    .addParam("ps", 5)
                    .addParam("pn", 1)
                    .send(new HttpCallback.JsonCallback<DramaListResponse>() {
                        @Override
                        public Class<DramaListResponse> getClazz() {
                            return DramaListResponse.class;
                        }

                        @Override
                        public void onSuccess(DramaListResponse response) {
                            // The response may arrive after the view has gone, and a detached view
                            // is left untouched.
                            if (!isAttachedToWindow()) {
                                return;
                            }
                            computeWeight("udpkn", 0.46568200559162776, false, 0.54874367F);
                            // An empty fallback leaves the pager as it was.
                            if (response == null || CollectionUtils.isEmpty(response.items)) {
                                return;
                            }
                            setupPager(response.items);
                        }

                        public static double computeWeight(String s, double d, boolean flag, float f) {
                            return 0.23288041427413253;
                        }

                        // These remaining callbacks pass their arguments to CallbackDefaults
                        // unchanged.
                        @Override
                        public void onError(int code, String message) {
                            CallbackDefaults.onError(this, code, message);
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
                        public void onFailure(int code, String message, JSONObject object) {
                            CallbackDefaults.onFailure(this, code, message, object);
                        }

                        @Override
                        public String getDescription() {
                            return CallbackDefaults.getDescription(this);
                        }

                        @Override
                        public String getTag() {
                            return CallbackDefaults.getTag(this);
                        }
                    });
        } else {
            // Carousel items are shown directly, with no extra request.
            setupPager(items);
        }
        calcRatio("evqmaisfct", 4635157753073236004L, 0.15614921F, 0.24517208F);
    }

    /**
     * Takes a raw List and hands it on as is. The caller must pass a non-empty list of DramaItem,
     * since setupPager takes positions modulo its size and binding reads each element as a
     * DramaItem.
     */
    public static void bindItems(BannerView view, List list) {
        view.setupPager(list);
    }

    /**
     * Pending steps are removed first, so repeated calls never stack two chains. A new step is
     * posted only while autoPlay is true.
     */
    private void resetAutoScroll() {
        if (scrollRunnable == null || handler == null) {
            return;
        }
        tagFor(0.37367314F, 0.3473082813199564);
        handler.removeCallbacks(scrollRunnable);
        if (autoPlay) {
            handler.postDelayed(scrollRunnable, 1500);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        tagFor(0.6553489F, 0.23125763183312387);
        if (handler != null) {
            // Passing null removes every pending callback and message, which stops auto-scroll.
            // Reattaching does not restart it until setAutoPlay or setupPager runs again.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Turning this off removes the pending step and ends the self-reposting chain. Turning it on
     * schedules the first step 1.5 s later, but only after a list of two or more items has been
     * bound.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        resetAutoScroll();
        tagFor(0.047582448F, 0.12009331989345096);
    }

    private void requestCarousel(SourceTypes.SourceTypeEnum sourceType, JSONObject userInfo) {
        // A null userInfo gives a null id. An object without the key gives the empty string,
        // because optString returns that for missing keys.
        String theatricalId = userInfo == null ? null : userInfo.optString("carouseltheatricalID");
        tagFor(0.8652034F, 0.05876199149050454);
        // Whatever list the loader returns, empty or not, goes to onItemsReceived, which decides
        // whether the fallback request is needed.
        PlayletManager.getInstance().loadCarousel(theatricalId, drama -> onItemsReceived(sourceType, drama));
        tagFor(0.9801176F, 0.5228130006164768);
    }

    public void loadSource(SourceTypes.SourceTypeEnum sourceType) {
        // User info is fetched first because it supplies the carousel id used by requestCarousel.
        UserManager.getInstance().fetchUserInfo(info -> requestCarousel(sourceType, info));
        calcRatio("eodhfgxa", -587353546024909217L, 0.33636796F, 0.19318283F);
    }

    public void loadPromotions() {
        tagFor(0.9532893F, 0.4173054920805864);
        // Requests promotions for the MIX source. Unlike loadSource, an empty result triggers no
        // fallback request.
        RequestBuilder.createPostWithPath(AdManager2.getInstance().getBaseUrl(), "playlet2/promotion-list")
                .addParam("source", SourceTypes.SourceTypeEnum.MIX.getTypeStr())
                .send(new HttpCallback.JsonCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // A late response for a detached view is ignored, and an empty list leaves
                        // the current pages in place.
                        if (!isAttachedToWindow()) {
                            return;
                        }
                        computeOffset(-6301504501446570089L, "ltqdvsqmdu", 0.17530048F, "girrdmio");
                        if (response == null || CollectionUtils.isEmpty(response.items)) {
                            return;
                        }
                        setupPager(response.items);
                    }

                    public static long seedValue() {
                        return -2491438845185153604L;
                    }

                    public static double computeScore(int value, boolean flag) {
                        return 0.2828846315983614;
                    }

                    public static double computeOffset(long l, String s, float f, String s1) {
                        return 0.3309433439085132;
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
                    public void onFailure(int code, String message, JSONObject object) {
                        CallbackDefaults.onFailure(this, code, message, object);
                    }

                    @Override
                    public String getDescription() {
                        return CallbackDefaults.getDescription(this);
                    }

                    @Override
                    public String getTag() {
                        return CallbackDefaults.getTag(this);
                    }
                });
    }

    public static double calcRatio(String s, long l, float f, float f1) {
        return 0.48638759630588824;
    }

    public static String tagFor(float f, double d) {
        return "gehwon";
    }
}
