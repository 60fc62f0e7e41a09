/*
 * Shows a drama compilation as a paged video player, fetching the album from the server and then
 * its episode list, with each episode gated by the base class's blockView. onConfigReady fetches
 * the album for dramaId, stores it, sets up the player and hands off to loadDramaData.
 * onDramaReady then fetches the episodes, feeds their video URLs to the player and fills the
 * episode picker. Page changes and player action events both check blockView.canUnlock against
 * currentIndex to decide whether to hold playback behind the block or let it run. onDramaReady and
 * initDramaState read the album field directly, so it must be set before either runs.
 */
package app.drama.detail2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import sdk.reward.core.net.HttpRequest;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.widget.ListPlayerView;

import app.drama.feature.series.model.DramaSource;
import app.ui.promo.DramaBlockView;

import playback.AdRequestHelper;
import playback.PlayerCallback;

import app.catalog.Album;
import app.catalog.Episode;
import app.catalog.EpisodePage;

import model2.Settings2;

import entity.DramaEntity;

import vch.qqf.common.utils.QfqImageUtil;

public class DramaDetailActivity extends DramaDetailBaseActivity {
    private ListPlayerView player;
    private List<Episode> episodes;
    private Album album;

    /**
     * Opens this screen through ActivityUtils, passing the id and source tag in the extras bundle
     * under the keys drama_id and from.
     */
    public static void start(String dramaId, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_detail_4_cdp;
    }

    @Override
    public void onBlockReady() {
        initPlayer();
    }

    /**
     * set counts from one while the player indexes from zero, so choosing set 3 moves the player
     * to item 2.
     */
    @Override
    public void onDramaSetChanged(int set) {
        player.setCurrent(set - 1);
    }

    /**
     * Runs on each page change reported by the player, and returns early while no episodes are
     * loaded. When canUnlock is true for the new page, it goes through switchEpisode and resumes
     * only once the block reports a result. Otherwise it records progress and dismisses the block
     * at once.
     */
    private void onPagerChanged(RecyclerView.ViewHolder holder, int position, int previous) {
        if (episodes == null || episodes.isEmpty()) {
            return;
        }
        // The page scrolled to becomes currentIndex; the unlock check and title below use that
        // index.
        currentIndex = position;
        // Reset for the new page so the statistics state of the previous episode does not carry
        // over.
        statisticsSent = false;
        showCollectionTitle(album.title, getCurrentEpisode());
        if (blockView.canUnlock(currentIndex)) {
            switchEpisode(currentIndex, new DramaBlockView.BlockListener() {
                @Override
                public void onBlockResult(boolean isPass, int preIndex, int newIndex) {
                    watchProgress = currentIndex;
                    // In this branch, playback restarts only here, after the block flow has
                    // reported its result.
                    player.resume();
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            watchProgress = position;
            onBlockDismissed();
        }
    }

    /**
     * The player is built only once. Because of the null check, initPlayer can be called from both
     * onBlockReady and the album success callback, in either order, and only the first call does
     * anything.
     */
    private void initPlayer() {
        if (player == null) {
            player = findViewById(R.id.view_video);
            player.setScrollPreviousEnable(true);
            player.setSupportHandPause(true);
            // Reports zero items until episodes arrive. Each page binds only the episode's cover
            // image; video comes from the URL list given to the player.
            player.setup(new RecyclerView.Adapter() {
                @Override
                public int getItemCount() {
                    return episodes == null ? 0 : episodes.size();
                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ImageView bg = findView(holder, R.id.iv_bg);
                    QfqImageUtil.load(bg, episodes.get(position).coverImgUrl);
                }

                // Generic lookup, so callers get the view type they assign to without a cast.
                private <T extends View> T findView(@NonNull RecyclerView.ViewHolder holder, @IdRes int viewId) {
                    return holder.itemView.findViewById(viewId);
                }
            }, new PlayerCallback() {
                @Override
                public void onClear(RecyclerView.ViewHolder holder, AdRequestHelper adHelper, Bundle bundle) {

                }

                @Override
                public void onAction(RecyclerView.ViewHolder holder, AdRequestHelper adHelper, int type, Bundle bundle) {
                    // Only action type 2004 is handled; every other type falls through and does
                    // nothing.
                    switch(type){
                        case 2004:
                            // Show the cover while the episode is locked, hide it once playback is allowed
                            ImageView coverHolder = null;
                            if(holder != null && holder.itemView != null) {
                                coverHolder  = holder.itemView.findViewById(R.id.iv_bg);
                            }
                            // While canUnlock is true, playback is paused and the cover stays
                            // visible over the video. Otherwise the block is dismissed, the cover
                            // is hidden, statistics are sent and free watch is requested.
                            if(blockView.canUnlock(currentIndex)){
                                player.pause();
                                if(coverHolder != null && coverHolder.getVisibility() == View.GONE){
                                    coverHolder.setVisibility(View.VISIBLE);
                                }
                            }else{
                                onBlockDismissed();
                                if(coverHolder != null && coverHolder.getVisibility() == View.VISIBLE){
                                    coverHolder.setVisibility(View.GONE);
                                }
                                // Holds playback when the paused flag is set, so the screen does
                                // not start playing in that state.
                                if(paused){
                                    player.pause();
                                }
                                sendDramaStatistics(album.title, album.classifyName);
                                requestFreeWatch();
                            }
                            break;
                    }
                }
            });

            player.setPagerListener((holder,position,previous)->onPagerChanged(holder,position,previous));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void onConfigReady() {
        // Asks compilation_info for dramaId. The album is stored before initPlayer and
        // loadDramaData run, so later steps can read it; a null album or an error closes the
        // screen through finishOnError.
        HttpRequest.ofAsync(app.common.ServerConfig.getInstance().getCdpBaseUrl(), "compilation_info")
                .putParam("appId", "YOUR_APP_ID")
                .putParam("compilationsId", dramaId)
                .setModelKey("data")
                .setTag("code")
                .execute(new HttpRequest.ResponseCallback<Album>(Album.class) {
                    @Override
                    public void onSuccess(Album album) {
                        super.onSuccess(album);
                        if(album == null){
                            finishOnError();
                        }else{
                            DramaDetailActivity.this.album = album;
                            initPlayer();
                            loadDramaData();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        finishOnError();
                    }
                });
    }

    @Override
    public void onDramaReady() {
        // Requests the episodes of the loaded album. A null page, a null list or an empty list
        // ends the screen instead of leaving an empty player.
        HttpRequest.ofAsync(app.common.ServerConfig.getInstance().getCdpBaseUrl(), "dramas")
            .putParam("appId", "YOUR_APP_ID")
            .putParam("compilationsId", album.albumId)
            .putParam("pageNum", 1)
            .putParam("pageSize", 0)
            .setModelKey("data")
            .setTag("code")
            .execute(new HttpRequest.ResponseCallback<EpisodePage>(EpisodePage.class) {
                @Override
                public void onSuccess(EpisodePage episodePage) {
                    super.onSuccess(episodePage);
                    if (episodePage == null || episodePage.episodes == null || episodePage.episodes.isEmpty()){
                        finishOnError();
                        return;
                    }
                    episodes = episodePage.episodes;

                    // URLs are added in the same order as episodes, so player index i plays
                    // episodes.get(i), matching the adapter's covers.
                    List<String> urlList = new ArrayList<>();
                    for (Episode episode : episodes) {
                        urlList.add(episode.originalVideoUrl);
                    }
                    player.setUrlList(urlList);
                    // Moves the player to currentIndex, so the position held before the list
                    // arrived is kept.
                    player.setCurrent(currentIndex);

                    List<Settings2> list = new ArrayList<>();
                    for (int i = 0; i < episodes.size(); i++) {
                        // Each picker entry gets a one-based number and a flag that is the
                        // negation of canUnlock for that index, so the entry for i = 0 is numbered
                        // 1.
                        list.add(new Settings2(i+1, !blockView.canUnlock(i), episodes.get(i).coverImgUrl));
                    }
                    dramaListView.setData(list, blockView.getUnlockIndexList());
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    finishOnError();
                }
            });
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }

    @Override
    public void initDramaState() {
        // The entity is created and checked against the album id only if none exists yet. Its
        // display fields are then overwritten from the album on every call.
        if(drama == null){
            drama = new DramaEntity();
            drama.check(album.albumId);
        }
        drama.setTitle(album.title);
        drama.setIntro(album.introduce);
        drama.setCover(album.coverImgUrl);
        drama.setTotal(album.totalOfEpisodes);
        // classifyId is stored as text, so a value of 7 becomes "7".
        drama.setClassifyId(String.valueOf(album.classifyId));
    }
}
