/*
 * Static helpers that hand an AdRequestHelper to a listener, doing nothing when either the
 * listener or the helper is null. The notify methods call ResponseValidator.handle directly on the
 * caller's thread. The post methods wrap the call in a TaskCallback and give it to the shared
 * TaskExecutor, so the listener runs when that task runs rather than inside the call.
 */
package app.dispatch;

import callback.AdCallback;

import listener.ResponseValidator;

import executor.TaskExecutor;

import request.AdRequestHelper;

import task.TaskCallback;

public class ListenerDispatcher {

    public static void notifyListener(ResponseValidator listener, AdRequestHelper helper) {
        if (listener != null && helper != null) {
            listener.handle(helper);
        }
    }

    /**
     * Unlike the other post methods, this one takes an AdCallback and calls deliver instead of
     * handle. Both arguments are final so the queued task can still read them after this method
     * returns.
     */
    public static void postListener(final AdCallback listener, final AdRequestHelper helper) {
        if (listener != null && helper != null) {
            TaskExecutor.instance().execute(new TaskCallback() {
                @Override
                public void onRun() {
                    listener.deliver(helper);
                }
            });
        }
    }

    public static void notifyCallback(ResponseValidator listener, AdRequestHelper helper) {
        if (listener != null && helper != null) {
            listener.handle(helper);
        }
    }

    /**
     * The body is identical to postTask. Whether handle has already run when this returns depends
     * on how TaskExecutor schedules the task, so callers should not rely on it.
     */
    public static void postCallback(final ResponseValidator listener, final AdRequestHelper helper) {
        if (listener != null && helper != null) {
            TaskExecutor.instance().execute(new TaskCallback() {
                @Override
                public void onRun() {
                    listener.handle(helper);
                }
            });
        }
    }

    public static void postTask(final ResponseValidator listener, final AdRequestHelper helper) {
        if (listener != null && helper != null) {
            TaskExecutor.instance().execute(new TaskCallback() {
                @Override
                public void onRun() {
                    listener.handle(helper);
                }
            });
        }
    }

    /**
     * This is the same null-guarded synchronous handle call as notifyListener and notifyCallback.
     */
    public static void notifyTask(ResponseValidator listener, AdRequestHelper helper) {
        if (listener != null && helper != null) {
            listener.handle(helper);
        }
    }
}
