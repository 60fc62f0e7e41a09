/*
 * Provides a red packet widget that mirrors the state of RoundRedPacketManager. It registers
 * itself as an observer, and the manager's callbacks update the round count text, the progress
 * ring, the full-round tip and whether the whole view is shown. A bound LifecycleOwner pauses and
 * resumes the manager's round through ON_PAUSE and ON_RESUME. start and reset pause and resume it
 * directly. A click asks the manager to open the reward dialog at the stored anchor location. The
 * view starts GONE and only becomes visible through onRoundsUpdated.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import redpacket.round.RoundRedPacketManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 转圈红包控件.
 */
public abstract class BaseRoundRedPacketView extends FrameLayout implements RoundRedPacketManager.RoundObserver {
    public TextView fullRoundTipText;
    public TextView roundCountText;
    public CircleProgressView progressBar;
    private LottieAnimationView redPacketAnimView;

    /**
     * This is called from the base constructor. A subclass's implementation therefore runs before
     * that subclass's own fields are initialised, and it must not depend on them.
     */
    public abstract @LayoutRes
    int getDefaultLayoutId();

    public boolean showEnabled;

    private boolean isStarted;
    private boolean pausedByLifecycle;// 目前是否处于生命周期的暂停态
    private LifecycleObserver lifecycleObserver;
    private int[] animAnchorLocation;
    private boolean observerRemoved;

    public BaseRoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Starting as lifecycle-paused makes isActive true until the first ON_RESUME arrives.
        // Because of this, startRound does nothing before then.
        pausedByLifecycle = true;
        showEnabled = true;
        int layoutId = getDefaultLayoutId();
        // An android:layout attribute in the XML overrides the subclass default. Without attrs,
        // the default layout is used.
        int layoutServer = attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "layout", layoutId) : layoutId;
        LayoutInflater.from(getContext()).inflate(layoutServer, this);
        initViews();
    }

    @Override
    public String getObserverId() {
        return null;
    }

    public void initViews() {
        setVisibility(GONE);

        fullRoundTipText = findViewById(R.id.tv_full_round_tip);
        roundCountText = findViewById(R.id.tv_round_count);
        redPacketAnimView = findViewById(R.id.lav_redpacket);
        redPacketAnimView.addAnimatorListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Rewinding to frame 0 after each play means the next playAnimation starts from
                // the beginning.
                redPacketAnimView.setFrame(0);
            }
        });
        progressBar = findViewById(R.id.progress_bar);
        // Values from onProgress are drawn against a maximum of 100.
        progressBar.setMaxProgress(100);

        // This is the first registration. onAttachedToWindow adds the view again only after a
        // detach has removed it, so the view is not registered twice.
        RoundRedPacketManager.getInstance().addObserver(this);

        QfqFunctionUtil.setClickEvent(this, () -> openRewardPage());
    }

    private void openRewardPage() {
        RoundRedPacketManager.getInstance().showRewardDialog(getContext(), false, null, animAnchorLocation);
    }

    public void bindLifecycle(LifecycleOwner owner) {
        registerLifecycle(owner);
        RoundRedPacketManager.getInstance().requestRoundState();
    }

    public void registerLifecycle(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        // The previous observer is removed from the given owner's lifecycle before a new one is
        // added. Binding the same owner twice therefore does not fire the callbacks twice.
        if (lifecycleObserver != null) {
            owner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                // The flag is set before stopRound so that isActive is already true, and the
                // manager is then always paused.
                pausedByLifecycle = true;
                stopRound();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                // After the flag clears, the round resumes only if start has not set isStarted.
                pausedByLifecycle = false;
                startRound();
            }
        };
        owner.getLifecycle().addObserver(lifecycleObserver);
    }

    private void startRound() {
        if (isActive() == false) {
            // The anchor is passed to the manager before it resumes.
            RoundRedPacketManager.getInstance().setAnchorLocation(animAnchorLocation);
            RoundRedPacketManager.getInstance().resume();
        }
    }

    private void stopRound() {
        if (isActive()) {
            RoundRedPacketManager.getInstance().pause();
        }
    }

    public void reset() {
        // reset only has an effect after start. It clears isStarted, then resumes the round unless
        // the lifecycle is paused.
        if (isStarted) {
            isStarted = false;
            startRound();
        }
    }

    public void start() {
        if (isStarted == false) {
            // Once isStarted is set, isActive becomes true, so the stopRound that follows pauses
            // the manager.
            isStarted = true;
            stopRound();
        }
    }

    private void updateCountText() {
        // Shows the current round over the total. For example, round 3 of 10 reads "3/10".
        roundCountText.setText(String.format("%d/%d", RoundRedPacketManager.getInstance().getCurrentRound(),
                RoundRedPacketManager.getInstance().getTotalRounds()));
    }

    public void setFullTipVisible(boolean isVisible) {
        if (isVisible) {
            if (fullRoundTipText.getVisibility() != VISIBLE) {
                fullRoundTipText.setVisibility(VISIBLE);
            }
        } else {
            if (fullRoundTipText.getVisibility() == VISIBLE) {
                // INVISIBLE rather than GONE keeps the tip's space in the layout. The visibility
                // checks skip redundant calls.
                fullRoundTipText.setVisibility(INVISIBLE);
            }
        }
    }

    private void hideAndStop() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
        setFullTipVisible(false);
        if (redPacketAnimView.isAnimating()) {
            redPacketAnimView.cancelAnimation();
        }
    }

    /**
     * A true result means the manager's round should be held paused, either by the lifecycle or by
     * start. isPaused reports this same value to the manager.
     */
    public boolean isActive() {
        // 如果还没有从lifecycle接收到onResume，则认为当前是active的状态
        return pausedByLifecycle || isStarted;
    }

    /* ======================= override start =================================== */

    @Override
    public void onAwardResult(boolean isActiveProcess, boolean mayInvisible, boolean isActiveHour) {
        updateCountText();
        if (isActiveProcess) {
            if (isActive() == false) {
                // The red packet animation plays only when the process is active, the view is not
                // held paused, and the manager is not using its new dialog.
                if (RoundRedPacketManager.getInstance().isUseNewDialog() == false) {
                    redPacketAnimView.playAnimation();
                }
            }
            // The view stays shown only if mayInvisible is true. A result for an inactive process
            // always hides it.
            if (mayInvisible == false) {
                hideAndStop();
            }
        } else {
            hideAndStop();
        }
    }

    @Override
    public void onStateChanged(boolean isInvisible, boolean discardForever, String from) {
        // Only an invisible state is handled. If it is not discarded forever, the whole view
        // hides; if it is, only the tip hides and the view keeps its visibility.
        if (isInvisible) {
            if (roundCountText.getVisibility() != VISIBLE) {
                roundCountText.setVisibility(VISIBLE);
            }
            updateCountText();
            if (discardForever == false) {
                hideAndStop();
            } else {
                setFullTipVisible(false);
            }
        }
    }

    @Override
    public void onRoundsUpdated(boolean resetProgress, boolean isDefinitelyActive, boolean isActiveInPresetHour) {
        if (roundCountText.getVisibility() != VISIBLE) {
            roundCountText.setVisibility(VISIBLE);
        }
        updateCountText();
        // Both flags must be true for the view to show. The tip then follows whether the manager
        // reports the round as finished.
        if (resetProgress && isDefinitelyActive) {
            setFullTipVisible(RoundRedPacketManager.getInstance().isRoundFinished());
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        } else {
            // 任何一个数据为false，则隐藏红包区域
            hideAndStop();
        }
    }

    @Override
    public void onProgress(int progress) {
        // Skips setProgress when the value is unchanged, which avoids redundant updates for
        // repeated progress values.
        if (progressBar.getProgress() != progress) {
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void onRoundFinished(boolean isInvisible) {
        // The tip's visibility follows the flag directly. The count text is refreshed only when
        // the flag is true.
        setFullTipVisible(isInvisible);

        if (isInvisible) {
            // 刷新次数
            updateCountText();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registering only after a detach has removed the observer keeps the manager from
        // holding the view twice.
        if (observerRemoved) {
            observerRemoved = false;
            RoundRedPacketManager.getInstance().addObserver(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // 如果当前正在转圈中，隐藏转圈的同时也要停止转圈
        hideAndStop();
        // Unregistering here pairs with addObserver in initViews and onAttachedToWindow. Without
        // it the manager would keep this view after detachment.
        RoundRedPacketManager.getInstance().removeObserver(this);
        observerRemoved = true;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean isPaused() {
        return isActive();
    }

    public void setAnimAnchorLocation(int[] animAnchorLocation) {
        // This is a reference comparison. Passing the same array instance with changed contents is
        // therefore ignored.
        if (this.animAnchorLocation == animAnchorLocation) {
            return;
        }
        this.animAnchorLocation = animAnchorLocation;
        // While lifecycle-paused, the location is only stored. startRound passes it to the manager
        // on the next resume.
        if (pausedByLifecycle) {
            // 当前已暂停，不需要重置
            return;
        }
        RoundRedPacketManager.getInstance().setAnchorLocation(animAnchorLocation);
    }
    /* ======================= override end =================================== */
}
