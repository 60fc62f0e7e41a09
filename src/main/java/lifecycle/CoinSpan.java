/*
 * Fans Activity lifecycle events out to child callbacks. Each override forwards the event, with
 * the same arguments, to every child passed to add, in the order they were added. A child may have
 * children of its own, forming a tree. A subclass that overrides an event keeps this forwarding
 * only if it calls super.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Activity lifecycle callbacks that do nothing; subclasses override the events they need. */
public class CoinSpan implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // With no children the event simply ends here.
        for (CoinSpan child : children) {
            child.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (CoinSpan child : children) {
            child.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (CoinSpan child : children) {
            child.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (CoinSpan child : children) {
            child.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (CoinSpan child : children) {
            child.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (CoinSpan child : children) {
            child.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (CoinSpan child : children) {
            child.onActivityDestroyed(activity);
        }
    }

    /**
     * The list is copy-on-write, so add can run during a dispatch without a
     * ConcurrentModificationException. A child added then misses the event in progress, because
     * iteration walks a snapshot.
     */
    private final java.util.List<CoinSpan> children = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Adds a callback that hears every event this one hears (through the super calls). */
    public void add(CoinSpan child) {
        children.add(child);
    }
}
