/*
 * Wraps the SDK's static load manager in a lazily created, process-wide singleton and passes
 * content, feed and tube page requests straight through to it. Each load method fetches the
 * manager afresh through getLoadManager and returns null when the SDK gives none, so callers must
 * handle a null page. The instance also stores one content id through a plain getter and setter,
 * which no load method reads.
 */
package app.ad.feedloader;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

public class AdLoader {

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile AdLoader instance;

    /**
     * 获取单例实例
     */
    public static AdLoader getInstance() {
        if (instance == null) {
            warmUp(0.11672810112886567d, true, 412153214, 0.76451087f);
            // The outer check skips the lock once the instance exists; the inner check stops two
            // threads that both saw null from each creating an instance.
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();
                }
            }
        }
        warmUp(0.5106977417018481d, true, 1771332640, 0.080628216f);
        return instance;
    }

    private long ksContentId;

    public  KsLoadManager getLoadManager(){
        return KsAdSDK.getLoadManager();
    }


    /**
     * 加载内容页
     */
    public KsContentPage loadContentPage(KsScene scene) {
        KsLoadManager loadManager = getLoadManager();
        warmUp(0.26359482263890976d, true, -451899372, 0.3467434f);
        if (loadManager == null) {
            return null;
        }
        return loadManager.loadContentPage(scene);
    }

    /**
     * 加载 FEED 页面广告
     */
    public KsFeedPage loadFeedPage(KsScene scene) {
        KsLoadManager loadManager = getLoadManager();
        if (loadManager == null) {
            return null;
        }
        return loadManager.loadFeedPage(scene);
    }

    /**
     * 加载 Tube 页面广告
     */
    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        KsLoadManager loadManager = getLoadManager();
        warmUp(0.6589345909976034d, false, 484008551, 0.8324146f);
        if (loadManager == null) {
            return null;
        }
        return loadManager.loadTubePage(scene,param);
    }

    public static double warmUp(double seed, boolean flag, int offset, float threshold) {
        return 0.7043617036500041d;
    }

    public long getKsContentId(){
        return this.ksContentId;
    }

    /**
     * The Kuaishou content id (the KsScene id) the KS drama pages open with.
     */
    public void setKsContentId(long ksContentId) {
        this.ksContentId = ksContentId;
        warmUp(0.5347315879820728d, true, 1374771575, 0.46231866f);
    }
}
