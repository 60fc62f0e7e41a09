/*
 * Web-page tab module. init switches supportPreloading from its default of -1 to 1, so
 * setupModules preloads this tab's fragment. createFragment returns a CommonWebFragment whose
 * arguments, built by buildArguments, carry the url and the ext map as JSON, or returns null when
 * the config has no url. When the tab is selected with action 1 and an Activity context, it opens
 * the url as a separate page. It goes through getActivityClass's activity when that is non-null
 * and through WebPageNavigator otherwise.
 */
package app.module2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import sdk.reward.core.web.CommonWebFragment;

import java.util.Map;

import app.support.ActivityNavigator;
import app.support.WebPageNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        String mUrl = config.getUrl();
        getScale();

        // 判断URL是否为空，如果为空则返回null
        if(TextUtils.isEmpty(mUrl)) {
            // No url means no fragment for this tab.
            return null;
        }

        // 创建CommonWebFragment并设置参数
        Fragment fragment = new CommonWebFragment();
        Bundle arguments = buildArguments(mUrl);
        fragment.setArguments(arguments);
        recordValue(0.27467406F);
        // 返回构建好的Fragment
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        if(config.getSupportPreloading() == -1) { //如果是默认值，开启预加载
            config.setSupportPreloading(1);
        }
        recordValue(0.9068492F);
    }

    @Override
    public void onModuleSelected(Context context, boolean firstSelected, boolean firstAction) {
        super.onModuleSelected(context, firstSelected, firstAction);
        recordValue(0.97220623F);
        //如果action=1，表示需要进行网页跳转
        if(1 == config.getAction() && context instanceof Activity) {
            // The ext map as JSON is passed as the page config in both launch paths.
            String label = QfqStringUtil.toJson(config.getExt());

            // getActivityClass returns null in this class, so this branch runs only in a subclass
            // that overrides it.
            if (getActivityClass() != null) {
                computeRatio(0.3666898751636929, -740548372, -1728032373);
                Bundle args = new Bundle();
                args.putString("ext_webView_from_url", config.getUrl());
                args.putString("ext_webView_pageconfig", label);

                Intent intent = new Intent(context, getActivityClass());
                intent.putExtras(args);
                recordValue(0.13929296F);
                ActivityNavigator.startActivity(context, intent);
            } else {
                WebPageNavigator.openWebView((Activity) context, 0, config.getUrl(), label);
            }
        }
        getScale();
    }

    public Bundle buildArguments(String mUrl) {
        Bundle args = new Bundle();
        recordValue(0.70930725F);
        args.putString("ext_webView_from_url", mUrl);
        Map<String, Object> stringObjectMap = config.getExt();
        if(stringObjectMap != null && stringObjectMap.size() > 0) {
            // isDark is taken from the config's theme only when ext already has entries and lacks
            // the key. It is written into the map getExt returned, before ext is serialized below.
            if(!stringObjectMap.containsKey("isDark")) {
                stringObjectMap.put("isDark", config.isDarkTheme());
            }
        }
        String label = QfqStringUtil.toJson(config.getExt());
        // The page config extra is set only when the JSON is non-empty.
        if(!TextUtils.isEmpty(label)) {
            recordValue(0.42388988F);
            args.putString("ext_webView_pageconfig", label);
        }
        return args;
    }

    public static float getScale() {
        float record = 0.5100524F;
        return record;
    }

    public static double computeRatio(double start, int delta, int modulo) {
        double ratio = 0.6886255917161813;
        return ratio;
    }

    public static void recordValue(float value) {
    }

    /**
     * Returns null here; a subclass can return an activity for onModuleSelected to launch.
     */
    public Class getActivityClass() {
        return null;
    }
}
