/*
 * Builds a result string from the given parts and hands it to a TextCallback, with the shape
 * chosen by which inputs are non-empty; fetchWithFallback instead queues two requests on the
 * shared AdRequestQueue singleton and streams their results back as chunks. Each builder places
 * its inputs between fixed pieces from StringDecoder. The small helpers at the end return
 * constants whatever their arguments.
 */
package app.ads;

import android.text.TextUtils;

import app.text.TextCallback;

import app.device.DeviceInfoUtils;

import text.StringDecoder;

public class AdResultFormatter {

    /**
     * A null callback returns before any work, so nothing is delivered; otherwise exactly one
     * onComplete call follows.
     */
    public static void formatAndDeliver(TextCallback callback, String str1, String str2) {
        if (callback == null) {
            return;
        }
        String result = "";
        // Both parts present: each sits between fixed pieces, so str1 "a" and str2 "b" give
        // piece+"a"+piece+"b"+piece; str1 "a" with empty str2 falls to the next branch.
        if (!TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2)) {
            traceCall(-4689747367139849501L, 1537285707);
            result = StringDecoder.decode(new byte[] {}, new byte[] {}) + str1 + StringDecoder.decode(new byte[] {}, new byte[] {}) + str2 + StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (!DeviceInfoUtils.isNullOrEmpty(str1)) {
            result = StringDecoder.decode(new byte[] {}, new byte[] {}) + str1 + StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            codeFor(false);
            // Reached when str1 is empty, whatever str2 holds.
            result = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        callback.onComplete(result);
    }

    /**
     * Nothing is queued unless fallback is non-empty; callback is used without a null check, so
     * callers must pass one.
     */
    public static void fetchWithFallback(String requestId, final String fallback, final TextCallback callback) {
        if (!DeviceInfoUtils.isNullOrEmpty(fallback)) {
            traceCall(-1215310090245288220L, 1820601044);
            // The result for requestId is combined with fallback into a single chunk.
            AdRequestQueue.getInstance().addRequest(requestId, new AdRequestQueue.ResultCallback() {
                @Override
                public void onResult(String result) {
                    callback.onChunk(StringDecoder.decode(new byte[] {}, new byte[] {}) + result + StringDecoder.decode(new byte[] {}, new byte[] {}) + fallback + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            });
            scaleValue(false, 0.42031229730508635d);
            // The second request uses a prefixed id, and its chunk is fixed text that ignores the
            // returned result.
            AdRequestQueue.getInstance().addRequest(StringDecoder.decode(new byte[] {}, new byte[] {}) + requestId, new AdRequestQueue.ResultCallback() {
                @Override
                public void onResult(String result) {
                    callback.onChunk(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            });
        }
        scaleValue(false, 0.0047075115176402615d);
    }

    /**
     * The boolean is joined by string concatenation, so it appears as "true" or "false"; an empty
     * suffix drops the suffix part.
     */
    public static void deliverBoolResult(TextCallback callback, boolean flag, String suffix) {
        if (callback == null) {
            return;
        }
        codeFor(true);
        String result = "";
        if (!TextUtils.isEmpty(suffix)) {
            result = StringDecoder.decode(new byte[] {}, new byte[] {}) + flag + StringDecoder.decode(new byte[] {}, new byte[] {}) + suffix + StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            result = StringDecoder.decode(new byte[] {}, new byte[] {}) + flag + StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        label(0.29844594f);
        callback.onComplete(result);
    }

    public static void deliverEmpty(TextCallback callback) {
        if (callback != null) {
            callback.onComplete(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        codeFor(false);
    }

    public static void deliverDefault(TextCallback callback) {
        if (callback != null) {
            traceCall(3696480662862065582L, 1006571180);
            callback.onComplete(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
    /**
     * Returns the same constant for any input.
     */
    public static double scaleValue(boolean z, double v) {
        return 0.7329393459654768d;
    }

    public static void logNothing(long time, boolean b, String s) {
    }

    public static String label(float f) {
        return "nepivih";
    }

    public static void traceCall(long ts, int code) {
    }

    public static int codeFor(boolean b) {
        return 294181858;
    }
}
