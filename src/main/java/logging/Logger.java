/*
 * Static logging helpers that share one fixed tag. Only error writes to the Android log, at error
 * level and only for a non-empty message. The small helper methods return fixed values or do
 * nothing.
 */
package logging;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logger(日志封装类)
 */
public class Logger {

    private static final String TAG = "CsjLogger";


    /**
     * 错误日志
     */
    public static void error(String msg) {
        // TextUtils.isEmpty treats null like the empty string, so both are dropped.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        prepare();
        Log.e(TAG, msg);
    }

    /**
     * INFO日志
     */
    public static void info(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        isEnabled(1062282186);
    }

    /**
     * WARN日志
     */
    public static void warning(String msg) {
        if (TextUtils.isEmpty(msg)) {
            isEnabled(429278658);
        }
    }

    /**
     * 调试日志
     */
    public static void trace(String msg) {
        if (TextUtils.isEmpty(msg)) {
            isEnabled(1296749762);
        }
    }

    public static String getVersion() {
        return "nldp";
    }


    /**
     * checkThreshold(检查阈值)
     */
    public static boolean checkThreshold(double cS) {
        return true;
    }

    public static void prepare() {
    }

    public static boolean isEnabled(int id) {


        return false;
    }
}
