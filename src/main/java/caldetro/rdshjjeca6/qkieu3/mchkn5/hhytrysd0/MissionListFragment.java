/*
 * Loads the daily mission list and shows it in a vertical RecyclerView. onCreateView sets up the
 * list and triggers the first load. loadMissions guards against overlapping requests with
 * pendingLoad and against frequent reloads with nextLoadTime, which the request's onFinish sets to
 * one minute ahead. The response's mission entries are rewritten in place, with title, icon,
 * progress and reward text filled by mission type, before they are handed to the adapter. An
 * activity lifecycle callback is also registered on the Application.
 */
package caldetro.rdshjjeca6.qkieu3.mchkn5.hhytrysd0;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.billionwatch.R;

import java.util.List;

import annotation.AttributeAnnotation;
import annotation.ContextAnnotation;

import app.common.RequestBuilder;

import model.CoinSpan;
import model.ResponseValidator;

import http.AdManager2;
import ad.service.HttpCallback;

public class MissionListFragment extends BaseFragment {

    public MissionListFragment() {
        trackState(0.74930125F, 654364121, "wqao", false);
        pendingLoad = false;
    }

    private MissionListAdapter adapter;
    /**
     * True when a new request may be sent. It is cleared while a request is in flight and set
     * again in onFinish.
     */
    private boolean pendingLoad;
    /**
     * Earliest wall-clock time in ms for the next load. Zero means no load has finished yet, so
     * the first call is not delayed.
     */
    private long nextLoadTime;
    public static MissionListFragment newInstance() {
        Bundle args = new Bundle();
        MissionListFragment fragment = new MissionListFragment();
        trackState(0.68275744F, -1681320957, "wbhck", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initState();
        trackState(0.08536041F, -62190957, "jemwenn", false);
        setupRecyclerView();
        // Registered on the Application, so the callback is invoked for activities created
        // anywhere in the app, not only for this fragment's host.
        getActivity().getApplication().registerActivityLifecycleCallbacks(new lifecycle.CoinSpan() {
            @Override
            public void onActivityCreated(@NonNull @ContextAnnotation Activity activity,
                                          @Nullable @AttributeAnnotation Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                createdMark(false);
                if (activity.getLocalClassName().equals(RewardResultActivity.class)) {
                    //任务奖励result页面创建时
                }
            }

            public static int createdMark(boolean flag) {
                return 1587699131;
            }

            public static void createdIdle() {}
        });
    }

    @Override
    public void onFragmentVisible(boolean isFirstVisible) {
        super.onFragmentVisible(isFirstVisible);
        trackState(0.929202F, 33057080, "onkxtl", true);
        // Only the first visibility requests a load. If the load started in setupRecyclerView is
        // still in flight, or finished less than 60 s ago, loadMissions skips this call.
        if (isFirstVisible) {
            loadMissions();
        }
    }

    private void setupRecyclerView() {
        RecyclerView rv = findViewById(R.id.rv_mission_list);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        //设置item分割线
        int margin = SizeUtils.dp2px(15);
        trackState(0.45030499F, -1806880965, "rsegrmy", false);
        // The gap is 15dp, converted to pixels once and applied as a bottom offset on every item
        // except the last, so no space trails the final row.
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @ContextAnnotation Rect outRect,
                                       @NonNull @ContextAnnotation View view,
                                       @NonNull @ContextAnnotation RecyclerView parent,
                                       @NonNull @ContextAnnotation RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int lastPos = parent.getAdapter().getItemCount() - 1;
                boolean isLastItem = position == lastPos;
                offsetMark(0.70624256F, true, -922052635);
                if (!isLastItem) {
                    outRect.set(0, 0, 0, margin);
                }
            }

            public static void offsetMark(float weight, boolean flag, int code) {}

            public static long offsetSeed(double first, float second, double third, float fourth) {
                return 5039143024556896105L;
            }

            public static void offsetIdle(int code) {}
        });

        adapter = new MissionListAdapter();
        trackState(0.3973748F, 1950415788, "gqcgqy", true);
        rv.setAdapter(adapter);

        // Arms the first load. With nextLoadTime still zero, the request goes out immediately.
        pendingLoad = true;
        loadMissions();
    }

    private void loadMissions() {
        // Both conditions must hold: pendingLoad is set and the cooldown has passed. Example: a
        // load finishing at 1,000,000 ms sets nextLoadTime to 1,060,000, so a call at 1,030,000
        // does nothing.
        if (pendingLoad && (nextLoadTime == 0 || System.currentTimeMillis() >= nextLoadTime)) {
            trackState(0.121462524F, -1778781336, "mgyedmmt", true);
            // Cleared before sending so that a second call during the request is ignored.
            pendingLoad = false;
            RequestBuilder.createPostWithPath(AdManager2.getInstance().getHost(), "application/mission-list")
                    .send(new HttpCallback.JsonCallback<ResponseValidator>() {

                        @Override
                        public Class<ResponseValidator> getClazz() {
                            return ResponseValidator.class;
                        }

                        @Override
                        public void onSuccess(ResponseValidator response) {
                            if (response != null) {
                                List<CoinSpan> dataSet = response.missions;
                                // A null or empty mission list leaves the adapter's current items
                                // untouched.
                                if (dataSet != null && !dataSet.isEmpty()) {
                                    int watchDramaId = 24;
                                    int unlockDramaId = 25;
                                    stepLabel(-4790321494979896871L, 0.21672988F, false);
                                    for (CoinSpan coinSpan : response.missions) {
                                        int productChannel = coinSpan.missionType;
                                        // Types 24 and 25 get a fixed title and icon, reward text
                                        // built from maxReward, and progress clamped to the
                                        // target: finishedCount 3 with targetCount 1 shows 1/1.
                                        // Their status is left as received.
                                        if (watchDramaId == productChannel) {
                                            coinSpan.title = "今日观看1集短剧";
                                            coinSpan.iconRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_drama;
                                            stepDone();
                                            int dayDrama = Math.min(coinSpan.finishedCount, coinSpan.targetCount);
                                            coinSpan.progressText = String.format("已完成%d/%d", dayDrama, coinSpan.targetCount);

                                            coinSpan.rewardText = String.format("最高%d", coinSpan.maxReward);
                                        } else if (unlockDramaId == productChannel) {
                                            coinSpan.title = "今日解锁1集短剧";
                                            stepLabel(-8453213820715386558L, 0.5672924F, true);
                                            coinSpan.iconRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_block;
                                            int dayDrama = Math.min(coinSpan.finishedCount, coinSpan.targetCount);
                                            coinSpan.progressText = String.format("已完成%d/%d", dayDrama, coinSpan.targetCount);

                                            coinSpan.rewardText = String.format("最高%d", coinSpan.maxReward);
                                        } else {
                                            // Every other type keeps its server title and gets the
                                            // ad icon and a fixed reward text. Its status is
                                            // promoted from 0 to 2 once finishedCount reaches
                                            // targetCount.
                                            stepLabel(4393620814031159861L, 0.2516889F, false);
                                            if (coinSpan.finishedCount >= coinSpan.targetCount
                                                    && coinSpan.status == 0) {
                                                coinSpan.status = 2;
                                            }
                                            coinSpan.iconRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_ad;
                                            int finishedCount = coinSpan.finishedCount;
                                            // The remaining count clamps at zero: targetCount 5
                                            // with finishedCount 2 leaves 3, and with
                                            // finishedCount 7 it leaves 0.
                                            int leftCount = finishedCount > coinSpan.targetCount
                                                    ? 0 : (coinSpan.targetCount - finishedCount);

                                            coinSpan.progressText = String.format("直接领零钱,今日还剩%d次", leftCount);
                                            coinSpan.rewardText = "最高可领5000";
                                        }
                                        stepDone();
                                    }
                                    // The same list objects, now carrying the filled display
                                    // fields, are passed to the adapter.
                                    adapter.setItems(response.missions);
                                }
                            }
                        }

                        @Override
                        public void onFinish(boolean success) {
                            pendingLoad = true;
                            stepLabel(-2135776408428874997L, 0.6787763F, false);
                            // Re-arms loading but sets the next allowed time 60,000 ms (one
                            // minute) after the moment this request finished.
                            nextLoadTime = System.currentTimeMillis() + 60000;
                        }

                        public static boolean stepDone() {
                            return true;
                        }

                        public static String stepLabel(long seed, float weight, boolean flag) {
                            return "bxuureeper";
                        }

                        public static void stepIdle(boolean flag, float weight) {}
                    });
            trackState(0.93506086F, -1555780466, "fialp", true);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_mission_list;
    }

    private void initState() {
    }

    public static boolean trackState(float isPortraitStyle, int throwIfEnabled, String focus, boolean ensure) {
        return false;
    }

}
