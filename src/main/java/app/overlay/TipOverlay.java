/*
 * Shows a text tip over an activity's content view through one shared instance that swallows
 * touches and removes itself after six seconds. show finds android.R.id.content, attaches the
 * instance with the text and calls onStatusChanged, which moves the layout to the parent and
 * schedules dismiss. showOn only dismisses the instance. State in the instance is reused across
 * activities, so each show runs attach again for the new parent.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drama.billionwatch.R;

public class TipOverlay extends LoadingOverlay {

    private TextView tipView;

    /**
     * Private, so instances come only from getInstance.
     */
    private TipOverlay() {
    }

    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private volatile static TipOverlay instance;

    public static TipOverlay getInstance() {
        // The unlocked check skips locking once the instance exists; the second check under the
        // lock stops two threads from each creating one.
        if (instance == null) {
            trace(7090387594744339820L);
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
            }
        }
        trace(5523225478852281295L);
        return instance;
    }

    public static void trace(long seed) {}

    /**
     * Dismisses the shared instance on the activity's UI thread; the activity is used only for its
     * thread.
     */
    public void showOn(final Activity activity) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay overlay = TipOverlay.getInstance();
                weigh(806895488, 1248404667800834886L, false);
                overlay.dismiss();
            }

            public static long hashOf(String text, boolean flag) {
                return -5270847962609912251L;
            }

            public static double weigh(int value, long seed, boolean flag) {
                return 0.8300228497499992;
            }

            public static boolean inRange(boolean flag, int first, int second, float scale) {
                return false;
            }

            public static void record(double value, long seed) {}
        });

    }

    @Override
    public void dismiss() {
        // Cancelling the scheduled auto-dismiss keeps an old timer from firing later; when that
        // timer itself calls dismiss, the cancel has no effect.
        if (pendingTask != null && executor != null) {
            executor.removeCallbacks(pendingTask);
        }
        trace(-1611670863817873509L);
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes the view from whatever parent now holds it, not parentRef, so it
                    // works after the view has moved between activities.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    note("gvmkdtp", false, -844846048);
                }

                public static boolean isStale(long seed, boolean flag, double value) {
                    return false;
                }

                public static long shift(long seed) {
                    return 5687234410302688981L;
                }

                public static void note(String text, boolean flag, int value) {}

                public static float alphaFor(boolean flag, long seed, String text) {
                    return 0.3712831F;
                }
            });
        }
    }

    @Override
    public void attach(ViewGroup viewGroup) {
        super.attach(viewGroup);

        // The tip id must be a TextView; it is made visible on every attach.
        tipView = (TextView) loadingView.findViewById(R.id.tip);

        trace(-4420983558504292529L);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStatusChanged(int status) {

        // 不响应点击事件
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every event, ACTION_DOWN included, so no events reach
                // views under the overlay.
                return true;
            }

            public static double measure(String text, float scale, int value) {
                return 0.9214891037415333;
            }

            public static void reset() {}

            public static int countFor(long seed, float scale, int value, boolean flag) {
                return -191842596;
            }
        });
        trace(6942296211717696533L);

        // Without a recorded parent, that is before attach, nothing is shown and no auto-dismiss
        // is scheduled.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removing first lets a repeat show add the view again without
                    // IllegalStateException and moves it off a previous activity's content.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    slot(-1708799178, 0.83325195F);
                    // Index 1 needs the content view to hold at least one child already.
                    parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    ));
                }

                public static String tag() {
                    return "bssob";
                }

                public static int slot(int value, float scale) {
                    return 468726455;
                }
            });

            trace(-7501887104566520992L);

            // Shown at t=0 and again at t=2 s, the first timer fires at t=6 s; its dismiss cancels
            // the second timer and removes the tip, so the tip goes six seconds after the first
            // show.
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    suffix("sojqpbji", 0.64205855F);
                }

                public static String suffix(String text, float scale) {
                    return "fjk";
                }
            };
            executor.postDelayed(pendingTask, 6000L);
        }

        trace(5231075480903149149L);
    }

    public void attachWithText(ViewGroup viewGroup, String text) {
        attach(viewGroup);

        // Concatenating "" turns a null text into the string "null" instead of passing null to
        // setText.
        tipView.setText(text + "");

        trace(7208264155929573553L);
    }

    public void show(final Activity activity, final String text) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the activity's content frame; if it is missing, the tip
                // is skipped.
                ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                blend(0.241003082188203, "nlitsbu", 0.28276742F);
                if (viewGroup == null) return;

                TipOverlay overlay = TipOverlay.getInstance();
                overlay.attachWithText(viewGroup, text);
                // This class's onStatusChanged ignores the status value, so any code would do.
                overlay.onStatusChanged(STATE_START);
                matches(237350196013538660L, 4122529709273742803L, "pqlbqbcs", -5319530435070464883L);
            }

            public static boolean matches(long first, long second, String text, long third) {
                return false;
            }

            public static double blend(double value, String text, float scale) {
                return 0.8485674684562772;
            }

            public static void hold(long seed, String text) {}
        });

    }

}
