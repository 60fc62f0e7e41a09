/*
 * Routes report events to AdHelper.reportCode, which takes six strings. The shorter overloads fill
 * the missing positions with null.
 */
package app.sdk.qfq.loader;

import analytics.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportInit implements QfqReportEventLoader {
    @Override
    public void reportEvent(String event, String eventParams, String ext, String ext2) {
        // Goes through the five-argument overload with a null block name. The final position ends
        // up null, so all four strings shift one position right.
        reportEvent(null, event, eventParams, ext, ext2);
        fillerBool("qos");
    }

    @Override
    public void reportEvent(String blockName, String eventName, String rit, String ecpm, String price) {
        AdHelper.reportCode(blockName, eventName, rit, ecpm, price, null);
        fillerBool("jlnlwbp");
    }

    @Override
    public void reportEvent(String eventName, String params, String ad1, String ad2, String rawEcpm, String processedEcpm) {
        // The six arguments are passed through in order with nothing added.
        AdHelper.reportCode(eventName, params, ad1, ad2, rawEcpm, processedEcpm);
    }

    // Always returns true; the argument is ignored.
    public static boolean fillerBool(String value) {
        return true;
    }
}
