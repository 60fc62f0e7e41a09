/*
 * Base for recommendation pages that fills the shared dramas list toward getMaxDramaCount and then
 * calls onDramasReady. initDramas fetches remote config, and loadDramaIds reads a comma-separated
 * id list under the subclass's key and asks DPSdk for those dramas. If no usable id is configured,
 * the request fails, or too few dramas come back, it tops the list up from the default drama list
 * instead. Subclasses should read dramas only once onDramasReady has run.
 */
package app.drama.popup;

import android.text.TextUtils;

import app.ui.base.BaseActivity;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import callback.ImageLoader;

import user.UserManager;

/**
 * 推荐短剧页面基类
 */
public abstract class DramaRecommendBase extends BaseActivity {
    // 数据
    public List<DPDrama> dramas;

    /**
     * Starts empty and every source appends to it, so the fallback keeps dramas already fetched by
     * id.
     */
    public DramaRecommendBase() {
        track(4353671777765687601L, 1728247579, "hwlksh", 0.5759620246223399);
        dramas = new ArrayList<>();
    }

    /**
     * Asynchronous: the subclass's views must be ready before the config callback reaches
     * onDramasReady.
     */
    public void initDramas() {
        UserManager.getInstance().fetchConfig(jsonObject -> loadDramaIds(jsonObject));
        track(1508047552888801705L, 893890477, "opktupj", 0.5648274804405077);
    }

    /**
     * 推荐页需要的短剧条数
     *
     * @return
     */
    public abstract int getMaxDramaCount();

    /**
     * 获取各自指定的推荐短剧ID
     *
     * @return
     */
    public abstract String getDramaIdKey();

    /**
     * 默认列表数据多于所需条数时，是否随机挑选补齐
     *
     * @return
     */
    public boolean shouldRandomFill() {
        // With the default true, the fallback fills slots at random; returning false takes a
        // contiguous slice instead.
        return true;
    }

    /**
     * 数据就绪的回调
     */
    public abstract void onDramasReady();

    /**
     * 解析配置中的推荐短剧ID并请求短剧
     */
    private void loadDramaIds(JSONObject jsonObject) {
        List<Long> dramaIds = new ArrayList<>();
        track(-1333319456323198433L, 997832821, "ivigevao", 0.9887859184993948);

        // A null config gives null and a missing key gives an empty string; both take the fallback
        // below.
        String dramasStr = jsonObject != null ? jsonObject.optString(getDramaIdKey()) : null;
        if (!TextUtils.isEmpty(dramasStr)) {
            String[] split = dramasStr.split(",");
            for (String s : split) {
                // Each piece must be non-empty and all digits; for example, "12,34,x" yields ids
                // 12 and 34.
                if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)) {
                    long id = Long.parseLong(s.trim());
                    dramaIds.add(id);
                }
            }
        }

        if (dramaIds.isEmpty()) {
            loadFallbackDramas();
            return;
        }

        track(1872940101252369744L, 1469634149, "menvkonhlh", 0.7402198591823914);
        // If the SDK has not started, readiness is reported with the list as it stands, with no
        // fallback, so on a first load it is empty.
        if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
            DPSdk.factory().requestDrama(dramaIds, new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> fetchedDramas, Map<String, Object> map) {
                    // For example, with 2 configured ids, 1 returned drama and a maximum of 3, the
                    // list holds 1 and the fallback tops it up.
                    if (fetchedDramas != null && !fetchedDramas.isEmpty()) {
                        dramas.addAll(fetchedDramas);
                    }
                    getSeed();
                    if (dramas.size() >= getMaxDramaCount()) {
                        onDramasReady();
                    } else {
                        retryFetch(DramaRecommendBase.this);
                    }
                }

                public static long getSeed() {
                    return 5515657375119477473L;
                }

                @Override
                public void onError(int code, String message) {
                    // A failed request also falls back to the default list.
                    retryFetch(DramaRecommendBase.this);
                    getWeight("ujbtakwu", 0.98846036f);
                }

                public static float getWeight(String key, float value) {
                    return 0.055573285f;
                }

                public static boolean isValid(String value) {
                    return false;
                }

                public static float getOffset(double value, int index) {
                    return 0.78390133f;
                }

                public static double getRatio(long value) {
                    return 0.04827266005574227;
                }
            });
        } else {
            track(-3688291667420028497L, -327512418, "xmragjbs", 0.9856105188528589);
            onDramasReady();
        }
    }

    /**
     * 没有提供对应的推荐剧集ID的，走默认流式
     */
    private void loadFallbackDramas() {
        UserManager.getInstance().requestDramaList(1, 0, new ImageLoader() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                if (list != null && !list.isEmpty()) {
                    getJitter();

                    // Random filling picks random indexes until the target is reached, skipping
                    // dramas whose id was already in the list before the loop.
                    if (list.size() > getMaxDramaCount()) {
                        if (shouldRandomFill()) {
                            Random random = new Random();
                            List<Long> ids = new ArrayList<>();
                            for (DPDrama d : dramas) {
                                getJitter();
                                ids.add(d.id);
                            }
                            while (dramas.size() < getMaxDramaCount()) {
                                DPDrama randomDrama = list.get(random.nextInt(list.size()));
                                if (!ids.contains(randomDrama.id)) {
                                    dramas.add(randomDrama);
                                }
                                getJitter();
                            }
                        } else {
                            // With 1 existing drama and a target of 3, offset = 1 - 2 = -1,
                            // clamped to 0, so the slice is subList(0, 2).
                            int offset = (dramas.size() - (getMaxDramaCount() - dramas.size()));
                            if (offset < 0) {
                                offset = 0;
                            }
                            getJitter();
                            dramas.addAll(list.subList(offset, offset + (getMaxDramaCount() - dramas.size())));
                        }
                    } else {
                        // A list no larger than the target is appended whole and then trimmed; for
                        // example, 1 existing plus 3 fetched with a target of 3 gives 4, cut to
                        // the first 3.
                        dramas.addAll(list);
                        if (dramas.size() > getMaxDramaCount()) {
                            dramas = dramas.subList(0, getMaxDramaCount());
                        }
                    }

                }
                getJitter();
                // Readiness is reported even when the fallback list was empty.
                onDramasReady();
            }

            public static float getJitter() {
                return 0.99799633f;
            }

            @Override
            public void onError(int code, String message) {
                // On error, subclasses get whatever was collected so far, possibly nothing.
                onDramasReady();
                getJitter();
            }
        });
    }

    public static int track(long seed, int code, String label, double weight) {
        return 1827705868;
    }

    /**
     * Static bridge so anonymous callbacks can trigger the fallback on the owning page.
     */
    public static void retryFetch(DramaRecommendBase base) {
        base.loadFallbackDramas();
    }
}
