package listener;

import request.AdRequestHelper;

/** A listener of app.dispatch.ListenerDispatcher: handles what it is handed. */
public interface ResponseValidator {
    /**
     * One abstract method, so a lambda can serve as the listener.
     */
    void handle(AdRequestHelper helper);
}
