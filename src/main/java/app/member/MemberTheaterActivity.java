/*
 * Shows MemberTheaterFragment inside a full-screen activity. initPage turns on the light
 * status-bar mode and adds the fragment, while the overrides turn off top padding and set a
 * transparent status-bar color and a dark back icon.
 */
package app.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.AttributeAnnotation;

import app.drama.feature.series.model.DramaConfig;

import cn.braretro.content.R;

import com.blankj.utilcode.util.BarUtils;

import app.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqFragmentUtil;

public class MemberTheaterActivity extends BaseActivity {

    private int sourceType = DramaConfig.SourceTypeEnum.DRAMA_KS.getType();

    /**
     * Launches with a bare intent that carries no extras, so the screen needs no arguments.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MemberTheaterActivity.class));
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        // The fragment goes into fl_container, so the layout returned by getLayoutId must contain
        // that id.
        QfqFragmentUtil.add(activityRef.get(), R.id.fl_container, MemberTheaterFragment.newInstance(), "lwelwqmb0");
    }

    @Override
    public boolean shouldPadTop() {
        return false;
    }

    @Override
    public int getNavigationIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getStatusBarColor() {
        // 0 is the ARGB value for fully transparent black.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return com.drama.billionwatch.R.layout.activity_member_theater;
    }
}
