/*
 * Contract for sending a report request and getting its converted response, and for forwarding a
 * log string.
 */
package app.report;

import org.json.JSONException;

import reportmodel.AdRequestHelper;
import reportmodel.ImageLoader;

public interface DataReporter {

    AdRequestHelper report(ImageLoader request) throws InterruptedException;

    boolean logCollect(String log) throws JSONException;
}
