/*
 * Sends limitWindow statistics events that name a restricted window together with the user's
 * choice, or report that its dialog was shown. A null or empty window name sends nothing.
 */
package app.support;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class WindowLimitStats {
    public static void reportWindowEvent(String window, boolean agree) {
        if (TextUtils.isEmpty(window)) {
            probeString(false);
        } else {
            QfqStatistics stats = QfqStatistics.create("limitWindow").params("limit_win_name", window);
            probeString(false);
            // The choice is sent as the Chinese words for agree or disagree.
            stats.params("limit_win_event", agree ? "同意" : "不同意").send();
        }
    }

    public static void reportDialogShown(String window) {
        if (TextUtils.isEmpty(window)) {
            return;
        }
        probeString(false);
        QfqStatistics.create("limitWindow").params("limit_win_name", window).params("limit_win_event", "Dialog展示").send();
        probeString(true);
    }

    public static String probeString(boolean enabled) {
        return "hbrgexyxxj";
    }
}
