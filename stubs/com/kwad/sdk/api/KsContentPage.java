// Stand-in for the Kuaishou (kwad) SDK: a drama player page. No video is rendered: it shows the
// drama and episode, asks the app whether an episode is blocked, lets the app unlock it with a
// reward, and reports the page and play callbacks for the episode it shows.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;

public class KsContentPage {
    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public static class ContentItem {
        /** 0-based page index. */
        public int position;
        /** 1: a drama episode (the app reads 2 as an ad). */
        public int materialType = 1;
        public TubeData tubeData;
    }

    public static class TubeData {
        private final int episodeNumber;
        private final int unlockEpisodeCount;
        private final boolean locked;

        TubeData(int episodeNumber, int unlockEpisodeCount, boolean locked) {
            this.episodeNumber = episodeNumber;
            this.unlockEpisodeCount = unlockEpisodeCount;
            this.locked = locked;
        }

        /** 1-based. */
        public int getEpisodeNumber() {
            return episodeNumber;
        }

        public int getUnlockEpisodeCount() {
            return unlockEpisodeCount;
        }

        public boolean isLocked() {
            return locked;
        }
    }

    private final KsTubePage tube;
    private final KSTubeChannelData channel;
    private final KsPageFragment fragment = new KsPageFragment();
    private ContentItem current;
    private boolean playing;

    KsContentPage(KsTubePage tube, KSTubeChannelData channel) {
        this.tube = tube;
        this.channel = channel;
        fragment.host = new KsPageFragment.Host() {
            @Override
            public String text() {
                if (channel == null) return "";
                String title = channel.getTubeName().isEmpty() ? String.valueOf(channel.getTubeId()) : channel.getTubeName();
                if (current == null) return title;
                return title + "\n" + current.tubeData.getEpisodeNumber() + (playing ? "" : " (locked)");
            }

            @Override
            public void onShown() {
                if (tube == null) return;
                if (current == null) {
                    select(Math.max(channel.getWatchEpisodeNum(), 1) - 1);
                } else {
                    if (tube.pageListener != null) tube.pageListener.onPageResume(current);
                    if (playing && tube.videoListener != null) tube.videoListener.onVideoPlayResume(current);
                }
            }

            @Override
            public void onTap() {
                if (current != null && current.position + 1 < channel.getTotalEpisodeCount()) select(current.position + 1);
            }

            @Override
            public void onHidden() {
                if (tube == null || current == null) return;
                if (playing && tube.videoListener != null) tube.videoListener.onVideoPlayPaused(current);
                if (tube.pageListener != null) tube.pageListener.onPagePause(current);
            }
        };
    }

    public Fragment getFragment() {
        return fragment;
    }

    public boolean onBackPressed() {
        return false;
    }

    /** Shows the episode at the 0-based index, behind the app's reward if it blocks it. */
    void select(int index) {
        if (tube == null || channel == null) return;
        if (current != null && tube.pageListener != null) tube.pageListener.onPageLeave(current);
        ContentItem item = new ContentItem();
        item.position = index;
        item.tubeData = new TubeData(index + 1, tube.param.getUnlockEpisodeCount(), tube.isLocked(channel.getTubeId(), index + 1));
        current = item;
        playing = false;
        fragment.refresh();
        if (tube.pageListener != null) tube.pageListener.onPageEnter(item);
        KsTubePage.InteractListener interact = tube.interactListener;
        boolean blocked = interact != null ? interact.isNeedBlock(item) : item.tubeData.isLocked();
        if (!blocked || interact == null || fragment.getActivity() == null) {
            if (!blocked) play(item);
            return;
        }
        interact.showAdIfNeeded(fragment.getActivity(), item, new KsTubePage.RewardCallback() {
            @Override
            public void onRewardArrived() {
                tube.unlock(channel.getTubeId(), item.tubeData.getEpisodeNumber());
                if (current == item) play(item);
            }

            @Override
            public void onRewardFail(int code) {
            }
        });
    }

    private void play(ContentItem item) {
        playing = true;
        fragment.refresh();
        // Play start fires at once here with no video playing, and onVideoPlayCompleted and
        // onVideoPlayError never fire, unlike the SDK, whose player reports them as playback
        // actually proceeds.
        if (tube.videoListener != null) tube.videoListener.onVideoPlayStart(item);
    }
}
