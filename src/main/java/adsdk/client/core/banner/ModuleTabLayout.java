/*
 * A horizontal bar of module tabs. setData builds one tab view per module, binds its icon, title
 * colours and click handlers, and marks the stored start index as selected. Taps, setCurPosition
 * and selectTabAt all go through selectModule, which deselects the old module, redraws both tabs,
 * calls the listener and then clears the new tab's dot and badge. Tab views are cached by position
 * in tabHolders. Dot and badge decoration comes from AppConfigManager's TabDisplayInfo and is
 * applied when the window gains focus. onMeasure forces the bar's height to tabHeight.
 */
package adsdk.client.core.banner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.drama.billionwatch.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import badge.BadgeView;

import app.module2.AppConfigManager;
import app.module2.TabDisplayInfo;

import app.support.DensityUtil;
import app.support.AdSwitch;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleTabLayout extends LinearLayout {
    /**
     * Position of the selected tab, used directly as an index into modules. It starts at 0 and
     * setData overwrites it with AppConfigManager's selected index.
     */
    private int currentIndex;
    private OnTabSelectedListener tabSelectedListener;
    private List<IQfqModule> modules;

    /**
     * Tab views keyed by position. setData removes child views but keeps this cache, so a later
     * setData reuses the holder, and its layout, already created at each position.
     */
    private final SparseArray<TabHolder> tabHolders;
    /**
     * Pixel height passed to onMeasure, computed by updateTabHeight as 49dp or 72dp.
     */
    private int tabHeight;
    /**
     * True until a module's ext sets clipChildren=false. It picks the item layout, whether tabs
     * get the bottom background, and whether bindTabView resizes the selected tab.
     */
    private boolean useBottomStyle;
    private boolean useLargeHeight;
    /**
     * Created lazily by updateTabBadge. While it is still null, each window focus gain re-runs
     * bindTab on every tab.
     */
    @Nullable
    private SparseArray<BadgeView> badgeViews;

    public ModuleTabLayout(Context context) {
        this(context, null);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModuleTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        currentIndex = 0;
        modules = new ArrayList<>();
        tabHolders = new SparseArray<>();

        useBottomStyle = true;

        // setData calls removeAllViews, so this inflated content only lasts until the first
        // non-empty setData.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);

        // useLargeHeight is still false here, so the initial height is 49dp.
        updateTabHeight();
    }

    /**
     * Applies dot text, background, animation, shape and badge from the TabDisplayInfo found by
     * module url and name. Nothing is decorated unless that info exists and the module config
     * enables the tab dot.
     */
    private void bindTab(int position, TabHolder tabHolder) {
        QfqModuleConfig moduleConfig = modules.get(position).getConfig();
        TabDisplayInfo info = AppConfigManager.getInstance().getTabDisplayInfo(moduleConfig.getUrl(), moduleConfig.getName());
        if (tabHolder != null && tabHolder.rootView != null) {
            // Gives lower positions a higher z, e.g. position 0 at z 0 and position 2 at z -2.
            // Where tab views overlap, earlier tabs draw on top.
            tabHolder.rootView.setZ(-position);
        }

        if (info != null && moduleConfig.isShowTabDot()) {
            if (info.dotText != null) {
                tabHolder.dotView.setText(info.dotText);
                if (tabHolder.constraints != null) {
                    ConstraintSet constraints = tabHolder.constraints;
                    // Visibility goes through the ConstraintSet because applyTo reapplies the
                    // set's stored visibility. A direct setVisibility would be undone by the next
                    // applyTo on this tab.
                    constraints.setVisibility(tabHolder.dotView.getId(), View.VISIBLE);
                    constraints.applyTo((ConstraintLayout) tabHolder.rootView);
                }
                if (!StringUtils.isEmpty(info.backgroundDrawable)) {
                    try {
                        // Resolves a drawable by resource name. An id of 0 means it was not found
                        // and is skipped; any exception is only printed.
                        int backgroundId = QfqResourceUtil.getDrawableId(getContext(), info.backgroundDrawable);
                        if (backgroundId != 0) {
                            tabHolder.dotView.setBackground(getResources().getDrawable(backgroundId));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!StringUtils.isEmpty(info.animName)) {
                    try {
                        int animId = QfqResourceUtil.getAnimId(getContext(), info.animName);
                        if (animId != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                            if (animation != null) {
                                tabHolder.dotView.startAnimation(animation);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (tabHolder.constraints != null) {
                if (info.isSquare) {
                    // "h,1:1" with a height of 0 makes the height follow the width, so the dot is
                    // square. The else branch clears the ratio and lets the height wrap its text.
                    tabHolder.constraints.setDimensionRatio(tabHolder.dotView.getId(), "h,1:1");
                    tabHolder.constraints.constrainHeight(tabHolder.dotView.getId(), 0);
                }else {
                    tabHolder.constraints.setDimensionRatio(tabHolder.dotView.getId(), "");
                    tabHolder.constraints.constrainHeight(tabHolder.dotView.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                tabHolder.constraints.applyTo((ConstraintLayout) tabHolder.rootView);
            }
            if (!TextUtils.isEmpty(info.badge)) {
                // The badge is posted 500 ms later on the dot view's queue. showTabBadge then
                // creates or reuses this position's BadgeView.
                tabHolder.dotView.postDelayed(() -> showTabBadge(position, info), 500);
            }
        }
    }

    /**
     * Returns null for out-of-range positions; otherwise it returns the cached holder or inflates
     * one. A protruding module always gets the protruding layout, whatever the style. The layout
     * is fixed when the holder is first created, and inflation does not attach the view; addTab
     * adds it.
     */
    private TabHolder obtainTabHolder(int position) {
        if (position < 0 || position >= modules.size()) {
            return null;
        }

        QfqModuleConfig moduleConfig = modules.get(position).getConfig();
        TabHolder tabHolder = tabHolders.get(position);
        if (tabHolder == null) {
            View rootView;
            if (moduleConfig.isProtruding()) {
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (useBottomStyle) {
                    rootView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    rootView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            tabHolder = new TabHolder(rootView);
            tabHolders.append(position, tabHolder);
        }
        return tabHolder;
    }

    /**
     * Runs after a tab becomes selected. Unlike bindTab, it also requires info.enabled.
     */
    private void clearTabDot(int position, QfqModuleConfig moduleConfig) {
        TabDisplayInfo info = AppConfigManager.getInstance().getTabDisplayInfo(moduleConfig.getUrl(), moduleConfig.getName());
        if (info != null && info.enabled && moduleConfig.isShowTabDot()) {
            if (info.dotText != null) {
                setDotState(position, View.GONE);
                // Clearing dotText on the info object stops bindTab's text branch from showing the
                // dot again for this info.
                info.dotText = null;
            }
            if (!TextUtils.isEmpty(info.badge)) {
                // Passing false hides the badge and drops its BadgeView from badgeViews.
                updateTabBadge(position, info, false);
            }
            if (info.persist) {
                // When dotKey is empty the module name is used, e.g. moduleName "home" gives the
                // key "TAB_DOT_KEY_PREFIX_home", saved with the info as JSON.
                String dotKey = TextUtils.isEmpty(info.dotKey) ? info.moduleName : info.dotKey;
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + dotKey, QfqStringUtil.toJson(info));
            }
        }
    }

    private void selectTab(int index) {
        selectModule(index, true);
    }

    /**
     * fromUser is true only for taps, and it is the only case that records statistics(true).
     */
    private void selectModule(int index, boolean fromUser) {
        IQfqModule newFragment = modules.get(index);
        QfqModuleConfig config = newFragment.getConfig();
        // A tab with no title and neither image is ignored entirely.
        if (TextUtils.isEmpty(config.getTitle()) && TextUtils.isEmpty(config.getNormalImg()) && TextUtils.isEmpty(config.getSelectedImg())) {
            return;
        }
        boolean statistics = AdSwitch.isEnabled();
        if (1 == config.getAction()) {
            // action为1时只通知模块,不改变底部按钮的选中状态
            newFragment.onModuleSelected(getContext(),false, fromUser);
            //根据点击事件统计
            if (fromUser && statistics) {
                newFragment.statistics(true);
            }
            return;
        }
        // Reselecting the current tab does nothing: no callback, no statistics and no dot
        // clearing.
        if (currentIndex == index) {
            return;
        }
        // The old module must be told it is deselected before refreshTab, because bindTabView
        // reads isShowing to choose its colours. For the same reason the new tab is refreshed only
        // after its module's onModuleSelected(true).
        modules.get(currentIndex).onModuleSelected(getContext(),false, false);
        refreshTab(currentIndex);
        newFragment.onModuleSelected(getContext(),true, fromUser);
        if (null != tabSelectedListener) {
            tabSelectedListener.onTabSelected(index);
        }
        //根据点击事件统计
        if (fromUser && statistics) {
            newFragment.statistics(true);
        }
        refreshTab(index);
        currentIndex = index;
        // currentIndex is updated before the dot is cleared, so setDotState and badge updates see
        // the new selection.
        clearTabDot(index, config);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height constraint is ignored; the bar is always exactly tabHeight pixels
        // tall. OR-ing EXACTLY with the size matches MeasureSpec.makeMeasureSpec while tabHeight
        // fits in the size bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.EXACTLY | tabHeight);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && badgeViews == null) {
            // The loop is bounded by both sizes, and holders are looked up by key i, which matches
            // setData's positions 0..n-1.
            for (int i = 0; i < tabHolders.size() && i < modules.size(); i++) {
                bindTab(i, tabHolders.get(i));
            }
        }
    }

//==============================
//  private
//------------------------------

    private void onTitleClick(int index, View v) {
        selectTab(index);
    }

    private void updateTabHeight() {
        if (useLargeHeight) {
            // DensityUtil.dp turns 72dp (large) or 49dp (normal) into the pixel value that
            // onMeasure uses.
            tabHeight = DensityUtil.dp(getContext(), 72);
        } else {
            tabHeight = DensityUtil.dp(getContext(), 49);
        }
    }

    /**
     * Positions without a cached holder are skipped silently.
     */
    private void refreshTab(int index) {
        TabHolder holder = tabHolders.get(index);
        if (holder == null) {
            return;
        }
        bindTabView(holder, index);
    }

    private void onContentClick(int index, View v) {
        selectTab(index);
    }

    private void onIconClick(int index, View v) {
        selectTab(index);
    }

    /**
     * Selected state comes from module.isShowing(), not from currentIndex.
     */
    private void bindTabView(TabHolder holder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }

        IQfqModule newFragment = modules.get(position);
        QfqModuleConfig config = newFragment.getConfig();

        String img;
        boolean useIconTint = config.isUseIconTint();
        if (newFragment.isShowing()) {
            img = config.getSelectedImg();
            // A selected tab without its own selected image is shown with the normal image. If
            // icon tint is on, that image is tinted with the selected colour.
            if (useIconTint && TextUtils.isEmpty(img)) {
                holder.iconView.setImageTintList(ColorStateList.valueOf(parseColor(config.getSelectedColor())));
            } else {
                holder.iconView.setImageTintList(null);
            }
            if (TextUtils.isEmpty(img)) {
                img = config.getNormalImg();
            }

            holder.titleView.setTextColor(parseColor(config.getSelectedColor()));
        } else {
            img = config.getNormalImg();
            // An unselected tab is tinted with the normal colour only when tint is on. Otherwise
            // the tint is cleared, so a tint left from the selected state does not remain.
            holder.iconView.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null);
            holder.titleView.setTextColor(parseColor(config.getNormalColor()));
        }

        // In the unclipped style the selected tab grows to 66dp tall, with 16dip text and a
        // 48x44dp icon. Other tabs wrap their content, with 12dip text and a 32dp square icon.
        if (!useBottomStyle) {
            ViewGroup.LayoutParams layoutParams = holder.rootView.getLayoutParams();
            if (newFragment.isShowing()) {
                layoutParams.height = DensityUtil.dp(getContext(), 66);
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.iconView.getId(), DensityUtil.dp(getContext(), 48));
                    holder.constraints.constrainHeight(holder.iconView.getId(), DensityUtil.dp(getContext(), 44));
                }
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int imgSize = DensityUtil.dp(getContext(), 32);
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.iconView.getId(), imgSize);
                    holder.constraints.constrainHeight(holder.iconView.getId(), imgSize);
                }
            }
            holder.rootView.setLayoutParams(layoutParams);
            if (holder.constraints != null) {
                holder.constraints.applyTo((ConstraintLayout) holder.rootView);
            }
        }

        QfqImageUtil.load(holder.iconView, img, 0, 0, 0, R.drawable.icon_default_tab);

        // Tab背景
        if (config.isProtruding()) {
            holder.rootView.setBackgroundColor(0);
            holder.iconView.setOnClickListener(v -> {
                onIconClick(position, v);
            });
            holder.titleView.setOnClickListener(v -> {
                onTitleClick(position, v);
            });
        } else {
            if (useBottomStyle) {
                holder.rootView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.contentView.setOnClickListener(v -> {
                onContentClick(position, v);
            });
        }

        holder.titleView.setText(config.getTitle());
    }

    private void showTabBadge(int index, TabDisplayInfo info) {
        updateTabBadge(index, info, true);
    }

    /**
     * Returns 0, which is transparent, for null, empty or unparseable input. For example "#FF0000"
     * gives 0xFFFF0000, while "abc" gives 0.
     */
    private int parseColor(String color) {
        int rgb = 0;
        if (!TextUtils.isEmpty(color)) {
            try {
                rgb = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
            }
        }
        return rgb;
    }

//==============================
//  public
//------------------------------

    public int getCurPageIndex() {
        return currentIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    public void setCurPosition(int pos) {
        // Programmatic selection: fromUser is false, so no statistics are recorded.
        selectModule(pos, false);
    }

    public void setData(List<IQfqModule> modules) {
        // A null or empty list is ignored, and the existing tabs stay as they are.
        if (modules == null || modules.isEmpty()) {
            return;
        }

        // Height mode and start index are read before any tab is built, so the first measure and
        // first bind use them.
        useLargeHeight = AppConfigManager.getInstance().isLargeTabHeight();
        currentIndex = AppConfigManager.getInstance().getSelectedIndex();
        updateTabHeight();

        this.modules = modules;

        removeAllViews();

        for (int i = 0; i < modules.size(); i++) {

            // 设置Style
            if (useBottomStyle) {
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean clipChildren = (Boolean) ext.get("clipChildren");
                    // A module with clipChildren=false switches the whole bar to unclipped style
                    // for this and all later tabs, and the change is never reverted. This requires
                    // the view to have a ViewGroup parent. A missing or unparseable
                    // "backgroundColor" ext yields a transparent background.
                    if (clipChildren != null && !clipChildren) {
                        useBottomStyle = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        setBackgroundColor(parseColor(String.valueOf(ext.get("backgroundColor"))));
                    }
                }
            }

            // The start tab only has its module notified, with fromUser false and
            // statistics(false). The listener is not called and its dot is not cleared. This runs
            // before addTab, so bindTabView can draw the tab as selected if the module now reports
            // isShowing.
            if (currentIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (AdSwitch.isEnabled()) {
                    module.statistics(false);
                }
            }
            //记录初始坐标
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * 设置红点的显示状态
     */
    public void setDotState(int position, int visibility) {
        TabHolder tabHolder = tabHolders.get(position);
        if (tabHolder == null) {
            return;
        }
        // Hiding cancels any running dot animation.
        if (visibility != View.VISIBLE && tabHolder.dotView.getAnimation() != null) {
            // clear动画
            tabHolder.dotView.getAnimation().cancel();
        }

        if (tabHolder.constraints != null) {
            // Any value other than VISIBLE, including INVISIBLE, becomes GONE. The change only
            // takes effect for ConstraintLayout tab roots.
            tabHolder.constraints.setVisibility(tabHolder.dotView.getId(), visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
            tabHolder.constraints.applyTo((ConstraintLayout) tabHolder.rootView);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener l) {
        this.tabSelectedListener = l;
    }

    /**
     * Linear search that returns the first module whose config name matches. Empty names and
     * modules with a null config never match.
     */
    public IQfqModule findModuleByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config == null) {
                continue;
            }
            if (moduleName.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    public void updateTabBadge(int position, TabDisplayInfo info, boolean badgeShowing) {
        TabHolder tabHolder = tabHolders.get(position);
        if (tabHolder == null) {
            return;
        }

        if (badgeViews == null) {
            badgeViews = new SparseArray<>();
        }

        BadgeView badgeView = badgeViews.get(position);
        // The first call for a position fixes the badge style and target. Later shows reuse that
        // view until a hide removes it, and the next show then builds a new one from the current
        // info.
        if (badgeView == null) {
            badgeView = new BadgeView(getContext(), info.badgeStyle)
                    .setTarget(info.badge);
            badgeViews.put(position, badgeView);
        }

        if (badgeShowing) {
            badgeView.show(tabHolder.rootView);
        }else {
            badgeView.hide();
            badgeViews.remove(position);
        }
    }

    public IQfqModule getModule(int position) {
        // Returns null for any index outside the list.
        if (modules != null && modules.size() > 0 && position < modules.size() && position > -1) {
            return modules.get(position);
        }
        return null;
    }

    public void selectTabAt(int position, boolean fromUser) {
        selectModule(position, fromUser);
    }

    /**
     * Appends the tab view at the end of the bar. index chooses the holder and binding, not the
     * insertion point, so calls are expected in position order as setData makes them. Out-of-range
     * indexes add nothing.
     */
    public void addTab(int index) {
        TabHolder tabHolder = obtainTabHolder(index);
        if (tabHolder != null) {
            bindTabView(tabHolder, index);
            addView(tabHolder.rootView);
        }
    }

//==============================
//  inner/nested classes
//------------------------------

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Holds the views found by fixed ids; a layout without one of those ids leaves that field
     * null. The ConstraintSet is cloned once, only for ConstraintLayout roots. Later size and
     * visibility changes are made on it and pushed with applyTo, so it holds the tab's current
     * constraint state.
     */
    public static class TabHolder {

        public View rootView;
        public ImageView iconView;
        public TextView titleView;
        public View contentView;
        public TextView dotView;
        public ConstraintSet constraints;

        public TabHolder(View rootView) {
            this.rootView = rootView;
            iconView = rootView.findViewById(R.id.iv_icon);
            titleView = rootView.findViewById(R.id.tv_name);
            contentView = rootView.findViewById(R.id.content);
            dotView = rootView.findViewById(R.id.view_dot);
            if (rootView instanceof ConstraintLayout) {
                constraints = new ConstraintSet();
                constraints.clone((ConstraintLayout) this.rootView);
            }
        }

    }
}
