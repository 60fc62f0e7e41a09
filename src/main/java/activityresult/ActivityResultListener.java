package activityresult;

import android.content.Intent;

/** Told the result of a page started through {@link ActivityResultHelper}. */
public interface ActivityResultListener {
    /**
     * data may be null, for example when the started page finishes without setting a result.
     */
    void onActivityResult(int resultCode, Intent data);
}
