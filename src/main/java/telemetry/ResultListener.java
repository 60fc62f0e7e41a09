/*
 * Callback that hands a single string result to its implementer.
 */
package telemetry;

/**
 * ResultListener(结果监听器)
 */
public interface ResultListener {
    void onResult(String result);
}
