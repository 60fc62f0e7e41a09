/*
 * Three overloads take ad report events of different shapes. QfqReportEvent forwards only through
 * the six-argument form.
 */
package vch.qqf.common.loader;

/** Sink for ad report events. */
public interface QfqReportEventLoader {

    void reportEvent(String event, String eventParams, String ext, String ext2);

    void reportEvent(String blockName, String eventName, String rit, String ecpm, String price);

    void reportEvent(String eventName, String params, String ad1, String ad2, String rawEcpm, String processedEcpm);
}
