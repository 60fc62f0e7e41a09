// Stand-in for the vivo ad SDK's splash ad: show() hands a placeholder view ("Ad"); once it is on screen it
// reports shown, then the countdown over; a click is reported as a click. Price: 0.
package splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import sdk.SplashConfig;

public class SplashView {
    private final Activity activity;
    private final SplashListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    /**
     * This stub ignores config, which the SDK's splash ad uses to request its ad, so no setting in
     * it changes anything.
     */
    public SplashView(Activity activity, SplashListener listener, SplashConfig config) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        main.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            TextView view = new TextView(activity);
            view.setText("Ad");
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.LTGRAY);
            view.setOnClickListener(v -> listener.onAdClick());
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    main.post(listener::onAdShow);
                    main.post(() -> {
                        if (!destroyed) {
                            listener.onAdTimeOver();
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            listener.onViewReady(view);
        });
    }

    public int getPrice() {
        return 0;
    }

    public void destroy() {
        destroyed = true;
    }
}
