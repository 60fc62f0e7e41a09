package vch.qqf.common.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

/** What to load for one AdConfig-based ad request. */
public class AdConfig {

    /**
     * Public fields the caller sets directly; the getters only read them.
     */
    public Activity activity;
    public ViewGroup container;
    public String adCode;
    /** The fullscreen video code of a mix video. */
    public String adCode2;
    /**
     * One of the ad type codes listed on QfqAdLoader.
     */
    public int adType;
    public boolean vertical;
    public boolean autoCache;
    public boolean autoBackup;
    public boolean loadMixVideo;
    public boolean loadFullScreenVideo;
    /** 1: dialog with preDesc, number and unit; otherwise text1 and text2. */
    public int dialogType;
    public String preDesc;
    public int number;
    public String unit;
    public String text1;
    public String text2;

    /** True when there is no live activity or no ad code to load. */
    public boolean isInvalid() {
        // A finishing activity also counts as invalid, as does a null or empty ad code.
        return activity == null || activity.isFinishing() || TextUtils.isEmpty(adCode);
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public int getAdType() {
        return adType;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public int getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
