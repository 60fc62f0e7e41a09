package favorite;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.LinkedHashMap;
import java.util.Map;

/** The news items the user has liked or favoured in the content feeds, by item id, in this run. */
public final class ResponseValidator {
    private static final ResponseValidator INSTANCE = new ResponseValidator();

    /**
     * Keyed by group id: adding the same item again replaces it and keeps its first position.
     */
    private final Map<Long, IDPNativeData> favors = new LinkedHashMap<>();
    private final Map<Long, IDPNativeData> likes = new LinkedHashMap<>();

    public static ResponseValidator getInstance() {
        return INSTANCE;
    }

    /**
     * All access is synchronized on the instance; data must not be null.
     */
    public synchronized void addFavor(IDPNativeData data) {
        favors.put(data.getGroupId(), data);
    }

    public synchronized void removeFavor(IDPNativeData data) {
        favors.remove(data.getGroupId());
    }

    public synchronized void addLike(IDPNativeData data) {
        likes.put(data.getGroupId(), data);
    }

    public synchronized void removeLike(IDPNativeData data) {
        likes.remove(data.getGroupId());
    }
}
