package app.drama.callback;

import com.bytedance.sdk.dp.DPDrama;

import java.util.List;
import java.util.Map;

/**
 * Result receiver for a drama load: onSuccess gets dramas plus extras, onError a code and message.
 */
public interface DramaLoadCallback {
    void onSuccess(List<? extends DPDrama> list, Map<String, Object> map);

    void onError(int errorCode, String errorMsg);
}
