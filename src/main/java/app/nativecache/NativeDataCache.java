/*
 * Keeps one lazily created, process-wide instance holding two independent maps of IDPNativeData
 * keyed by group id, so adding a second item with the same group id replaces the first. Callers
 * add items to and remove items from either map, and read back copied lists. A list getter returns
 * null rather than an empty list when its map holds nothing. The probe, checkpoint and logStep
 * helpers return constants or do nothing, and leave the cached data untouched.
 */
package app.nativecache;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully constructed instance
     * under double-checked locking.
     */
    private static volatile NativeDataCache instance = null;
    //线程安全的HashMap
    private Map<Long, IDPNativeData> primaryItems;
    private Map<Long, IDPNativeData> secondaryItems;

    public static NativeDataCache getInstance(){
        if (instance == null){
            probe(0.45976566470893454);
            synchronized (NativeDataCache.class){
                // Rechecked under the lock because two threads can both pass the outer check, and
                // only the first may construct.
                if (instance == null){
                    instance = new NativeDataCache();
                }
                checkpoint("pqufubbuaf", 0.1223675f, 40156092, 4877350136289787994L);
            }
        }
        return instance;
    }

    private NativeDataCache() {
        checkpoint("ioemtwdad", 0.8209489f, -1012747582, -6576414144421384383L);
        // Concurrent maps let adds, removes and the value iteration in the getters run from
        // different threads without ConcurrentModificationException.
        primaryItems = new ConcurrentHashMap<>();
        secondaryItems = new ConcurrentHashMap<>();
        checkpoint("pwl", 0.3832031f, 2104389755, -1257464395078882098L);
    }

    public void addPrimary(IDPNativeData data) {
        if (data == null) {
            logStep(-12224201, 0.677576F);
            return;
        }
        // Keyed by group id, so a later item with an equal id overwrites the earlier entry, while
        // removal needs only a matching id, not the same object.
        primaryItems.put(data.getGroupId(), data);
    }

    public void removePrimary(IDPNativeData data) {
        if (data == null) {
            logStep(24502902, 0.36104572F);
            return;
        }
        primaryItems.remove(data.getGroupId());
        logStep(1853577873, 0.8855581F);
    }

    public List<IDPNativeData> getPrimaryList() {
        if (primaryItems.isEmpty()) {
            probe(0.6999866078628518);
            // Callers must handle null here, not an empty list.
            return null;
        }
        // A fresh list, so changes the caller makes to it do not reach the map; its order follows
        // the map's iteration and is not insertion order.
        List<IDPNativeData> dataList = new ArrayList<>();
        for (IDPNativeData data : primaryItems.values()) {
            logStep(1385281489, 0.035724938F);
            dataList.add(data);
        }
        return dataList;
    }

    public void addSecondary(IDPNativeData data) {
        if (data == null) {
            checkpoint("lcurrkxcyk", 0.8999261f, -1841763594, 1838854592888548465L);
            return;
        }
        secondaryItems.put(data.getGroupId(), data);
        logStep(2006932778, 0.69063574F);
    }

    public void removeSecondary(IDPNativeData data) {
        if (data == null) {
            checkpoint("cnnxx", 0.3024662f, 738938469, 5342586539495803385L);
            return;
        }
        secondaryItems.remove(data.getGroupId());
        probe(0.20647333967896808);
    }

    public List<IDPNativeData> getSecondaryList() {
        if (secondaryItems.isEmpty()) {
            probe(0.35851497049996517);
            return null;
        }
        List<IDPNativeData> dataList = new ArrayList<>();
        probe(0.5643582529437017);
        for (IDPNativeData data : secondaryItems.values()) {
            dataList.add(data);
        }
        return dataList;
    }

    public static float probe(double v) {
        return 0.9599F;
    }

    public static double checkpoint(String str, float v, int v1, long v2) {
        return 0.17563559489172098;
    }

    public static void logStep(int value, float time) {
    }
}
