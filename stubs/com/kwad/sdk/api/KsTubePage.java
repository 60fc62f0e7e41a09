// Stand-in for the Kuaishou (kwad) SDK: the short-drama (tube) page over the KS dramas of the one
// catalogue (TubeCatalogue): list requests page through it, a request by id answers the known ids,
// and its own list page lists the dramas; a tap opens one in the SDK's episode activity. Episode
// locking follows the KSTubeParam counts.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.TubeCatalogue;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class KsTubePage {
    public interface InteractListener {
        boolean isNeedBlock(KsContentPage.ContentItem item);

        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);

        void onTubeChannelClick(KSTubeChannelData channelData);
    }

    public interface RewardCallback {
        void onRewardArrived();

        void onRewardFail(int code);
    }

    final KsScene scene;
    final KSTubeParam param;
    KsContentPage.PageListener pageListener;
    KsContentPage.VideoListener videoListener;
    InteractListener interactListener;
    private final Set<String> unlocked = new HashSet<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private KsContentPage contentPage;
    private KsTubeListFragment listFragment;

    KsTubePage(KsScene scene, KSTubeParam param) {
        this.scene = scene;
        this.param = param;
    }

    public void setPageListener(KsContentPage.PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
        videoListener = listener;
    }

    public void setPageInteractListener(InteractListener listener) {
        interactListener = listener;
    }

    public Fragment getFragment() {
        if (listFragment == null) {
            listFragment = new KsTubeListFragment();
            listFragment.tube = this;
        }
        return listFragment;
    }

    /** Answers the catalogue entries of the numeric ids that are known. */
    public void requestTube(List<String> tubeIds, KSTubeLoadListener listener) {
        KSTubeResult result = new KSTubeResult();
        for (String id : tubeIds) {
            try {
                KSTubeChannelData tube = TubeCatalogue.find(Long.parseLong(id.trim()));
                if (tube != null) {
                    result.tubeList.add(tube);
                }
            } catch (RuntimeException ignored) {
                // not a tube id
            }
        }
        // Served from the local catalogue; the SDK loads dramas from its servers.
        main.post(() -> listener.onSuccess(result));
    }

    /** One page (1-based) of the catalogue; count 0 or less answers every drama. */
    public void requestTube(int page, int count, KSTubeLoadListener listener) {
        List<KSTubeChannelData> all = TubeCatalogue.all();
        KSTubeResult result = new KSTubeResult();
        int from = count <= 0 ? 0 : Math.min(all.size(), Math.max(0, page - 1) * count);
        int to = count <= 0 ? all.size() : Math.min(all.size(), from + count);
        result.tubeList.addAll(all.subList(from, to));
        result.hasMore = to < all.size();
        main.post(() -> listener.onSuccess(result));
    }

    /** Opens the drama's player page in the SDK's episode activity, as a tap in the list page does. */
    void open(Activity from, KSTubeChannelData tube) {
        BaseFragmentActivity.EpisodeDetailActivity.pending = loadTubeContentPage(tube);
        from.startActivity(new Intent(from, BaseFragmentActivity.EpisodeDetailActivity.class));
    }

    public KsContentPage loadTubeContentPage(KSTubeChannelData channelData) {
        contentPage = new KsContentPage(this, channelData);
        return contentPage;
    }

    /** Switches the open drama to the episode at the 0-based index. */
    public void playSelectPage(int index) {
        if (contentPage != null) contentPage.select(index);
    }

    public void destroy() {
        pageListener = null;
        videoListener = null;
        interactListener = null;
        main.removeCallbacksAndMessages(null);
    }

    boolean isLocked(long tubeId, int episode) {
        return episode > param.getFreeEpisodeCount() && !unlocked.contains(tubeId + "/" + episode);
    }

    /** A reward unlocks the episode and the ones after it, unlockEpisodeCount in all (at least 1). */
    void unlock(long tubeId, int episode) {
        int n = Math.max(param.getUnlockEpisodeCount(), 1);
        for (int i = 0; i < n; i++) unlocked.add(tubeId + "/" + (episode + i));
    }
}
