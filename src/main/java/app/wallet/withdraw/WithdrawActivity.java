/*
 * Hosts the two withdrawal pages in a ViewPager2 with a tab strip, coin first and melvitro second.
 * launch stores a type flag in the intent. initPage reads the flag back to pick the starting page,
 * wires the tabs to the pager through TabLayoutMediator and hooks the close button to finish. Tab
 * text styling is shared: bindTab styles each new tab as unselected, and the selection listener
 * switches size and colour as tabs change.
 */
package app.wallet.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.drama.billionwatch.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import annotation.ContextAnnotation;
import annotation.AttributeAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawActivity extends BaseActivity {
    
    public static void launch(Context context, boolean type) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        // true is stored as 1 and opens the coin page; false is stored as 0 and opens the melvitro
        // page.
        intent.putExtra("type", type ? 1 : 0);
        
        ActivityUtils.startActivity(intent);
    }
    
    @Override
    public int getLayoutId() {
        int layout = R.layout.dialog_drama_withdraw_4_melvitro_v2;
        return layout;
    }
    
    @Override
    public int getStatusBarColor() {
        // 0 is the fully transparent ARGB colour.
        return 0x0;
    }
    
    @Override
    public boolean hasCustomTransition() {
        boolean hasCustomTransition = true;
        return hasCustomTransition;
    }
    
    @Override
    public boolean canGoBack() {
        boolean can = false;
        return can;
    }
    
    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
                
        // Defaults to 1, the coin page, when there is no intent or no type extra.
        int transition = getIntent() == null ? 1 : getIntent().getIntExtra("type", 1);
        
        ArrayList<Fragment> fragments = new ArrayList<>();
        // This order must match titles: index 0 is coin and index 1 is melvitro.
        fragments.add(CoinWithdrawFragment.newInstance());
        fragments.add(MelvitroWithdrawFragment.newInstance());
        ArrayList<String> titles = CollectionUtils.newArrayList("金币提现", "元宝提现");
        
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        
        // Added before the mediator attaches. It casts each tab's custom view to TextView, which
        // holds because bindTab gives every tab one.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView customView = (TextView) tab.getCustomView();
                applyTabStyle(WithdrawActivity.this, customView, true);
            }
            
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView customView = (TextView) tab.getCustomView();
                applyTabStyle(WithdrawActivity.this, customView, false);
            }
            
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                
            }
        });
        
        viewPager.setAdapter(new FragmentStateAdapter(activityRef.get()) {
            @NonNull
            @Override
            @ContextAnnotation
            public Fragment createFragment(int position) {
                
                // Returns the instances built above, one per position, rather than creating new
                // ones.
                return fragments.get(position);
            }
            
            @Override
            public int getItemCount() {
                // The page count comes from titles, which has the same two entries as fragments.
                int count = titles.size();
                return count;
            }
        });
                
        // autoRefresh and smoothScroll are both false, so the tabs are built once from this
        // adapter and tab taps switch pages without animation.
        new TabLayoutMediator(tabLayout, viewPager, false, false, (tab, position) -> {
            this.bindTab(titles, tab, position);
        }).attach();
                

        // Jumps to the starting page without animation: type 1 maps to page 0 and anything else to
        // page 1.
        viewPager.setCurrentItem(transition == 1 ? 0 : 1, false);
        
        View closeBtn = findViewById(cn.widget.sdk.R.id.btn_negative);
        
        // The close button only finishes this activity.
        QfqFunctionUtil.setClickEvent(closeBtn, () -> {
            this.closeDialog();
        });
                
    }
    
    private void closeDialog() {
        finish();
    }
    
    /**
     * Static entry for the selection listener, delegating to the given activity's private
     * styleTab.
     */
    public static void applyTabStyle(WithdrawActivity withdrawActivity, TextView customView, boolean selected) {
        withdrawActivity.styleTab(customView, selected);
    }
    
    private void styleTab(TextView customView, boolean selected) {
        // Selected tabs use 19sp dark text; unselected tabs use 16sp grey.
        float sp = selected ? 19f : 16f;
        customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int color = selected ? 0xFF222222 : 0xFF999999;
        customView.setTextColor(color);
    }
    
    private void bindTab(ArrayList<String> titles, TabLayout.Tab tab, int position) {
        LayoutInflater inflater = LayoutInflater.from(activityRef.get());
        // Inflated without a parent, then handed to the tab as its custom view.
        TextView tabTextView = (TextView) inflater.inflate(R.layout.drama_v2_4_tab_indicator_view, null);
        
        tabTextView.setText(titles.get(position));
        tabTextView.setTypeface(null, Typeface.BOLD);
        
        boolean newValue = false;
        
        // Every tab starts unselected; the selection listener enlarges whichever tab becomes
        // selected.
        styleTab(tabTextView, newValue);
        
        tab.setCustomView(tabTextView);
    }
    
    
}
