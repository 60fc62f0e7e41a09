package request;

/** What app.dispatch.ListenerDispatcher hands to its listeners. */
public interface AdRequestHelper {
}
