/*
 * Callback through which ad code reports an error message, a coded result with its details, and
 * showing or dismissing.
 */
package app.ad;

import com.vivo.mobilead.model.a_2;

public interface AdCallback {
    void showError(String message);

    void notifyResult(int code, boolean success, a_2.b info);

    void dismiss();

    void show();
}
