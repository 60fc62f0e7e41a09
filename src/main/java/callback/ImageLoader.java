package callback;

import com.bytedance.sdk.dp.IDPWidgetFactory;

/**
 * Receives a page of dramas from the content SDK's catalogue (see user.UserManager#requestAll).
 */
public interface ImageLoader extends IDPWidgetFactory.DramaCallback {
}
