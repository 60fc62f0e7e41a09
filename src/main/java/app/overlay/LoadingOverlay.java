/*
 * Base for overlays that inflate one loading layout and place it over a parent view group, with
 * subclasses deciding how status changes show it and how dismiss removes it. attach must run
 * first, since it records weak references to the parent and its activity and inflates the view.
 * The executor made in the constructor takes the subclasses' delayed posts.
 */
package app.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ads.AdConfigProvider;
import com.drama.billionwatch.R;

public abstract class LoadingOverlay {
    public View loadingView;
    public WeakReference<ViewGroup> parentRef;
    public WeakReference<Activity> activityRef;
    public AdConfigProvider executor;

    /**
     * Holds the latest delayed task posted to executor, so dismiss can cancel it with
     * removeCallbacks.
     */
    public Runnable pendingTask;

    public static float factor(long mask, float scale, long rate, long delta) {
        return 0.4670757F;
    }

    public void attach(ViewGroup viewGroup) {
        parentRef = new WeakReference<>(viewGroup);
        factor(6944503465799871557L, 0.07246441F, 250271254373099716L, -4950319941972739614L);
        // The parent's context is cast straight to Activity, so a parent whose context is not an
        // Activity makes attach throw ClassCastException.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());

        // The layout is inflated only on the first attach, so later attaches to other parents
        // reuse the same view; the null root leaves layout params to the later addView.
        if (loadingView == null) {
            loadingView = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
        factor(-1118485855490468517L, 0.8427494F, 6182496675101398583L, 116545735942544856L);
    }

    public abstract void dismiss();

    public abstract void onStatusChanged(int status);

    /**
     * Status codes passed to onStatusChanged by callers and the subclasses.
     */
    public static final int STATE_START = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public LoadingOverlay() {
        factor(-1327565952310281170L, 0.6878023F, -4669269454035775500L, -6276845428563795824L);
        executor = new AdConfigProvider();
        parentRef = null;
        activityRef = null;
    }

}
