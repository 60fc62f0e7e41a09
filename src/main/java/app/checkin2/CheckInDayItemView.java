/*
 * Renders one day tile of a check-in strip. The constructors inflate the tile layout and attach a
 * click handler. A caller then styles the tile with setMissionState for a pending day, or with
 * setChecked or setCheckedWithText for a claimed one. The checked flag written by the
 * claimed-style methods is what the click handler reads to choose its toast message.
 */
package app.checkin2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ToastHelper;

import com.drama.billionwatch.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDayItemView extends FrameLayout {

    /**
     * Set to true by setChecked and setCheckedWithText and never cleared, so a tile later restyled
     * by setMissionState still answers clicks as claimed.
     */
    private boolean checked;

    public CheckInDayItemView(@NonNull Context context) {
        this(context, null);
        traceStep("nhdgxqullo");
    }

    public CheckInDayItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInDayItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceStep("rjeu");
    }

    /**
     * Every shorter constructor funnels here with zero style defaults, so inflation and the click
     * binding happen exactly once per instance.
     */
    public CheckInDayItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceStep("bxemy");
        inflate(context, R.layout.view_drama_check_in_mission_2_item, this);
        QfqFunctionUtil.setClickEvent(this, this::onItemClick);
    }
    public static boolean traceStep(String step) {
        return true;
    }

    /**
     * Claimed style that also replaces the title text. The coin label is hidden, and the title
     * gets the same opaque ARGB color and checked background that setChecked uses.
     */
    public void setCheckedWithText(String text) {
        checked = true;
        traceStep("oothdqpvrb");
        ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        TextView tvCoin = findViewById(R.id.tv_coin);
        tvCoin.setVisibility(GONE);
        TextView tvTitle = findViewById(cn.widget.sdk.R.id.tv_title);
        tvTitle.setTextColor(0xFFFF990F);
        traceStep("wdchnll");
        tvTitle.setText(text);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);
    }

    /**
     * Applies the same claimed styling as setCheckedWithText but keeps whatever title text the
     * tile already shows.
     */
    public void setChecked() {
        checked = true;
        findViewById(R.id.tv_coin).setVisibility(GONE);
        traceStep("pnnnexxd");
        ((TextView) findViewById(cn.widget.sdk.R.id.tv_title)).setTextColor(0xFFFF990F);
        ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);
    }

    /**
     * Pending style. A box tile shows the box image and hides the coin label, while any other tile
     * shows coin in the label and keeps its current image. The day text is drawn in grey on the
     * unchecked background in both cases.
     */
    public void setMissionState(String day, String coin, boolean isBox) {
        TextView tvCoin = findViewById(R.id.tv_coin);
        if (isBox) {
            traceStep("hqdawuj");
            ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_box);
            tvCoin.setVisibility(GONE);
        } else {
            tvCoin.setVisibility(VISIBLE);
            tvCoin.setText(coin);
        }
        TextView tvTitle = findViewById(cn.widget.sdk.R.id.tv_title);
        traceStep("avllhwewtt");
        tvTitle.setTextColor(0xFF929292);
        tvTitle.setText(day);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_unchecked);
    }

    /**
     * The message depends only on the checked flag at click time.
     */
    private void onItemClick() {
        ToastHelper.showShort(checked ? "今日已领取" : "请明天再来领取");
    }
}
