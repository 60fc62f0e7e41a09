/*
 * Contract for a video rendering view. Callers register PlayerCallback listeners for surface
 * events, supply the video size, rotation and an aspect mode, and obtain the View to place in a
 * layout. RenderTarget exposes whichever surface form the renderer uses, and any of these getters
 * may return null.
 */
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import config.AdConfigProvider;

public interface VideoPlayer {


    interface PlayerCallback {
        public void onSurfaceChanged(@NonNull RenderTarget paramRenderTarget, int p2, int p3, int p4);

        public void onSurfaceDestroyed(@NonNull RenderTarget paramRenderTarget);

        public void onSurfaceSizeChanged(@NonNull RenderTarget paramRenderTarget, int p2, int p3);
    }

    interface RenderTarget {
        @Nullable
        Surface getSurface();

        @Nullable
        SurfaceHolder getSurfaceHolder();

        @Nullable
        SurfaceTexture getSurfaceTexture();

        @NonNull
        VideoPlayer getPlayer();

        void attach(AdConfigProvider p);
    }

    /**
     * Aspect modes used by AspectRatioMeasurer: 0 fits inside, 1 fills, 2 wraps content capped at
     * the video's own size, 3 keeps the measure specs unchanged, and 4 and 5 force 16:9 or 4:3.
     */
    public static final int ASPECT_ORIGINAL = 3;

    public static final int ASPECT_FILL_PARENT = 1;

    public static final int ASPECT_FIT_PARENT = 0;

    //16:9
    public static final int ASPECT_16_9 = 4;

    public static final int ASPECT_WRAP_CONTENT = 2;

    //4:3
    public static final int ASPECT_4_3 = 5;

    public void addCallback(@NonNull PlayerCallback callback);

    public boolean isPrepared();

    public View getView();

    public void removeCallback(@NonNull PlayerCallback callback);

    public void setAspectRatio(int aspectRatio);

    public void setRotation(int rotation);

    public void setSurfaceSize(int width, int height);

    public void setVideoSize(int width, int height);


}
