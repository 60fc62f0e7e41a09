/*
 * Shows a single hot drama cover as a full-screen guide, then either opens that drama, sometimes
 * after a reward video, or closes the guide. initPage reads the ad type, wires the close button,
 * backdrop, container and positive button, then loads the drama list. The last album of the page
 * becomes the drama shown. The loaded flag gates closing and unlocking, so taps before the request
 * answers are ignored, and a failed or empty load closes the screen. The view ids come from three
 * different R classes.
 */
package app.drama.feature.guide.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;

import cn.braretro.content.R;

import app.drama.detail2.DramaDetailActivity;

import annotation.AttributeAnnotation;

import app.catalog.AlbumPage;
import app.catalog.Album;

import app.common.ToastHelper;

import manager.DramaManager;

import ad.reward.AdHelper;

import ads.AdManager2;

import callback.DramaCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

// 引导页
public class HotDramaGuideActivity extends BaseActivity {

    /**
     * -1 means no ad type was passed, so onUnlockClick opens the drama without a video.
     */
    private int adType = -1;
    private Album drama;
    /**
     * Set by either load outcome; until then exitGuide and onUnlockClick do nothing.
     */
    private boolean loaded;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return com.drama.billionwatch.R.layout.activity_hot_drama_guide;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle fromState) {
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(com.drama.billionwatch.R.id.root), this::onRootClick);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::onUnlockClick);
        findViewById(R.id.fl_container).setOnClickListener(this::onContainerClick);
        loadDrama();
    }

    private void onContainerClick(View v) {
        // Passes a container tap to the positive button through performClick, so it runs whatever
        // click handling initPage attached there.
        findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
    }

    private void loadDrama() {
        DramaManager.getInstance().loadDramaList(1, 0, new DramaCallback() {
            @Override
            public void onError(int code, String message) {
                // loaded is set first, because exitGuide ignores calls until it is true.
                loaded = true;
                exitGuide(false);
            }

            @Override
            public void onSuccess(AlbumPage page) {
                loaded = true;
                if (page != null && page.albums != null && !page.albums.isEmpty()) {
                    // Takes the last album: for a page of 5 albums, that is index 4.
                    drama = page.albums.get(page.albums.size() - 1);

                    ImageView imageView = findViewById(R.id.iv_image);
                    QfqImageUtil.load(imageView, drama.coverImgUrl);
                } else {
                    // An empty or null page closes the guide without the close-button statistic.
                    exitGuide(false);
                }
            }
        });
    }

    private void onCloseClick() {
        exitGuide(true);
    }

    private void onRootClick() {
        exitGuide(true);
    }


    private void exitGuide(boolean fromButton) {
        if (loaded) {
            // Only taps on the close button or backdrop log closeBtn2; load failures pass false.
            if (fromButton) {
                QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
            }

            // The DramaManager finished flag is set before every close that goes through here.
            DramaManager.getInstance().setFinished(true);
            finish();
        }


    }

    private void onUnlockClick() {
        if (!loaded) {
            return;
        }

        // No ad type, or ads turned off, skips the video and falls through to jumpToHotDrama.
        if (adType == -1 || !AdManager2.getInstance().isEnabled()) {
            // 防止广告关了，不弹跳转
        } else {
            ToastHelper.showShort("观看完广告解锁该短剧哦");
            // The return stops the direct jump below; the video callback does the jump instead.
            AdHelper.getInstance().showRecommendVideo(activityRef.get(), adType, (r, m) -> {
                onAdUnlockResult(r, m);
            });
            return;
        }


        jumpToHotDrama();
    }

    /**
     * The result is ignored, so the drama opens whether or not the video completed.
     */
    private void onAdUnlockResult(boolean r, String message) {
        jumpToHotDrama();
    }


    private void jumpToHotDrama() {
        // Opens the album picked in loadDrama and logs a hotdrama event before finishing.
        DramaDetailActivity.start(drama.albumId, "热播短剧页");
        QfqStatistics.create("navigation_function").params("function_desc", "hotdrama").send();
        finish();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
