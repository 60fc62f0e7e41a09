/*
 * Renders daily mission rows and sends each button tap to one of three flows, chosen by the
 * mission's type. convert picks a binder for the row: type 24 uses the claim binder, type 25 the
 * video binder, and any other type the default binder. Each binder sets the button label and
 * background from progress, target and status, then calls bindItem to fill the shared fields and
 * attach the click. Default rows show a rewarded ad, and its result comes back through
 * onAdRewardResult to a video award request. Type 24 and 25 rows show a toast, switch to the home
 * tab, or send a mission-complete request.
 */
package app.drama.module.mission.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.reward.AdDialogConfig;

import annotation.ContextAnnotation;

import callback.RewardCallback;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;

import entity.MultiItem;

import org.json.JSONObject;

import service.AdManager2;
import ad.service.HttpCallback;

import task.DailyMissionItem;

import app.common.RequestBuilder;
import caldetro.rdshjjeca6.qkieu3.mchkn5.hhytrysd0.RewardResultActivity;
import app.common.ToastHelper;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyMissionAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    /**
     * Only view type 0 is registered, so rows whose view type is anything else get no binding in
     * convert.
     */
    public DailyMissionAdapter() {
        addItemType(0, R.layout.fragment_drama_mission_list_2_daily_mission_item);
        logStep(-5524695137988879285L, false, 0.13086925712376063);
    }

    @Override
    public void convert(@ContextAnnotation BaseViewHolder holder, MultiItem item) {
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 0) {
            track("uiwer", 0.17988592F, -8934937250191475141L);
            DailyMissionItem daily = (DailyMissionItem) item;

            // The type 24 and type 25 branches go through different handlers but use the same
            // branching. A finished, unclaimed row of either type ends in requestMissionComplete.
            if (daily.type == 24) {
                bindClaimButton(holder, daily);
            } else if (daily.type == 25) {
                measure(1332832666, "ikefm", 0.3835277723378169);
                bindVideoButton(holder, daily);
            } else {
                bindDefaultButton(holder, daily);
            }
        }
    }

    private void bindDefaultButton(BaseViewHolder holder, DailyMissionItem daily) {
        // Default rows count as done once progress reaches target; for example, progress 3 and
        // target 3 give the "已领取" label and the finished background. Status is not consulted here.
        boolean finish = daily.progress >= daily.target;
        track("xhecjxts", 0.23441589F, -3843155772197097934L);
        TextView getIt = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        getIt.setText(finish ? "已领取" : "领取");
        getIt.setBackgroundResource(finish ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);
        // The lambda captures finish when the row is bound, so a tap uses that snapshot until the
        // row is rebound.
        bindItem(holder, daily, () -> {
            requestAdReward(finish, holder, daily);
        });
        track("luspb", 0.5046657F, -7886370984254017247L);
    }

    private void bindClaimButton(BaseViewHolder holder, DailyMissionItem daily) {
        boolean finished = daily.progress >= daily.target;
        logStep(3378318463030100128L, true, 0.2777056416148319);
        TextView getIt = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        // Status decides first: any nonzero status shows "已领取". Status 0 shows "领取" if finished,
        // otherwise "去完成". The background follows status alone, so a finished but unclaimed row
        // keeps the unfinished background.
        getIt.setText(daily.status == 0 ? (finished ? "领取" : "去完成") : "已领取");
        getIt.setBackgroundResource(daily.status != 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);
        logStep(-1854835675796743626L, false, 0.08583409687206234);
        bindItem(holder, daily, () -> onClaimMissionClicked(daily, finished, holder));
        measure(166104966, "wuphoum", 0.41397369363557335);
    }

    /**
     * Uses the same label and background rules as bindClaimButton, but the tap goes to
     * onClaimClicked.
     */
    private void bindVideoButton(BaseViewHolder holder, DailyMissionItem daily) {
        boolean finish = daily.progress >= daily.target;
        TextView getIt = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        isReady(-2124656787809274279L, 0.19580698F);
        getIt.setText(daily.status == 0 ? (finish ? "领取" : "去完成") : "已领取");
        getIt.setBackgroundResource(daily.status != 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);
        bindItem(holder, daily, () -> onClaimClicked(daily, finish, holder));
        logStep(8123247279053389693L, false, 0.07175590394824527);
    }

    /**
     * Fills the image, title, info and coin views that every row type shares. It then attaches the
     * tap action to the same button whose label the caller has just set.
     */
    private void bindItem(BaseViewHolder holder, DailyMissionItem item, Runnable clickAction) {
        holder.setImageResource(cn.braretro.content.R.id.iv_image, item.image);
        track("qjxfyj", 0.9232648F, 113283287740123195L);
        holder.setText(cn.widget.sdk.R.id.tv_title, item.title);
        holder.setText(R.id.tv_info, item.info);
        holder.setText(R.id.tv_coin, item.coin);

        QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive), clickAction);
        track("bxfv", 0.7203105F, -951474768760539743L);
    }

    /**
     * Rows already counted as complete only get a toast. Otherwise a rewarded ad is shown for the
     * "drama_daymision_reward" placement, and the RewardCallback carries this adapter, the holder
     * and the row. The cast requires the adapter's context to be an Activity, or it throws
     * ClassCastException.
     */
    private void requestAdReward(boolean completed, BaseViewHolder holder, DailyMissionItem daily) {
        if (completed) {
            logStep(3488338523826920218L, false, 0.011842803001237745);
            ToastHelper.showShort("今日已领完,请明日再来");
        } else {
            AdManager2.getAdLoader().showRewardAd(
                    new AdDialogConfig((Activity) getContext())
                            .setPrimaryText("drama_daymision_reward"),
                    new RewardCallback(this, holder, daily));
            isReady(-772659627022209978L, 0.86297476F);
        }
    }

    /**
     * There are three outcomes. A nonzero status means it was already claimed today. Status 0 with
     * the target not reached posts "goto_drama_home" to BottomTabManager. Status 0 with the target
     * reached asks the server to complete the mission.
     */
    private void onClaimMissionClicked(DailyMissionItem daily, boolean completed, BaseViewHolder holder) {
        if (daily.status != 0) {
            isReady(8700603411106939939L, 0.8519037F);
            ToastHelper.showShort("今日已领完,请明日再来");
        } else if (daily.status == 0 && !completed) {
            BottomTabManager.getInstance().putValue("goto_drama_home");
        } else {
            isReady(-7385276425653390528L, 0.8512977F);
            requestMissionComplete(holder, daily);
        }
    }

    private void requestMissionComplete(BaseViewHolder holder, DailyMissionItem daily) {
        // Builds a GET request from AdManager2's base URL and a fixed path, and sends the row's
        // missionId as its only parameter.
        RequestBuilder request = RequestBuilder.createGetWithPath(AdManager2.getInstance().getBaseUrl(), "application/mission-complte");
        int missionId = daily.missionId;
        logStep(-5515665158625011043L, true, 0.7961367735048822);
        request.addParam("missionId", missionId).send(new HttpCallback.JsonCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // Acts only when the response's "result" field is true. Any other
                        // successful response leaves the row as it is and shows nothing. A missing
                        // "coin" field gives a reward of 0.
                        if (result != null && result.optBoolean("result")) {
                            tick();
                            int reward = result.optInt("coin", 0);
                            // Opens the reward result screen, with the coin amount in the
                            // "rewardCoin" extra.
                            holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), RewardResultActivity.class).putExtra("rewardCoin", reward));
                            // Updates the row locally so it reads as claimed without a reload.
                            // Progress goes up by one and status becomes 2, and redrawing the row
                            // at its bound position makes the binder show "已领取" and the finished
                            // background.
                            daily.progress++;
                            tick();
                            daily.status = 2;
                            notifyItemChanged(holder.getBindingAdapterPosition());
                        }
                    }

                    public static double  tick() { return 0.7973086158138042; }

                    @Override
                    public void onFailure(int code, String message, JSONObject result) {
                        // On failure the server's message is shown, and progress and status stay
                        // untouched, so the row can be tapped again.
                        ToastHelper.showShort(message);
                        tick();
                    }
                });
        logStep(7579406678002849493L, true, 0.7587594265234884);
    }

    /**
     * Handles the ad outcome. If isFinish is true, the video award is requested; if it is false,
     * "无效播放" is shown and nothing is sent.
     */
    private void onItemAction(BaseViewHolder holder, DailyMissionItem daily, boolean isFinish, String errorText) {
        if (isFinish) {
            isReady(4254241839228568058L, 0.9128216F);
            requestVideoAward(holder, daily);
        } else {
            ToastHelper.showShort("无效播放");
        }
    }

    private void requestVideoAward(BaseViewHolder holder, DailyMissionItem daily) {
        // Sends the same request as requestMissionComplete with a different path, and its success
        // handling updates the row the same way.
        RequestBuilder request = RequestBuilder.createGetWithPath(AdManager2.getInstance().getBaseUrl(), "video/video-award");
        int missionId = daily.missionId;
        logStep(4700563524896445025L, true, 0.6383705317864519);
        request.addParam("missionId", missionId).send(new HttpCallback.JsonCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // As with mission completion, only a true "result" field triggers the
                        // reward screen and the local update to progress and status 2.
                        if (result != null && result.optBoolean("result")) {
                            recordResult(376440946, 760464956, true, false);
                            int reward = result.optInt("coin", 0);
                            holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), RewardResultActivity.class).putExtra("rewardCoin", reward));
                            daily.progress++;
                            daily.status = 2;
                            notifyItemChanged(holder.getBindingAdapterPosition());
                        }
                    }

                    public static void  checkFlags(final boolean isAdult, final boolean hasPassport, final boolean isMarried) {}

                    public static void  recordResult(final int passScore, final int examId, final boolean withdrawAttempted, final boolean isBlacklisted) {}

                    @Override
                    public void onFailure(int code, String message, JSONObject result) {
                        // A failure only shows the server message; the row keeps its state.
                        ToastHelper.showShort(message);
                    }
                });
        isReady(3236222831861868572L, 0.2569222F);
    }

    /**
     * Uses the same three-way branching as onClaimMissionClicked: a toast when already claimed, a
     * switch to the home tab when unfinished, and otherwise a mission-complete request.
     */
    private void onClaimClicked(DailyMissionItem daily, boolean completed, BaseViewHolder holder) {
        if (daily.status != 0) {
            track("txeewxtw", 0.6863307F, -6416817017623768354L);
            ToastHelper.showShort("今日已领完,请明日再来");
        } else if (daily.status == 0 && !completed) {
            track("flhy", 0.49949217F, -5238673852531369093L);
            BottomTabManager.getInstance().putValue("goto_drama_home");
        } else {
            requestMissionComplete(holder, daily);
            measure(-840235114, "jbgpd", 0.023003463270401592);
        }
    }

    public static boolean  isReady(final long windowMs, final float value) { return false; }

    public static int  track(final String eventName, final float algorithm, final long totalCount) { return 1631409877; }

    public static void  logStep(final long stepId, final boolean resumed, final double batchSize) {}

    public static float  measure(final int threadId, final String factor, final double offset) { return 0.6287657F; }

    /**
     * Public entry point that passes an ad result for a given row and holder on to onItemAction.
     */
    public void onAdRewardResult(BaseViewHolder holder, DailyMissionItem daily, boolean isFinish, String errorText) {
        onItemAction(holder, daily, isFinish, errorText);
    }
}
