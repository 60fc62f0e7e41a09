/*
 * Builds the home tab strip and its ViewPager2 pages for one drama source type. loadConfigTabs
 * waits for the user-info fetch; loadTabData then parses that JSON, reads the bundled asset list,
 * lets fillTabs choose the tabs, creates a ChoicenessFragment for each tab and calls attachPager.
 * loadRemoteTabs instead posts to the custom classify endpoint and builds ChoicenessCustomFragment
 * pages. Both paths append to the shared tabs and pageItems lists, which must stay aligned by
 * index because the adapter reads them by position.
 */
package app.ui.promo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.billionwatch.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.drama.home3.ChoicenessCustomFragment;
import app.drama.home3.ChoicenessFragment;
import app.drama.home3.DramaHomeTabFragment;
import app.drama.client.module.model.KeyValueOption;
import app.drama.feature.series.model.SourceTypes;

import annotation.AttributeAnnotation;
import annotation.ContextAnnotation;

import bean.TabListResponse;

import app.common.FileUtil;
import app.common.RequestBuilder;

import ad.service.HttpCallback;
import ad.service.AdManager2;

import user.UserManager;

import vch.qqf.common.utils.QfqStringUtil;

public class TabLayoutView extends TabLayout {
    /**
     * Tab descriptors in display order; the adapter's page count and the tab labels come from this
     * list.
     */
    private List<KeyValueOption> tabs;
    /**
     * Page fragments, one for each entry in tabs at the same index; createFragment returns these
     * instances rather than building new ones.
     */
    private ArrayList<DramaHomeTabFragment> pageItems;
    private TabLayoutMediator mediator;

    public TabLayoutView(@NonNull @ContextAnnotation Context context) {
        this(context, null);
    }

    public TabLayoutView(@NonNull @ContextAnnotation final Context context, @Nullable @AttributeAnnotation final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutView(@NonNull @ContextAnnotation final Context context, @Nullable @AttributeAnnotation final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabs = new ArrayList<>();
        pageItems = new ArrayList<>();
        // 设置水波纹色
        setTabRippleColor(ColorStateList.valueOf(Color.WHITE));
        // 设置滑动、点击事件
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                styleTabText((TextView) tab.getCustomView(), true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                styleTabText((TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * For each source type, a non-empty remote list wins over the bundled local list; a null
     * response or an empty list falls through to the local copy. Source types other than KS, CDP
     * and CSJ add nothing here.
     */
    private void fillTabs(SourceTypes.SourceTypeEnum sourceType, TabListResponse remoteResponse,
                          TabListResponse localResponse) {
        switch (sourceType) {
            case DRAMA_KS:
                if (remoteResponse != null && CollectionUtils.isNotEmpty(remoteResponse.ksTabs)) {
                    tabs.addAll(remoteResponse.ksTabs);
                } else if (localResponse != null && CollectionUtils.isNotEmpty(localResponse.ksTabs)) {
                    tabs.addAll(localResponse.ksTabs);
                }
                break;
            case DRAMA_CDP:
                if (remoteResponse != null && CollectionUtils.isNotEmpty(remoteResponse.cdpTabs)) {
                    tabs.addAll(remoteResponse.cdpTabs);
                } else if (localResponse != null && CollectionUtils.isNotEmpty(localResponse.cdpTabs)) {
                    tabs.addAll(localResponse.cdpTabs);
                }
                break;
            case DRAMA_CSJ:
                if (remoteResponse != null && CollectionUtils.isNotEmpty(remoteResponse.csjTabs)) {
                    tabs.addAll(remoteResponse.csjTabs);
                } else if (localResponse != null && CollectionUtils.isNotEmpty(localResponse.csjTabs)) {
                    tabs.addAll(localResponse.csjTabs);
                }
                break;
            default:
                break;
        }
        // 添加默认Tab
        if (CollectionUtils.isEmpty(tabs)) {
            tabs.add(new KeyValueOption("精选", "-1"));
        }
    }

    private void loadTabData(SourceTypes.SourceTypeEnum sourceType, Fragment fragment,
                             ViewPager2 viewPager, JSONObject response) {
        // 获取远程的
        TabListResponse remoteResponse = null;
        // A null user-info response leaves remoteResponse null, so fillTabs can only use the asset
        // file.
        if (response != null) {
            remoteResponse = QfqStringUtil.fromJson(response.toString(), TabListResponse.class);
        }
        // 获取本地的
        String tabListJson = FileUtil.readAssetText(getContext(), "drama_tab_display.json");
        TabListResponse localResponse = QfqStringUtil.fromJson(tabListJson, TabListResponse.class);

        fillTabs(sourceType, remoteResponse, localResponse);
        // 创建各个Tab下面的Fragment
        for (int i = 0; i < tabs.size(); i++) {
            KeyValueOption keyValueOption = tabs.get(i);
            pageItems.add(ChoicenessFragment.newInstance(keyValueOption, sourceType));
        }
        attachPager(fragment, viewPager);
    }

    /**
     * 为每个Tab绑定文本、样式
     *
     * @param tab      未被初始化过的Tab
     * @param position 当前位置
     */
    private void configureTab(Tab tab, int position) {
        // The custom view must be set before styling, because the selection listener casts it to
        // TextView.
        if (tab == null) return;
        tab.setCustomView(R.layout.drama_v2_4_tab_indicator_view);
        TextView textView = (TextView) tab.getCustomView();
        KeyValueOption tabInfo = tabs.get(position);
        styleTabText(textView, false);
        textView.setTypeface(null, Typeface.BOLD);
        // The label uses value and falls back to name when value is empty.
        textView.setText(TextUtils.isEmpty(tabInfo.value) ? tabInfo.name : tabInfo.value);
    }

    private void attachPager(Fragment fragment, ViewPager2 viewPager) {
        mediator = new TabLayoutMediator(TabLayoutView.this,
                viewPager, (tab, position) -> configureTab(tab, position));
        viewPager.setAdapter(new FragmentStateAdapter(fragment) {
            @NonNull
            @Override
            public @ContextAnnotation Fragment createFragment(int position) {
                return pageItems.get(position);
            }

            @Override
            public int getItemCount() {
                // The count comes from tabs, so pageItems must hold at least as many entries or
                // createFragment will fail.
                return tabs.size();
            }
        });
        // Jumps to the first page without a scroll animation before the tabs are generated.
        viewPager.setCurrentItem(0, false);
        // Attach runs last because TabLayoutMediator requires the ViewPager2 to already have an
        // adapter; it then calls configureTab once for each page.
        mediator.attach();
    }

    public void loadRemoteTabs(Fragment fragment, ViewPager2 viewPager,
                               SourceTypes.SourceTypeEnum sourceType) {
        RequestBuilder.createPostWithPath(AdManager2.getAdPlatformService().getBaseUrl(),
                        "playlet2/custom-classify-list")
                .send(new HttpCallback.JsonCallback<TabListResponse>() {
                    @Override
                    public Class<TabListResponse> getClazz() {
                        return TabListResponse.class;
                    }

                    @Override
                    public void onSuccess(TabListResponse response) {
                        // Nothing is attached when the response carries no custom tabs.
                        if (response != null && CollectionUtils.isNotEmpty(response.customTabs)) {
                            tabs.addAll(response.customTabs);
                            // The loop walks tabs from index 0, so every entry currently in tabs,
                            // not just the newly added ones, gets a ChoicenessCustomFragment
                            // appended.
                            for (int i = 0; i < tabs.size(); i++) {
                                KeyValueOption keyValueOption = tabs.get(i);
                                pageItems.add(ChoicenessCustomFragment.newInstance(keyValueOption,
                                        sourceType));
                            }
                            attachPager(fragment, viewPager);
                        }
                    }
                });
    }

    public void loadConfigTabs(Fragment fragment, ViewPager2 viewPager, SourceTypes.SourceTypeEnum sourceType) {
        // The tab data is built only after user info arrives; the JSON from that response is what
        // loadTabData parses for the remote tab lists.
        UserManager.getInstance().fetchUserInfo(
                response -> TabLayoutView.this.loadTabData(sourceType, fragment,
                        viewPager, response));
    }


    private void styleTabText(TextView textView, boolean isSelected) {
        // Selected tabs use 18sp text in opaque dark gray 0xff222222; unselected tabs use 15sp
        // text in the lighter 0xff747474.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 18 : 15);
        textView.setTextColor(isSelected ? 0xff222222 : 0xff747474);
    }
}
