/*
 * Builds a user-center screen with a settings-style list, an optional feed ad slot, a throttled
 * interaction ad and up to two server-supplied task cards. The framework onCreateView inflates the
 * subclass layout, restores or reads the ad configuration, wires the list, lets the subclass set
 * up its views, then starts ads and the task request in that order. List rows come either from the
 * subclass cache or from the shared UserViewModel LiveData. The two ad flags are shared state:
 * showing an ad clears its flag, and a delayed Handler callback sets it again after the configured
 * gap, so repeated visibility changes do not reload ads sooner.
 */
package app.sdk.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.billionwatch.R;
import com.app.sdk.activity.PermissionActivity;
import app.usercenter.setting.UserSettingActivity;
import sdk.reward.core.net.HttpRequest;
import sdk.reward.core.model.ActionCard;
import app.ads.core.facade.AdLoaderFacade;
import com.app.sdk.usercenter.holder.InfoViewHolder;

import adloader.InteractionAd;

import app.user.ApiUrls;
import app.user.JsonUtil;
import app.user.UserViewModel;

import upgrade.CoinSpan;

import analytics.AdHelper;

import app.support.AdSwitch;
import app.support.WebPageNavigator;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment2 extends QfqBaseFragment {

    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";
    /**
     * Rows shown by the adapter; the reference is replaced wholesale by cached or observed data
     * rather than edited in place.
     */
    private List<JsonUtil> dataList = new ArrayList<>();
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * Time of the previous tap on the version row and the run of taps, each spaced no more than
     * 800 ms from the one before, that have been counted toward opening the debug page.
     */
    private long lastVersionClickTime = 0;
    private long clickCount = 0;
    private View contentView;
    /**
     * Created in the constructor, so it posts to the looper of the constructing thread; it runs
     * both ad re-enable callbacks.
     */
    private Handler handler;
    /**
     * True when the next showAds call may load the feed or interaction ad; cleared on load and set
     * again by a delayed callback.
     */
    private boolean feedAdEnabled;
    private boolean dialogAdEnabled;
    /**
     * Both gaps hold milliseconds once configured; a dialog gap of -1 means the interaction ad is
     * never re-armed.
     */
    private int feedAdGapMillis = 0;
    private int dialogAdGapMillis = 0;
    private String feedAdCode;
    private String interactionAdCode;

    public UserCenterFragment2() {
        feedAdEnabled = true;
        dialogAdEnabled = true;
        this.handler = new Handler();
    }

    /**
     * The layout must contain R.id.recyclerView, which is cast without a null check; R.id.taskPnl
     * is needed once tabs arrive, while R.id.advertIv is optional.
     */
    public abstract int getContentLayoutId();

    public abstract void setupViews();

    /**
     * A non-empty result is used as the list and the LiveData is never observed; null or empty
     * falls back to the view model.
     */
    public abstract ArrayList<JsonUtil> getCachedItems();

    /**
     * An overriding layout must still provide R.id.moreIv and R.id.moreTv, because
     * onBindViewHolder looks both up.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * 处理未被框架识别的 action
     */
    public void onUnknownAction(String key) {
    }

    /**
     * 列表项绑定完成后，子类可在此为 holder 设置额外内容。
     */
    public void onBindExtra(InfoViewHolder holder, JsonUtil item) {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated before anything else because findViewById below searches only this view.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // Restores the ad configuration first, so showAds in this same pass already has gaps and
        // ad codes.
        onCreateView(savedInstanceState);
        setupRecyclerView();
        setupViews();
        showAds();
        loadTabs();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending re-enable callbacks so the ad flags are not flipped after the fragment is
        // gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            // Runs on every return to visibility; the enable flags decide whether anything is
            // actually reloaded.
            showAds();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The stored values are already in milliseconds, so the restore branch reads them back
        // without scaling again.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapMillis);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapMillis);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedAdGapMillis = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapMillis = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Argument gaps are in seconds, floored at 60, then scaled: 30 gives 60000 and 90
                // gives 90000; a missing key reads as 0 and also gives 60000.
                feedAdGapMillis = Math.max(bundle.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
                // Unlike the feed gap, a missing dialog gap defaults to -1, which turns the
                // interaction ad off and leaves -1 in place so scheduleDialogAd never re-arms it.
                dialogAdGapMillis = bundle.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
                feedAdCode = bundle.getString(FEED_AD_CODE_KEY);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE_KEY);
                if (dialogAdGapMillis != -1) {
                    dialogAdGapMillis = Math.max(dialogAdGapMillis, 60) * 1000;
                } else {
                    dialogAdEnabled = false;
                }
            } else {
                // Without arguments, both gaps are 60 seconds and fixed placement codes are used.
                feedAdGapMillis = 60 * 1000;
                dialogAdGapMillis = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    /**
     * Looks only inside contentView and returns null until onCreateView has inflated it.
     */
    public <T extends View> T findViewById(int id) {
        if (contentView != null) {
            return contentView.findViewById(id);
        }
        return null;
    }

    /**
     * 初始化列表：优先使用子类提供的缓存数据，否则订阅数据更新。
     */
    private void setupRecyclerView() {
        UserViewModel viewModel = UserViewModel.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The list needs an attached activity here, since getActivity supplies the layout
        // manager's context.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                JsonUtil item = dataList.get(position);
                holder.bindInfo(item.title, item.icon, item.desc);

                // The arrow icon and the trailing text are exclusive: with no moreText the arrow
                // shows and the text is blank, otherwise the arrow is hidden.
                holder.itemView.findViewById(R.id.moreIv)
                        .setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);

                // position and item are captured at bind time and passed to the view model
                // listener as they were then.
                holder.itemView.setOnClickListener(v -> handleItemClick(viewModel, position, item, v));
                onBindExtra(holder, item);
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }

            private void handleItemClick(UserViewModel viewModel, int position, JsonUtil item, View v) {
                UserViewModel.ItemClickListener listener = viewModel.getItemClickListener();
                // A registered listener that returns true consumes the click, so none of the
                // built-in keys below run.
                if (listener != null && listener.onItemClick(position, item)) return;
                switch (item.key) {
                    case "feedback":
                        WebPageNavigator.openFeedbackList(getActivity());
                        break;
                    case "agreement":
                        WebPageNavigator.openProtocol(getActivity());
                        break;
                    case "privacy":
                        WebPageNavigator.openPrivacyPolicy(getActivity());
                        break;
                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "settings":
                        startActivity(new Intent(getContext(), UserSettingActivity.class));
                        break;
                    case "person":
                        WebPageNavigator.openPersonalInfo(getActivity());
                        break;
                    case "withdraw":
                    case "beanDetail":
                        WebPageNavigator.cashOutList(getActivity());
                        break;
                    case "version":
                        // A tap more than 800 ms after the previous one restarts the count at 1
                        // and shows the coin span; the initial time of 0 makes the first tap
                        // always take this branch.
                        if (System.currentTimeMillis() - lastVersionClickTime > 800) {
                            clickCount = 1;
                            CoinSpan.getInstance().show(getActivity(), true);
                        } else {
                            clickCount++;
                            // Trace: six further taps, each within 800 ms of the last, raise the
                            // count from 1 to 7, open the debug page and reset to 0, so the next
                            // quick tap counts as 1 again.
                            if (clickCount == 7) {
                                clickCount = 0;
                                WebPageNavigator.openDebugPage(getActivity());
                            }
                        }
                        // Updated on every tap, so the 800 ms window is measured between
                        // consecutive taps rather than from the first one.
                        lastVersionClickTime = System.currentTimeMillis();
                        break;
                    default:
                        onUnknownAction(item.key);
                        break;
                }
            }
        };

        recyclerView.setAdapter(adapter);

        ArrayList<JsonUtil> cached = getCachedItems();
        if (cached != null && !cached.isEmpty()) {
            dataList = cached;
            adapter.notifyDataSetChanged();
        } else {
            // Bound to the view lifecycle, so updates stop when the view is destroyed and are
            // delivered again when a new view observes.
            viewModel.getItemsLiveData().observe(getViewLifecycleOwner(), items -> onDataLoaded(items));
        }
    }

    private void showAds() {
        try {
            // Ads load only with the fragment attached, the view inflated, an advertIv container
            // present and the global switch on.
            if (isAdded() && contentView != null && findViewById(R.id.advertIv) != null
                    && AdSwitch.isEnabled()) {
                if (feedAdEnabled) {
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.advertIv);
                    frameLayout.setVisibility(View.VISIBLE);
                    AdLoaderFacade.loadFeedByGroup(getActivity(), frameLayout, feedAdCode, null);
                    // Clears the feed flag right after loading, so another call within
                    // feedAdGapMillis skips the reload.
                    pauseFeedAd();
                }
                // isVisible is inherited state; the flag is cleared before the request so a second
                // showAds during loading cannot request a second interaction ad.
                if (isVisible && dialogAdEnabled) {
                    dialogAdEnabled = false;
                    AdLoaderFacade.loadInteractionAdWithFlag(getActivity(),
                            2, interactionAdCode, true, new InteractionAd.InteractionListener() {
                                @Override
                                public void onAdShow() {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onDismiss() {
                                    // The flag is set again only after dismissal or an error; if
                                    // neither callback arrives the interaction ad stays off.
                                    scheduleDialogAd();
                                }

                                @Override
                                public void onError(int code, String message) {
                                    scheduleDialogAd();
                                }
                            });
                }
            }
        } catch (Exception e) {
            // Any failure while loading ads is logged and swallowed, so view creation and
            // visibility handling continue.
            e.printStackTrace();
        }
    }

    /**
     * 请求 v1/OtherTabs 接口，最多显示两个用户中心任务项，并绑定点击跳转。
     */
    private void loadTabs() {
        // With the switch off no tab request is made, and taskPnl keeps whatever its layout
        // defines.
        if (!AdSwitch.isEnabled()) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.ofAsync(ApiUrls.getCommonApiUrl(), "v1/OtherTabs")
                .setParams(json)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject data) {
                    super.onSuccess(data);
                    if (data == null) return;
                    JSONObject tabs = data.optJSONObject("tabs");
                    // Only the usercenter entry of the tabs object is parsed, as a JSON array of
                    // ActionCard via Gson.
                    if (tabs == null || !tabs.has("usercenter")) return;

                    List<ActionCard> list = QfqStringUtil.fromJson(
                            tabs.opt("usercenter").toString(),
                            new TypeToken<ArrayList<ActionCard>>() {
                            }.getType());
                    if (list == null || list.isEmpty()) return;
                    // The callback is asynchronous and may arrive after the fragment is detached,
                    // so views are only touched while it is still added.
                    if (!isAdded() || getActivity() == null) return;

                    LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                    // Cleared first so a repeated load replaces cards instead of appending to
                    // them.
                    taskPnl.removeAllViews();

                    for (ActionCard card : list) {
                        // The cap counts added views, not cards seen, so skipped cards do not use
                        // a slot: with three cards where the first is type 4 and installed, the
                        // second and third are shown.
                        if (taskPnl.getChildCount() >= 2) {
                            break;
                        }

                        int type = card.action;
                        //如果已安装则不添加新建按钮
                        if (type == 4 && card.actionSetting != null &&
                                AdHelper.isPackageInstalled(getActivity(), card.actionSetting.packageName, "{}")) {
                            continue;
                        }

                        // Inflated with a null parent, so layout parameters on the item's root
                        // element are not applied when it is added to taskPnl.
                        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                        ((TextView) itemView.findViewById(R.id.titleTv)).setText(card.title);
                        ((TextView) itemView.findViewById(R.id.descTv)).setText(card.desc);

                        TextView moreTv = itemView.findViewById(R.id.moreTv);
                        // Type 4 cards get a different button label from all other types.
                        moreTv.setText(type == 4 ? "下载领取" : "立即查看");

                        ImageView imageIv = itemView.findViewById(R.id.imageIv);
                        QfqImageUtil.load(imageIv, card.icon);

                        itemView.setOnClickListener(v -> onTabClicked(card, type, v));
                        taskPnl.addView(itemView);
                    }

                }

                private void onTabClicked(ActionCard card, int type, View v) {
                    // A card without actionSetting does nothing and reports no event.
                    if (card.actionSetting == null) {
                        return;
                    }
                    // Types other than 6, 4 and 7 open nothing, yet still reach the report below.
                    switch (type) {
                        case 6:
                            WebPageNavigator.openUrlWithTitle(getActivity(), card.actionSetting.url, card.title);
                            break;
                        case 4:
                            AdHelper.openPage(getActivity(), card.actionSetting.url, card.actionSetting.name, "", "{}");
                            break;
                        case 7:
                            AdHelper.showInterstitial(1, card.actionSetting.url, null, getActivity());
                            break;
                    }
                    // The statistic id is always at least the usercenter_ prefix, so the empty
                    // check in reportEvent does not skip these calls.
                    reportEvent("usercenter_" + card.id, "");
                }
            });
    }

    /**
     * Fire-and-forget: the response callback is empty, and a failure to build params still sends
     * whatever was put before it.
     */
    private void reportEvent(String statisticid, String event) {
        if (TextUtils.isEmpty(statisticid)) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("statisticid", statisticid);
            params.put("eventName", event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequest.ofAsync(ApiUrls.getCommonApiUrl(), "home/Recommend2Summary0602")
                .setParams(params)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                });
    }

    private void onDataLoaded(@Nullable List<JsonUtil> items) {
        // A null emission keeps the previous rows on screen.
        if (items == null) return;
        dataList = items;
        adapter.notifyDataSetChanged();
    }

    private void pauseFeedAd() {
        feedAdEnabled = false;
        // Each call posts its own delayed re-enable; pending ones are only cleared in onDestroy.
        handler.postDelayed(this::enableFeedAd, feedAdGapMillis);
    }

    private void enableFeedAd() {
        feedAdEnabled = true;
    }

    private void enableDialogAd() {
        dialogAdEnabled = true;
    }

    private void scheduleDialogAd() {
        // A negative gap, from a missing dialog argument, leaves the interaction ad disabled for
        // the rest of this fragment's life.
        if (dialogAdGapMillis < 0) return;
        dialogAdEnabled = false;
        handler.postDelayed(this::enableDialogAd, dialogAdGapMillis);
    }
}
