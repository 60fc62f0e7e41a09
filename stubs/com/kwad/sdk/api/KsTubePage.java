// Stand-in for the Kuaishou (kwad) SDK: the short-drama (tube) page. It has no catalogue: a list
// request answers an empty page, a request by id answers just those ids, and its own list page
// is a plain view saying there are no dramas. Episode locking follows the KSTubeParam counts.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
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
    private KsPageFragment listFragment;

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
            listFragment = new KsPageFragment();
            listFragment.host = new KsPageFragment.Host() {
                @Override
                public String text() {
                    return "No dramas";
                }

                @Override
                public void onShown() {
                }

                @Override
                public void onHidden() {
                }
            };
        }
        return listFragment;
    }

    /** Answers one entry per numeric id, carrying only that id. */
    public void requestTube(List<String> tubeIds, KSTubeLoadListener listener) {
        KSTubeResult result = new KSTubeResult();
        for (String id : tubeIds) {
            try {
                result.tubeList.add(new KSTubeChannelData(Long.parseLong(id.trim())));
            } catch (RuntimeException ignored) {
                // not a tube id
            }
        }
        main.post(() -> listener.onSuccess(result));
    }

    /** No catalogue: every page is empty and the last one. */
    public void requestTube(int page, int count, KSTubeLoadListener listener) {
        main.post(() -> listener.onSuccess(new KSTubeResult()));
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
