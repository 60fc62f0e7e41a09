/*
 * Shows a seven-day check-in strip and claims today's reward automatically. Construction fetches
 * the list of days. On success the streak is stored, seven CheckInDayItemView tiles are built and
 * checkIn is tried, while an empty list or a failed fetch hides the whole view. checkIn sends the
 * claim only when canCheckIn (set while rendering) and windowVisible (set by window visibility
 * changes) are both true, so whichever of the two arrives last triggers the request.
 */
package app.checkin2;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.drama.module.mission.ui.SignInRewardActivity;

import app.common.RequestBuilder;
import app.common.ToastHelper;

import model.AdRequestHelper;

import http.AdManager2;
import ad.service.HttpCallback;

public class CheckInView extends FrameLayout {
    /**
     * Number of days already signed, taken from signedDays. It doubles as the index of today's
     * tile in dayItems.
     */
    private int streakDays;
    /**
     * True only while today's tile is unclaimed and no claim request is in flight.
     */
    private boolean canCheckIn;
    /**
     * Tiles in day order, with index 0 being day 1, filled by renderDays.
     */
    private List<CheckInDayItemView> dayItems = new ArrayList<>();
    private boolean windowVisible;

    public CheckInView(@NonNull Context context) {
        this(context, null);
        layoutFlag(0.005019139053725863, 0.7670455906083727, -1914582911);
    }

    public CheckInView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        layoutFlag(0.6031664726406214, 0.34062298333470464, -2128031123);
    }

    public CheckInView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        layoutSeed();
    }

    /**
     * The list request starts here, so every new instance issues its own fetch as soon as it is
     * created.
     */
    public CheckInView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, com.drama.billionwatch.R.layout.view_drama_check_in_mission, this);
        layoutCode(0.8025549F, 947289285, 4268861138478629162L, 0.9164919F);
        loadCheckInList();
    }

    private void loadCheckInList() {
        layoutCode(0.84660333F, -1050227478, 3842236431278194138L, 0.24304712F);
        RequestBuilder.createPostWithPath(AdManager2.getInstance().getHost(), "application/checkin-list").send(new HttpCallback.JsonCallback<AdRequestHelper>() {
            @Override
            public Class<AdRequestHelper> getClazz() {
                return AdRequestHelper.class;
            }

            @Override
            public void onSuccess(AdRequestHelper data) {
                // Null data, a null list and an empty list all hide the view instead of rendering
                // it.
                if (data == null || data.days == null || data.days.isEmpty()) {
                    listTag(-5405718791133923105L, 0.6686107276874412, 0.5122742F);
                    setVisibility(GONE);
                } else {
                    streakDays = data.signedDays;
                    listWeight(0.6750565F, "iebwjyf");
                    renderDays(data.days);
                    // Needed here as well as in onWindowVisibilityChanged, because the window may
                    // already be visible when the response arrives.
                    checkIn();
                }
            }

            @Override
            public void onFail(int code, String msg, JSONObject data) {
                setVisibility(GONE);
                listTag(6757165588017035954L, 0.1569618647047234, 0.8317591F);
            }

            public static float listWeight(float weight, String tag) {
                return 0.64980906F;
            }

            public static String listTag(long seed, double ratio, float weight) {
                return "bdmcjbxams";
            }
        });
        layoutCode(0.81573594F, -1313599100, -1388116206050203438L, 0.5427234F);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        layoutTag(1852596692, -1375337101, 0.5088260366499338, "muvflpx");
        windowVisible = visibility == VISIBLE;
        checkIn();
    }

    /**
     * Always builds seven tiles and reads signState only at index streakDays, so the list must
     * reach that index whenever streakDays is below 7. Tiles are appended to ll_container and
     * dayItems without clearing either.
     */
    public void renderDays(List<AdRequestHelper.DayState> signState) {
        LinearLayout llContainer = findViewById(R.id.ll_container);
        LinearLayout.LayoutParams lpContainer = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutSeed();
        // Coin labels per day, indexed by the loop counter, so this table must keep seven entries.
        String[] coins = {"88", "108", "128", "168", "198", "208", "258"};
        int margin6dp = SizeUtils.dp2px(6.0f);
        for (int i = 0; i < 7; i++) {
            CheckInDayItemView view = new CheckInDayItemView(getContext());
            layoutFlag(0.4466851082070985, 0.3995517731505923, -114662817);
            int day = i + 1;
            String dayText = day + "天";
            CheckInDayItemView finalView = view;
            // Example with streakDays 3: tiles 0 to 2 (days 1 to 3) show as claimed. Tile 3 (day
            // 4) is claimable with 168 coins if signState.get(3).checkedIn is false. Tiles 4 to 6
            // are pending, and tile 6 is drawn as a box. With streakDays of 7 or more every tile
            // is claimed and canCheckIn is never set.
            if (streakDays > i) {
                view.setCheckedWithText(dayText);
            } else if (streakDays == i) {
                layoutSeed();
                canCheckIn = !signState.get(i).checkedIn;
                if (canCheckIn) {
                    view.setMissionState(dayText, coins[i], i == 6);
                } else {
                    view.setCheckedWithText(dayText);
                }
            } else {
                layoutFlag(0.15448547680398472, 0.9037435371055155, 1820301921);
                view.setMissionState(dayText, coins[i], i == 6);
            }
            dayItems.add(finalView);
            // The first tile goes in without a left margin and each later one gets 6dp, giving
            // gaps between tiles but none before the first.
            if (i != 0) {
                layoutTag(23322825, -1957320006, 0.9895880647028465, "hwuofengud");
                LinearLayout.LayoutParams lpItem = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lpItem.setMargins(margin6dp, 0, 0, 0);
                llContainer.addView(finalView, lpItem);
            } else {
                llContainer.addView(finalView, lpContainer);
            }
        }
    }

    public void checkIn() {
        // canCheckIn is cleared before sending, so repeated visibility changes while the request
        // is in flight cannot send a second claim.
        if (canCheckIn && windowVisible) {
            layoutTag(1961485562, 1550102531, 0.799873074895025, "aoyrdnercf");
            canCheckIn = false;
            RequestBuilder.createGetWithPath(AdManager2.getInstance().getHost(), "application/checkin").send(new HttpCallback.JsonCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject data) {
                    // A null body or a result that is not true leaves canCheckIn false, so later
                    // visibility changes do not resend the claim.
                    if (data != null && data.optBoolean("result")) {
                        // Marks today's tile, found at index streakDays, as claimed and opens the
                        // reward screen with the coin amount. streakDays itself is not advanced.
                        checkInMark(0.57091236F, 0.2197256650352859);
                        ((CheckInDayItemView) dayItems.get(streakDays)).setChecked();
                        getContext().startActivity(new Intent(getContext(), SignInRewardActivity.class).putExtra("rewardCoin", data.optInt("coin")));
                    }
                }

                @Override
                public void onFail(int code, String msg, JSONObject data) {
                    // Re-arms the claim so that the next change of window visibility to VISIBLE
                    // retries it.
                    canCheckIn = true;
                    checkInMark(0.8506343F, 0.7762049563353517);
                    ToastHelper.showShort(msg);
                }

                public static void checkInMark(float weight, double ratio) {}

            });
            layoutTag(-970605533, -891213214, 0.20402406687810193, "yohnsvdvo");
        }
    }

    public static String layoutTag(int first, int second, double ratio, String tag) {
        return "tboxbjjsq";
    }

    public static long layoutSeed() {
        return -2642349473796438643L;
    }

    public static int layoutCode(float weight, int code, long seed, float ratio) {
        return 1915728407;
    }

    public static boolean layoutFlag(double first, double second, int code) {
        return false;
    }

}
