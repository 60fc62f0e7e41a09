package vch.qqf.common.report;

import android.util.Log;

import vch.qqf.common.loader.QfqReportEventLoader;

/** Ad report events, passed to the loader set by {@link #init}; without one they are only logged. */
public class QfqReportEvent {

    private static volatile QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    public static void reportEvent(String eventName, String params, String ad1, String ad2, String rawEcpm,
                                   String processedEcpm) {
        // The loader is read once into a local, so a concurrent init cannot swap it between the
        // null check and the call.
        QfqReportEventLoader sink = loader;
        if (sink != null) {
            sink.reportEvent(eventName, params, ad1, ad2, rawEcpm, processedEcpm);
        } else {
            // The fallback logs only the first four fields; the ecpm values are dropped.
            Log.d("QfqReportEvent", eventName + " " + params + " " + ad1 + " " + ad2);
        }
    }
}
