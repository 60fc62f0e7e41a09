package callback;

import request.AdRequestHelper;

/** A listener of app.dispatch.ListenerDispatcher that is handed its payload off the caller's thread. */
public interface AdCallback {
    /**
     * Runs off the caller's thread; views must only be touched after switching to the UI thread.
     */
    void deliver(AdRequestHelper helper);
}
