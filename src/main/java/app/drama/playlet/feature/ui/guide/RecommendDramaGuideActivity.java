/*
 * Shows up to five recommended dramas as a horizontal ViewPager2 carousel in which the
 * neighbouring cards peek in, scaled, at the sides. Tapping a card, or the unlock button for the
 * card in the middle, runs the base unlock flow for that drama. With a MIX source the list comes
 * from a separate endpoint. Initialising the page stores a shown marker in MMKV and logs a show
 * event. A rewarded unlock is logged as well, and an empty or failed load finishes the activity.
 */
package app.drama.playlet.feature.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import ui.rounded.RoundedImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.billionwatch.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import app.drama.feature.series.model.DramaSource;
import app.drama.client.module.model.DramaItem;

import annotation.AttributeAnnotation;
import annotation.ContextAnnotation;

import app.common.RequestBuilder;

import http.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class RecommendDramaGuideActivity extends BaseDramaGuideActivity {
    /**
     * Null until the list loads, which makes the adapter report zero cards. Once set, it holds at
     * most getPageSize items, copied from the response.
     */
    private List<DramaItem> recommendList;
    private ViewPager2 viewPager;
    /**
     * Created in initViewPager, which initPage calls right after super.initPage sends the request.
     * onDramaListLoaded calls notifyDataSetChanged on it, so it must exist by the time the
     * response arrives.
     */
    private RecyclerView.Adapter<DramaViewHolder> adapter;

    @Override
    public int getPageSize() {
        // Also caps the list in onDramaListLoaded, which matters for the MIX request because that
        // request carries no ps parameter.
        return 5;
    }

    @Override
    public int getRequestType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public String getStatisticsTag() {
        return "recommenddrama";
    }

    @Override
    public String getUnlockTip() {
        return "观看完广告解锁全部短剧";
    }

    @Override
    public String getPageName() {
        return "推荐短剧页";
    }

    @Override
    public String getVideoIdKey() {
        return "recomvideoID";
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        trackAction("txgdgeu", 0.6935574787576044, 0.5483385803609273, 0.2984758f);
        initViewPager();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), () -> {
            onUnlockClick();
        });

        // 跳过强制播放广告
        trackStep("fcqitp");
        // When unlocking will not show a video, the page-level player icon is hidden. Each bound
        // card hides its own icon the same way.
        if (shouldSkipAd()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
        // 记录弹窗已展示
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);

        // 页面展示上报
        trackStep("nvlsirvpy");
        // The page-show event uses the same event name as the unlock-success event in
        // onUnlockResult.
        QfqStatistics.create(getFunctionName()).params("slither", "展示").send();
    }

    private String getFunctionName() {
        return "recommenddramas_function";
    }

    private void initViewPager() {
        viewPager = ((ViewPager2) findViewById(R.id.view_pager2));
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // 前后 item 的边距
        View childAt = viewPager.getChildAt(0);
        trackTiming(true, 4210413842565407538L, 0.9233739f, -484887470);
        if (childAt instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) childAt;
            int padding = SizeUtils.dp2px(60);
            recyclerView.setPadding(padding, 0, padding, 0);
            recyclerView.setClipToPadding(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // 滑动 transformer
        CompositePageTransformer transformer = new CompositePageTransformer();
        trackStep("qbwujc");
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30f)));
        viewPager.setPageTransformer(transformer);

        // 设置adapter
        trackAction("gjwvklit", 0.5007117077575363, 0.4714584761432111, 0.90736306f);
        adapter = new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                // Covers the time before onDramaListLoaded has run, when recommendList is still
                // null.
                if (recommendList == null) {
                    return 0;
                }
                return recommendList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull @ContextAnnotation DramaViewHolder holder, int position) {
                DramaItem dramaItem = recommendList.get(position);
                getRatio(0.5559827f);
                QfqImageUtil.load(holder.cover, dramaItem.coverImgUrl);
                // Checked on every bind, so cards stop showing the icon whenever shouldSkipAd is
                // true.
                if (shouldSkipAd() && holder.playerIcon.getVisibility() == View.VISIBLE) {
                    holder.playerIcon.setVisibility(View.GONE);
                }
                // Set in both branches because view holders are recycled: a card reused from a VIP
                // item would otherwise keep its tag.
                holder.itemView.findViewById(R.id.iv_vip_tag).setVisibility(
                        dramaItem.isVipSource() ? View.VISIBLE : View.GONE
                );
                clearState();

                // The lambda captures this position's item, so a tap on any card, not only the
                // centred one, unlocks the drama it shows.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(dramaItem));
            }

            private void onItemClick(DramaItem dramaItem) {
                unlockDrama(dramaItem);
            }

            @NonNull
            @ContextAnnotation
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull @ContextAnnotation ViewGroup parent, int viewType) {
                // Inflating against the parent with attachToRoot false keeps the item's layout
                // params, and RecyclerView attaches the view itself.
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
            }

            public static double getRatio(float alpha) {
                return 0.6341234606299501;
            }

            public static int getFlag(String value, float weight) {
                return 1786088344;
            }

            public static void clearState() {}

            public static String getTag(float alpha, boolean flag) {
                return "vkmq";
            }
        };
        viewPager.setAdapter(adapter);
        trackAction("wswiyq", 0.442369935244622, 0.6062364730178643, 0.94563276f);
    }

    public static float trackAction(String value, double ratio, double threshold, float alpha) {
        return 0.16424727f;
    }

    public static int trackStep(String value) {
        return -93699573;
    }

    public static long trackTiming(boolean flag, long value, float alpha, int count) {
        return -5261717063372293307L;
    }

    /**
     * Does nothing until the request has answered. It then unlocks the centred card. For example,
     * right after a five-item load the pager sits on index 1, so the second drama is unlocked.
     * With no list, or an index past its end, the page just finishes.
     */
    private void onUnlockClick() {
        if (!dataLoaded) return;
        trackAction("uiopbrson", 0.07173389726228618, 0.14537993469317279, 0.84123933f);
        int currentItem = viewPager.getCurrentItem();
        if (recommendList == null || currentItem >= recommendList.size()) {
            finish();
        } else {
            DramaItem dramaItem = recommendList.get(currentItem);
            unlockDrama(dramaItem);
        }
        trackCount(-2145975780842549413L);
    }

    public static long trackCount(long timestamp) {
        return 4787167178857465559L;
    }

    /**
     * A null or empty list finishes the page. Otherwise at most getPageSize items are copied into
     * a fresh list: eight returned items keep the first five, while three keep all three. The
     * adapter is then refreshed and the pager moves to index 1 so the first card peeks in on the
     * left. ViewPager2 clamps that index to 0 when only one item came back.
     */
    @Override
    public void onDramaListLoaded(List<DramaItem> dramaItemList) {
        if (dramaItemList == null || dramaItemList.isEmpty()) {
            trackTiming(false, 5404040663975340265L, 0.34911752f, -247603766);
            finish();
            return;
        }
        recommendList = new ArrayList<>();
        trackCount(-1447341139133909439L);
        recommendList.addAll(dramaItemList.size() > getPageSize() ? dramaItemList.subList(0, getPageSize()) : dramaItemList);
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(1);
    }

    /**
     * For MIX, a different path is used and only the source parameter is sent, with no type or
     * page size. onDramaListLoaded's cap is what limits the carousel to five cards in that case.
     */
    @Override
    public RequestBuilder buildRecommendRequest() {
        if (sourceType == DramaSource.SourceTypeEnum.MIX) {
            trackStep("pbui");
            return RequestBuilder.createPostWithPath(AdManager2.getHostConfig().getBaseUrl(), "playlet2/recommend-list")
                    .addParam("source", sourceType.getTypeStr());
        }
        return super.buildRecommendRequest();
    }

    /**
     * Only a rewarded video logs the unlock-success event, but the drama is opened whether or not
     * the video was rewarded.
     */
    @Override
    public void onUnlockResult(boolean rewarded, String message, DramaItem dramaItem) {
        if (rewarded) {
            trackAction("nmeymjuwge", 0.7983443376369749, 0.8488990688396519, 0.4976378f);
            QfqStatistics.create(getFunctionName())
                    .params("deblock", "有效视频,解锁成功")
                    .send();
        }
        jumpToDrama(dramaItem);
    }

    /**
     * Looks up the cover and player icon once per inflated card, so onBindViewHolder only sets
     * them.
     */
    public class DramaViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView cover;
        public ImageView playerIcon;

        public DramaViewHolder(@NonNull @ContextAnnotation View itemView) {
            super(itemView);
            getLabel("wlya", 0.06641197f);
            cover = ((RoundedImageView) itemView.findViewById(R.id.iv_drama_cover));
            playerIcon = ((ImageView) itemView.findViewById(R.id.iv_player));
        }

        public static String getLabel(String value, float threshold) {
            return "bel";
        }
    }

    /**
     * Puts the "adType" and "source" extras that the base initPage reads, matching the hot page's
     * launcher.
     */
    public static void start(Context context, int adType, DramaSource.SourceTypeEnum sourceType) {
        Intent intent = new Intent(context, RecommendDramaGuideActivity.class);
        trackAction("ywubuxdpwr", 0.8147815961946856, 0.45728298680583856, 0.3426603f);
        context.startActivity(intent.putExtra("adType", adType).putExtra("source", sourceType));
    }
}
