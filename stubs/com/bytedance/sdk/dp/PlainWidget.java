// Stand-in for the DP content SDK's player/feed widgets: a plain text view with the drama title and episode; no video.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instead of playing video, each widget rewrites one text view. A player widget, which has a
 * listener, runs show itself: bind posts the first show to the main looper, and a reward callback
 * plays the episode only while the widget is not destroyed and still on that episode. A feed
 * widget, which has no listener, only moves between dramas.
 */
final class PlainWidget implements IDPWidget, IDPElement {
    private final List<DPDrama> feed;
    /** Set for a drama player only: it is asked about locks and told of pages and plays. */
    private final IDPDramaListener listener;
    private final String label;
    private int page;
    private int episode;
    private TextView view;
    private PlainFragment fragment;
    private boolean destroyed;

    PlainWidget(List<DPDrama> feed, int episode, IDPDramaListener listener, String label) {
        this.feed = feed;
        this.listener = listener;
        this.label = label;
        this.episode = clampEpisode(episode);
    }

    View bind(Context context) {
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF202020);
        view.setTextSize(18);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A tap stands for swiping on: the next episode in a player, the next drama in a feed.
        view.setOnClickListener(v -> {
            if (listener != null) {
                setCurrentDramaIndex(episode + 1);
            } else {
                setCurrentPage(page + 1);
            }
        });
        render(false);
        if (listener != null) {
            DPSdk.post(() -> show(episode));
        }
        return view;
    }

    private DPDrama drama() {
        return feed.isEmpty() ? null : feed.get(page);
    }

    private int clampEpisode(int index) {
        DPDrama d = drama();
        int last = d == null ? 1 : Math.max(1, d.total);
        return Math.max(1, Math.min(index, last));
    }

    private void render(boolean locked) {
        DPDrama d = drama();
        if (view != null) {
            view.setText(d == null ? label : d.title + "\n第" + episode + "集 / 共" + d.total + "集" + (locked ? "\n（未解锁）" : ""));
        }
    }

    private Map<String, Object> info(DPDrama d, int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", d.id);
        map.put("title", d.title);
        map.put("index", index);
        map.put("total", d.total);
        return map;
    }

    /** Player flow: page change, then either play, or ask for the unlock and play once the reward arrives. */
    private void show(int index) {
        DPDrama d = drama();
        if (destroyed || d == null) {
            return;
        }
        episode = index;
        d.index = index;
        listener.onDPPageChange(index - 1, info(d, index));
        if (listener.isNeedBlock(d, index, info(d, index))) {
            render(true);
            listener.showAdIfNeeded(d, () -> DPSdk.post(() -> {
                if (!destroyed && episode == index) {
                    play(d, index);
                }
            }), info(d, index));
        } else {
            play(d, index);
        }
    }

    private void play(DPDrama d, int index) {
        render(false);
        listener.onDPVideoPlay(info(d, index));
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new PlainFragment();
            fragment.widget = this;
        }
        return fragment;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public int getCurrentDramaIndex() {
        return episode;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        int target = clampEpisode(index);
        if (listener != null && view != null) {
            show(target);
        } else {
            episode = target;
            render(false);
        }
    }

    @Override
    public void setCurrentPage(int page) {
        if (!feed.isEmpty() && listener == null) {
            this.page = Math.max(0, Math.min(page, feed.size() - 1));
            episode = 1;
            render(false);
        }
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    /**
     * Here destroy only sets the flag that stops pending show and reward callbacks; the view and
     * fragment stay as they are.
     */
    @Override
    public void destroy() {
        destroyed = true;
    }

    /** The widget's fragment: hosts the plain view. */
    public static class PlainFragment extends Fragment {
        PlainWidget widget;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return widget == null ? new View(inflater.getContext()) : widget.bind(inflater.getContext());
        }
    }
}
