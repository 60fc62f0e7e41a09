package plib.core.video_player.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.VideoView;

/**
 * An inline looping video player for list rows: {@link #setSource} plays a URL, a tap pauses and
 * resumes it when hand pause is on, and it may be moved from row to row.
 */
public class MyVideoView extends VideoView {
    private boolean autoDestroy = true;
    private boolean handPause;
    private boolean paused;

    public MyVideoView(Context context) {
        super(context);
    }

    /** Sets up looping and the tap handling; call once after creating the view. */
    public void init() {
        // Set on every prepare, so each new source from setSource loops too, not just the first.
        setOnPreparedListener(mp -> mp.setLooping(true));
        setOnClickListener(v -> {
            // Taps do nothing unless hand pause was turned on.
            if (!handPause) {
                return;
            }
            if (paused) {
                resume();
            } else {
                pause();
            }
        });
    }

    public void initPlayer() {
        init();
    }

    /** Whether leaving the window stops playback for good (off when the view moves between rows). */
    public void setAutoDestroyOnDetachedFromWindow(boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
    }

    public void setSupportHandPause(boolean support) {
        handPause = support;
    }

    public void setSource(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        setVideoURI(Uri.parse(url));
        // Cleared for the new source, so the first tap after it pauses rather than resumes.
        paused = false;
        start();
    }

    @Override
    public void pause() {
        // Set here as well, so a pause called from outside still leaves the tap toggle in step.
        paused = true;
        super.pause();
    }

    @Override
    public void resume() {
        // Cleared before start() so the next tap pauses again.
        paused = false;
        start();
    }

    public void release() {
        stopPlayback();
    }

    /** Stops playback and takes the view out of its row. */
    public void destroy() {
        release();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // With auto destroy off, playback survives the detach, so the view can be attached to
        // another row.
        if (autoDestroy) {
            stopPlayback();
        }
        super.onDetachedFromWindow();
    }
}
