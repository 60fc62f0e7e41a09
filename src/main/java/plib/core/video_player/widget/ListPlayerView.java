/*
 * Stacks a full-size VideoView beneath a vertical RecyclerView that snaps one page at a time. When
 * scrolling settles, or setCurrent is called, select stops the old video, reports the old page as
 * cleared, records the new position, tells the pager listener and plays the new page's URL.
 * Positions index the URL list from setUrlList, which is held apart from the adapter's data. Every
 * event goes to both the PlayerCallback and the PlayerStateListener, whichever of them are set.
 */
package plib.core.video_player.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import playback.AdRequestHelper;
import playback.PlayerCallback;
import player.PlayerStateListener;
import player.VideoPlayEntity;

/**
 * Vertical one-page-at-a-time list of episodes. The pages come from the caller's adapter (a cover
 * per episode); the selected page's video plays in a video view behind the pages, so it shows once
 * the page hides its cover. Each page change is reported to the pager listener, then play begins
 * and is reported as state {@link PlayerCallback#PLAY_BEGIN}.
 */
public class ListPlayerView extends FrameLayout {

    /** A page was selected: its holder, its position and the position before it (-1 at first). */
    public interface PagerListener {
        /**
         * previous is -1 on the first selection and on the first one after release, since both
         * start from current -1.
         */
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int previous);
    }

    private final VideoView videoView;
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    /**
     * URLs by page position, held apart from the adapter; a page past its end gets a null URL.
     */
    private final List<String> urls = new ArrayList<>();
    private PlayerCallback callback;
    private PlayerStateListener stateListener;
    private PagerListener pagerListener;
    private int current = -1;
    /**
     * Set by pause, cleared by play and resume; read only by the tap toggle.
     */
    private boolean paused;
    private boolean scrollPrevious = true;
    private boolean handPause;

    public ListPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public ListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnCompletionListener(mp -> dispatch(PlayerCallback.PLAY_END));
        recyclerView = new RecyclerView(context) {
            private float downY;

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                // Without scrolling back, a downward swipe (towards the previous page) is dropped.
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // downY is where the finger went down; a later move below it pulls towards the
                    // previous page.
                    downY = e.getY();
                } else if (!scrollPrevious && e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getY() > downY) {
                    // Consuming the move keeps the list still, while upward moves, and all moves
                    // once scrolling back is enabled, reach super.
                    return true;
                }
                return super.onTouchEvent(e);
            }
        };
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Each fling settles on a whole page, so at idle the first completely visible item is the
        // page to play.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When no item is fully visible this is -1, which select ignores.
                    select(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        GestureDetector tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return ListPlayerView.this.performClick();
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Returning false never takes the touch away from scrolling; a single tap calls
                // performClick, which runs the click listener set below.
                tapDetector.onTouchEvent(e);
                return false;
            }
        });
        setOnClickListener(v -> {
            // Taps toggle play only when hand pause is enabled; otherwise they do nothing.
            if (handPause) {
                if (paused) {
                    resume();
                } else {
                    pause();
                }
            }
        });
    }

    public void setup(RecyclerView.Adapter<?> adapter, PlayerCallback callback) {
        this.callback = callback;
        recyclerView.setAdapter(adapter);
    }

    public void setup(RecyclerView.Adapter<?> adapter, PlayerStateListener listener) {
        this.stateListener = listener;
        recyclerView.setAdapter(adapter);
    }

    public void setPagerListener(PagerListener listener) {
        this.pagerListener = listener;
    }

    /** Whether the user may swipe back to the previous episode. */
    public void setScrollPreviousEnable(boolean enable) {
        scrollPrevious = enable;
    }

    /** Whether a tap pauses and resumes play. */
    public void setSupportHandPause(boolean support) {
        handPause = support;
    }

    public void setUrlList(List<String> list) {
        // The list is copied, so later changes to the caller's list are not seen; null clears all
        // URLs.
        urls.clear();
        if (list != null) {
            urls.addAll(list);
        }
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void setVideoUrls(List<String> list) {
        setUrlList(list);
    }

    /** Moves to the page at position and plays it. */
    public void setCurrent(int position) {
        if (position < 0) {
            return;
        }
        layoutManager.scrollToPositionWithOffset(position, 0);
        // The holder of the new page exists only after the next layout pass.
        post(() -> select(position));
    }

    private void select(int position) {
        // A repeat of the current position is ignored, so a scroll that settles back on the same
        // page does not restart its video.
        if (position < 0 || position == current) {
            return;
        }
        int previous = current;
        if (previous >= 0) {
            videoView.stopPlayback();
            // The old holder is null if its page is no longer laid out; listeners get it as it is.
            RecyclerView.ViewHolder old = recyclerView.findViewHolderForAdapterPosition(previous);
            if (callback != null) {
                callback.onClear(old, media(previous), new Bundle());
            }
            if (stateListener != null) {
                stateListener.onPlayEvent(old, new VideoPlayEntity(previous, url(previous)), new Bundle());
            }
        }
        // current changes before the pager listener runs, so holder() gives the listener the new
        // page.
        current = position;
        if (pagerListener != null) {
            pagerListener.onPageSelected(holder(), position, previous);
        }
        play();
    }

    /**
     * Example: with three URLs set and setCurrent(1), the second URL becomes the source, playback
     * starts and PLAY_BEGIN goes out with position 1.
     */
    private void play() {
        String url = url(current);
        // An empty or missing URL skips setVideoURI, yet start and PLAY_BEGIN still follow.
        if (!TextUtils.isEmpty(url)) {
            videoView.setVideoURI(Uri.parse(url));
        }
        paused = false;
        videoView.start();
        dispatch(PlayerCallback.PLAY_BEGIN);
    }

    private void dispatch(int type) {
        // Drops events while no page is selected, such as a completion arriving after release.
        if (current < 0) {
            return;
        }
        if (callback != null) {
            callback.onAction(holder(), media(current), type, new Bundle());
        }
        if (stateListener != null) {
            stateListener.onPlayStateChanged(holder(), new VideoPlayEntity(current, url(current)), type, new Bundle());
        }
    }

    private RecyclerView.ViewHolder holder() {
        return recyclerView.findViewHolderForAdapterPosition(current);
    }

    private AdRequestHelper media(int position) {
        return new AdRequestHelper(position, url(position));
    }

    private String url(int position) {
        return position >= 0 && position < urls.size() ? urls.get(position) : null;
    }

    public void pause() {
        paused = true;
        videoView.pause();
    }

    public void resume() {
        // There is nothing to resume before a page is selected; resuming restarts the same source
        // without a new PLAY_BEGIN.
        if (current < 0) {
            return;
        }
        paused = false;
        videoView.start();
    }

    public void release() {
        videoView.stopPlayback();
        // With current back at -1, the next selection, even of the same page, plays again;
        // listeners are not told of this stop.
        current = -1;
    }
}
