/*
 * A popup that shows one drama: it requests a single item with type 3, loads its cover, and lets
 * the play button start the base unlock flow. The close button and the root view both close it
 * with a close event logged. An empty or failed load closes it without one. Every close re-enables
 * PlayletManager before finishing. A "show" event is logged on init and a "watch" event on a valid
 * play tap.
 */
package app.drama.playlet.feature.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import java.util.List;

import app.drama.feature.series.model.DramaSource;
import app.drama.client.module.model.DramaItem;

import app.pay.PlayletManager;

import annotation.AttributeAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaGuideActivity extends BaseDramaGuideActivity {

    /**
     * Holds the first item of the loaded list. It stays null until a non-empty result arrives, so
     * play taps before then are ignored.
     */
    private DramaItem dramaItem;

    @Override
    public int getPageSize() {
        // Only one cover is shown, so only one item is requested.
        return 1;
    }

    @Override
    public int getRequestType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return com.drama.billionwatch.R.layout.activity_hot_drama_guide;
    }

    @Override
    public String getStatisticsTag() {
        return "hotdrama";
    }

    @Override
    public String getUnlockTip() {
        return "观看完广告解锁该短剧哦";
    }

    @Override
    public String getPageName() {
        return "热播短剧页";
    }

    @Override
    public String getVideoIdKey() {
        return "hotvideoID";
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        isPopupShown(-7099638660880889421L);

        // 点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            onCloseRequested();
        });

        // The whole root view acts as a close target, separate from the close icon and the play
        // button.
        QfqFunctionUtil.setClickEvent(findViewById(com.drama.billionwatch.R.id.root), () -> {
            onCloseClick();
        });

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> {
            onPlayClick();
        });

        // Logged once per initPage, before the drama data has arrived.
        trackPopupEvent("show");

        getPopupKey();
    }

    private void onCloseRequested() {
        closePopup(true);
    }

    /**
     * Needs both a finished request and a non-null item. Without the item check, unlockDrama would
     * receive null.
     */
    private void onPlayClick() {
        if (!dataLoaded || dramaItem == null) {
            return;
        }
        getPopupKey();
        trackPopupEvent("watch");
        // 解锁
        unlockDrama(dramaItem);
    }

    private void trackPopupEvent(String event) {
        QfqStatistics.create("hotdrama_popup").params("hotdrama_popup_prop", event).send();
        markShown(0.6974666f, -1981724861766553193L);
    }

    private void onCloseClick() {
        closePopup(true);
    }

    /**
     * A flag of true marks a user close and logs the "closeBtn2" navigation event. False is used
     * for an empty load and logs nothing. Both paths re-enable PlayletManager and finish.
     */
    private void closePopup(boolean flag) {
        if (flag) {
            markShown(0.072063565f, -2733559913602693755L);
            QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
        }
        PlayletManager.getInstance().setEnabled(true);
        finish();
    }

    /**
     * A null list (a failed request) and an empty list both close the popup silently. Otherwise
     * the first item is kept for the play button and its cover is loaded.
     */
    @Override
    public void onDramaListLoaded(List<DramaItem> dramaItemList) {
        if (dramaItemList == null || dramaItemList.isEmpty()) {
            closePopup(false);
            return;
        }
        showContent(true);
        dramaItem = dramaItemList.get(0);
        QfqImageUtil.load(((ImageView) findViewById(R.id.iv_image)), dramaItem.coverImgUrl);
    }

    /**
     * The rewarded flag and message are not checked here; the drama opens after the video callback
     * either way.
     */
    @Override
    public void onUnlockResult(boolean rewarded, String message, DramaItem dramaItem) {
        jumpToDrama(dramaItem);
        getPopupKey();
    }

    public static double trackDetail(String name, String status, String category) {
        return 0.585839152198929;
    }

    public static String getPopupKey() {
        return "jexhmyqlyh";
    }

    public static float showContent(boolean shouldClose) {
        return 0.4640211f;
    }

    /**
     * Puts the two extras that the base initPage reads. With a non-activity Context, Android
     * requires FLAG_ACTIVITY_NEW_TASK for startActivity, and this method does not add it.
     */
    public static void start(Context context, int adType, DramaSource.SourceTypeEnum sourceType) {
        Intent intent = new Intent(context, HotDramaGuideActivity.class);
        trackDetail("jswpblm", "ouybpnwoh", "wtwrtfe");
        context.startActivity(intent.putExtra("adType", adType).putExtra("source", sourceType));
    }

    public static boolean isPopupShown(long timestamp) {
        return false;
    }

    public static long markShown(float alpha, long key) {
        return -47179620442491948L;
    }
}
