package api;

/**
 * Raw answer of an HTTP call: the body text, or an error with the HTTP code, message and body.
 * The same contract as {@link app.device.report.ApiCallback}, so one can go where the other is asked.
 */
public interface ApiCallback extends app.device.report.ApiCallback {
}
