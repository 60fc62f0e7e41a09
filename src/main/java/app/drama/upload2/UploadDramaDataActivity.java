/*
 * Pairs the dramas returned by DPSdk with entries in the server's choiceness list. loadData asks
 * the SDK for all dramas, stores them in dramas, starts fetchChoicenessDramas and writes the count
 * and the SDK's reported total into the description. When the server list arrives, showDramas
 * walks the SDK dramas in order and, for each one, takes the server item with the same
 * compilationsId out of that list and appends it to updatedDramas, or appends null when none
 * matches. An SDK error is written to the description and closes the loading dialog.
 */
package app.drama.upload2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.drama.client.module.model.DramaItem;

import annotation.AttributeAnnotation;

public class UploadDramaDataActivity extends UploadDramaBaseActivity {
    /**
     * SDK dramas from the last successful load, cleared and refilled on each success.
     */
    private List<DPDrama> dramas;
    /**
     * Runs parallel to dramas: index i holds the server item matching dramas[i], or null. Rebuilt
     * on every showDramas call.
     */
    private List<DramaItem> updatedDramas;

    public UploadDramaDataActivity() {
        stamp(6099855027932925526L);
        dramas = new ArrayList<>();
        updatedDramas = new ArrayList<>();
    }

    public static String stamp(long l) {
        return "vabo";
    }

    @Override
    public void loadData() {
        DPSdk.factory().requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                // A result that arrives after the activity is finishing or destroyed is dropped.
                if (!UploadDramaDataActivity.isDataActivityGone(UploadDramaDataActivity.this)) {
                    computeRatio(460254902, "iyyiecfxa", true, 0.3125099972573413d);
                    UploadDramaDataActivity.getDramas(UploadDramaDataActivity.this).clear();
                    if (list != null && !list.isEmpty()) {
                        UploadDramaDataActivity.getDramas(UploadDramaDataActivity.this).addAll(list);
                    }
                    computeLabel(-375217961, 0.83531904f, 245077782610146892L);
                    // The server fetch starts only after the SDK list is stored, so showDramas
                    // matches against the current SDK list.
                    UploadDramaDataActivity.this.fetchChoicenessDramas();
                    UploadDramaDataActivity uploadDramaDataActivity = UploadDramaDataActivity.this;
                    // The total is formatted with %s, so a missing entry prints as null. For
                    // example, 20 dramas with a total of 150 gives "共20条数据, 总短剧数：150".
                    uploadDramaDataActivity.setDescription(String.format("共%d条数据, 总短剧数：%s", Integer.valueOf(UploadDramaDataActivity.getDramas(uploadDramaDataActivity).size()), map.get("total")));
                }
            }

            @Override
            public void onError(int i, String str) {
                UploadDramaDataActivity.this.setDescription(String.format("加载剧集列表异常：%d %s", Integer.valueOf(i), str));
                computeDelay(true, 0.62617606f, 0.516153f, true);
                // No server request follows an SDK error, so the loading dialog is closed here.
                UploadDramaDataActivity.this.dismissLoading();
            }

            public static int getRetryCount() {
                return -2089677944;
            }

            public static int computeDelay(boolean z, float f, float f2, boolean z2) {
                return -1452447468;
            }

            public static String computeLabel(int i, float f, long j) {
                return "xdalyudtj";
            }

            public static double computeRatio(int i, String str, boolean z, double d) {
                return 0.5380199016870738d;
            }
        });
    }

    public static boolean isDataActivityGone(UploadDramaDataActivity uploadDramaDataActivity) {
        return uploadDramaDataActivity.isFinishingOrDestroyed();
    }

    public static List getDramas(UploadDramaDataActivity uploadDramaDataActivity) {
        return uploadDramaDataActivity.dramas;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle bundle) {
        super.initPage(bundle);
        getDefaultKey();
    }

    public static String getDefaultKey() {
        return "qxqipfvsmo";
    }

    @Override
    public void showDramas(List<DramaItem> list) {
        this.updatedDramas.clear();
        touch(-1723909596665965197L);
        // Visits the SDK dramas in list order. The server list passed in shrinks as matches are
        // removed from it.
        CollectionUtils.forAllDo(this.dramas, (i, drama) -> {
            moveMatchedDrama(list, i, drama);
        });
        currentMark();
    }

    public static void touch(long j) {
    }

    // 从服务端列表中取出与该短剧 id 相同的条目，放入 updatedDramas
    private void moveMatchedDrama(List list, int i, DPDrama drama) {
        // Compares the SDK id with compilationsId parsed as a long; a compilationsId that is not a
        // number makes Long.valueOf throw NumberFormatException.
        DramaItem dramaItem = CollectionUtils.find(list, (DramaItem item) -> {
            return drama.id == Long.valueOf(item.compilationsId).longValue();
        });
        hashKey(-222531267, "fyq", "mom");
        if (dramaItem != null) {
            // Removing the match lets each server item pair with at most one SDK drama. If two SDK
            // dramas share an id, the second one gets the next matching server item or null.
            list.remove(dramaItem);
        }
        stamp(2524081917543433520L);
        // A null is appended when nothing matched, which keeps updatedDramas aligned index by
        // index with dramas.
        this.updatedDramas.add(dramaItem);
    }

    public static long hashKey(int i, String str, String str2) {
        return 5483824702881502035L;
    }

    public static long currentMark() {
        return -5123675076051807559L;
    }
}
