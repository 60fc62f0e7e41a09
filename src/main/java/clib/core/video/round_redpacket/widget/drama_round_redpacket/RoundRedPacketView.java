/*
 * Drama version of the round red packet view. It supplies its own layout and finds an extra tip
 * text in initViews. When the base asks to show or hide the full-round tip, it swaps that text
 * with the base round counter. On an init update that reports a finished round, it asks
 * RoundRedPacketManager for free-video control, at most once while showEnabled stays cleared.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import annotation.ContextAnnotation;
import annotation.AttributeAnnotation;

import redpacket.round.RoundRedPacketManager;

public class RoundRedPacketView extends BaseRoundRedPacketView {

    private TextView fullRoundTipView;


    public RoundRedPacketView(@NonNull @ContextAnnotation Context context) {
        // Each shorter constructor passes null attrs and zero styles down to the four-argument
        // one.
        this(context, null);
    }

    public RoundRedPacketView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRedPacketView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundRedPacketView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket_4_drama;
    }

    @Override
    public void onRoundsUpdated(boolean init, boolean isRoundFinished, boolean autoCountDown) {
        super.onRoundsUpdated(init, isRoundFinished, autoCountDown);
        // Only an init update with a finished round qualifies. showEnabled is cleared first so
        // later init updates skip the fetch, and the manager's own finished state is checked again
        // before fetching.
        if (init && isRoundFinished) {
            if (showEnabled) {
                showEnabled = false;
                if (RoundRedPacketManager.getInstance().isRoundFinished()) {
                    RoundRedPacketManager.getInstance().fetchFreeVideoControl();
                }
            }
        }
    }

    @Override
    public void setFullTipVisible(boolean visible) {
        super.setFullTipVisible(visible);
        if (visible) {
            // INVISIBLE rather than GONE keeps the counter's space, so the tip can take its place
            // without shifting the layout; the checks skip setVisibility calls that would change
            // nothing.
            if (roundCountText.getVisibility() == VISIBLE) {
                roundCountText.setVisibility(INVISIBLE);
            }
            if (fullRoundTipView.getVisibility() != VISIBLE) {
                fullRoundTipView.setVisibility(VISIBLE);
            }
        } else {
            if (roundCountText.getVisibility() != VISIBLE) {
                roundCountText.setVisibility(VISIBLE);
            }
            if (fullRoundTipView.getVisibility() == VISIBLE) {
                fullRoundTipView.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // setFullTipVisible dereferences this field, so it needs initViews to have run first.
        fullRoundTipView = findViewById(R.id.tv_full_round_tip2);
    }
}
