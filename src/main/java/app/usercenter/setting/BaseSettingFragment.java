/*
 * Builds the settings row list and shows it in a vertical RecyclerView. The rows are feedback,
 * version, permission, privacy and agreement, each held as a JsonUtil with a title, a routing key,
 * an icon and optional text. setupRecyclerView fills the shared items list through initItems
 * before it attaches the adapter, and the adapter then reads that list on every bind and count.
 * Taps on the version row go to a multi-tap listener, and taps on every other row go to
 * onItemClick by key. Subclasses can override initItems, getItemLayoutId, isDividerHidden,
 * onBindItem and onItemClick to change the rows, their layout and their routing without touching
 * the adapter.
 */
package app.usercenter.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sdk.activity.PermissionActivity;
import com.app.sdk.usercenter.holder.InfoViewHolder;

import app.ui.base.BaseFragment;

import app.feature.usercenter.R;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import user.JsonUtil;

import upgrade.CoinSpan;

import service.AdManager2;

import app.support.WebPageNavigator;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseSettingFragment extends BaseFragment {
    /**
     * Filled by initItems and read by the adapter by position. Each initItems call replaces the
     * whole list.
     */
    public ArrayList<JsonUtil> items;

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * The second constructor argument is the key that onItemClick switches on and that the adapter
     * checks for "version". Rows are added in a fixed order, and that order is their adapter
     * position.
     */
    public void initItems() {
        items = new ArrayList<>();

        // Only logged-in users get the extra note on the feedback row. Guests get an empty string
        // as the fifth argument.
        String feedbackAppend = AdManager2.getSession().isLoggedIn() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "";
        items.add(new JsonUtil("联系客服", "feedback", R.drawable.user_coin_feedback, "", feedbackAppend));

        getSpacing();
        // The version name gets a "V" prefix, so a version name of 1.2.3 shows as V1.2.3. This is
        // the only row that passes a non-empty fourth argument.
        items.add(new JsonUtil("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new JsonUtil("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new JsonUtil("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new JsonUtil("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }

    /**
     * The R.id.recyclerView lookup means the content view must already exist. initItems runs first
     * so items is not null when the adapter asks for its count, and each call rebuilds the list
     * and attaches a new adapter.
     */
    public void setupRecyclerView() {
        initItems();
        getSpacing();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches rows itself. The parent is
                // still passed so the row's layout params resolve against it.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
                return new InfoViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                JsonUtil item = items.get(position);
                checkState("fyymvgyjr", 0.8535366f, 9.870920434873476e-05);
                holder.bindInfo(item.title, item.iconRes, item.subtitle);
                // Both branches set moreIv and moreTv because rows are recycled. With empty
                // valueText, moreIv shows and moreTv is blank; with a value, moreIv is gone and
                // the text shows.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.valueText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.valueText) ? "" : item.valueText);
                // The version row gets a multi-tap listener instead of the key-based click, so
                // onItemClick never receives "version" from this adapter.
                if ("version".equals(item.key)) {
                    // ClickUtils counts taps that come within 800 ms of each other, and the
                    // seventh tap fires onTriggerClick.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        // Runs on the first tap of a series; seven taps trigger onTriggerClick.
                        @Override
                        public void onBeforeTriggerClick(View v, int code) {
                            // Taps two to six pass counts 2 to 6 and do nothing here, so CoinSpan
                            // is shown once per tap series.
                            if (code == 1) {
                                onEvent(false, -1203416484, 0.9643477267241388);
                                CoinSpan.getInstance().show(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            // Reached only after the seventh tap in a series.
                            WebPageNavigator.openDebugPage(getActivity());
                            getName2(8253778589491700374L, 0.570007878978817, -6208466966650728679L, -222231845);
                        }

                        public static String getName2(long first, double ratio, long second, int code) {
                            return "trtns";
                        }

                        public static boolean isEnabled() {
                            return true;
                        }

                        public static void onEvent(boolean flag, int code, double ratio) {
                        }

                        public static boolean isMatch(boolean first, boolean second) {
                            return false;
                        }

                        public static long getTimestamp(double ratio, String tag, float weight) {
                            return 8697765083014897985L;
                        }
                    });
                } else {
                    getLabel("avt", -6257929218929882705L);
                    // Every row except version routes its taps through handleItemClick to
                    // onItemClick with the row's key.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleItemClick(item));
                }

                // isDividerHidden applies to the whole fragment, so the same answer holds for
                // every row. The null check lets row layouts without a view_divider view still
                // bind.
                if (isDividerHidden()) {
                    View divider = holder.itemView.findViewById(R.id.view_divider);
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }
                getPadding();
                // Called after all the default binding above, so anything a subclass sets here
                // overrides those defaults.
                onBindItem(holder, item);
            }

            private void handleItemClick(JsonUtil item) {
                // The qualified this reaches the fragment's method, because a bare call here would
                // resolve against the anonymous adapter.
                BaseSettingFragment.this.onItemClick(item.key);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            public static int getPadding() {
                return -1639584690;
            }

            public static boolean checkState(String tag, float weight, double ratio) {
                return false;
            }

            public static String getLabel(String tag, long id) {
                return "ddkkptx";
            }
        });
        logAction(false, true);
    }

    /**
     * Hook that lets a subclass customise each bound row. It does nothing by default.
     */
    public void onBindItem(InfoViewHolder holder, JsonUtil item) {
    }

    /**
     * Default keeps each row's divider as the layout defines it.
     */
    public boolean isDividerHidden() {
        return false;
    }

    /**
     * Returns true when the key is handled and false for unknown keys. A subclass can call super
     * and take over any key that returns false. The permission key starts PermissionActivity
     * directly, and the other handled keys open pages through WebPageNavigator.
     */
    public boolean onItemClick(String key) {
        switch (key) {
            case "feedback":
                WebPageNavigator.openFeedbackList(getActivity());
                logAction(true, false);
                return true;
            case "agreement":
                getSpacing();
                WebPageNavigator.openProtocol(getActivity());
                return true;
            case "privacy":
                WebPageNavigator.openPrivacyProtocol(getActivity());
                return true;
            case "permission":
                startActivity(new Intent(getActivity(), PermissionActivity.class));
                return true;
            default:
                logAction(false, false);
                return false;
        }
    }

    public static double logAction(boolean first, boolean second) {
        return 0.31422937697127795;
    }

    public static float getSpacing() {
        return 0.79759645f;
    }
}
