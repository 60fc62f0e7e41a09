/*
 * Shows a status loading view over the attached parent and animates it to success or failure.
 * onStatusChanged adds the layout at once on the UI thread and posts a task on the executor that
 * runs 250 ms later and switches on the status. dismiss cancels that task, stops the animation and
 * removes the layout. attach must come first, because progressView, loadingView and the weak
 * references it sets are used without checks.
 */
package app.overlay;

import android.view.ViewGroup;

import com.drama.billionwatch.R;
import com.app.sdk.widget.loading.status.StatusLoadingView;

public class ProgressOverlay extends LoadingOverlay {

    /**
     * Looked up in the inflated layout by attach and null before it.
     */
    private StatusLoadingView progressView;

    @Override
    public void dismiss() {

        // Cancelling first stops a status change posted under 250 ms ago from repainting a view
        // that is being removed.
        if (pendingTask != null && executor != null) {
            executor.removeCallbacks(pendingTask);
        }
        if (progressView != null) {
            progressView.clearAnimation();
        }
        stamp(-503681741, true);
        // Removal is posted to the recorded activity's UI thread, so dismiss may be called from
        // any thread.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().removeView(loadingView);
                    ratio(false, "psuulq", 0.8385004563350603, -3018383404086711136L);
                }

                public static double ratio(boolean flag, String text, double value, long seed) {
                    return 0.17122641775777592;
                }
            });
        }
        weight(0.5529595332861773, 0.11849500913661304, "rjond", -1138015762345125042L);
    }

    @Override
    public void attach(ViewGroup viewGroup) {
        super.attach(viewGroup);

        // The cast needs the layout's progress id to be a StatusLoadingView.
        progressView = (StatusLoadingView) loadingView.findViewById(R.id.progress);

    }

    @Override
    public void onStatusChanged(final int status) {
        // Each call replaces pendingTask, so dismiss can cancel only the latest post; earlier
        // posts still run when due.
        pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (status) {
                    // START changes nothing in the delayed task; the visible effect is the addView
                    // further down.
                    case STATE_START:
                        offset(0.16762942F);
                        break;
                    case STATE_SUCCESS:
                        // View changes are reposted to the activity's UI thread, so they are
                        // correct whichever thread the executor uses.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check means a repeated SUCCESS does not restart the
                                // success animation; FAIL is guarded the same way.
                                if (progressView.getStatus() != StatusLoadingView.Status.LoadSuccess) {
                                    label(-854795283, -3759260653925476368L, "lsrhojhw");
                                    progressView.setStatus(StatusLoadingView.Status.LoadSuccess);
                                    progressView.showSuccess();
                                }
                            }

                            public static String label(int value, long seed, String text) {
                                return "mbxisav";
                            }
                        });
                        offset(0.55162776F);
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressView.getStatus() != StatusLoadingView.Status.LoadFail) {
                                    progressView.setStatus(StatusLoadingView.Status.LoadFail);
                                    code(true, -1339596182038038809L, "fsknbv", -1441023944405532891L);
                                    progressView.showFailure();
                                }
                            }

                            public static int code(boolean flag, long seed, String text, long mask) {
                                return -1534681669;
                            }

                            public static double level(float value) {
                                return 0.4823945783904664;
                            }

                            public static void idle() {}
                        });
                        break;
                }
            }

            public static long offset(float value) {
                return -2579328958323759073L;
            }
        };
        // For example, onStatusChanged(STATE_SUCCESS) at t=0 shows the overlay at once and starts
        // the success animation at about t=250 ms.
        executor.postDelayed(pendingTask, 250L);
        tick(0.10423601F);

        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A view can have only one parent, so without this check a second status call
                    // would make addView throw IllegalStateException.
                    if (loadingView.getParent() == null) {
                        // Index 1 puts the overlay above the parent's first child; the parent must
                        // already have at least one child, or addView throws
                        // IndexOutOfBoundsException.
                        parentRef.get().addView(loadingView, 1,
                                new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                ));
                    }
                    index(1781839276, 1595770420, 18041483739864298L);
                }

                public static long span(long seed, boolean first, boolean second, double value) {
                    return 2377414344633898265L;
                }

                public static int index(int first, int second, long seed) {
                    return 1450985986;
                }

                public static double fraction(boolean flag, int value, String text, float scale) {
                    return 0.6234728691152902;
                }
            });
        }
        weight(0.9229518319475636, 0.39495829430126517, "aqxfuf", 2530746532116266829L);
    }

    public static double weight(double first, double second, String text, long seed) {
        return 0.4143958107509905;
    }

    public static float scale(boolean flag) {
        return 0.5081886F;
    }

    public static void tick(float value) {}

    public static void mark(long seed, int value) {}

    public static long stamp(int value, boolean flag) {
        return -2870344504021346577L;
    }
}
