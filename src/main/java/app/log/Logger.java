/*
 * Logging facade whose five methods all have empty bodies, so calls at any level, from error to
 * verbose, produce no output or side effects.
 */
package app.log;

/**
 * 日志记录器（空实现）
 */
public class Logger {
    /**
     * The throwable is accepted but not recorded.
     */
    public static void logError(String tag, String message, Throwable e) {}
    public static void logWarn(String tag, String message) {}
    public static void logInfo(String tag, String message) {}
    public static void logDebug(String tag, String message) {}
    public static void logVerbose(String tag, String message) {}
}
