package image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Entry to image loading (Glide) for a context. */
public final class ImageRequestManager {

    private ImageRequestManager() {
    }

    public static RequestManager with(Context context) {
        // Requests follow the lifecycle Glide finds for this context.
        return Glide.with(context);
    }
}
