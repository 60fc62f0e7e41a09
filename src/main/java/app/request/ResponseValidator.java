package app.request;

/**
 * Receives the events a proxied listener forwards as text.
 */
public interface ResponseValidator {
    /**
     * Called once for each forwarded event, with the event as text.
     */
    void onEvent(String event);
}
