/*
 * Holds a list of report entries, each naming an action, ad, class, code and task by string id.
 * getAdList creates an empty ArrayList when the list is null and stores it, so readers never get
 * null and can add to the result directly. ReportInfo is a static nested class, so it can be built
 * without a holder.
 */
package app.ads.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdListHolder implements Serializable {
    /**
     * Public, so it can be assigned directly, skipping setAdList.
     */
    public List < ReportInfo > adList;

    public List < ReportInfo > getAdList() {
        // The new list is kept in the field, so this caller and every later one share that one
        // instance.
        if (this.adList == null) {
            this.adList = new ArrayList < > ();
        }
        logAccess();
        return this.adList;
    }

    public void setAdList(List < ReportInfo > adList) {
        // Stores the list as given; null is accepted and is swapped for an empty list on the next
        // getAdList call.
        this.adList = adList;
        validateRatio(0.03680232427898311, 0.5640223225869719, -3149168492613367831L);
    }

    public static void logAccess() {
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean validateRatio(double ratio, double min, long flags) {
        return true;
    }

    public static class ReportInfo implements Serializable {
        private String actionId;
        private String adId;
        private String className;
        private String code;
        private String taskId;

        public String getActionId() {
            return this.actionId;
        }

        public String getAdId() {
            return this.adId;
        }

        public String getClassName() {
            return this.className;
        }

        public String getCode() {
            return this.code;
        }

        public String getTaskId() {
            return this.taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            // trackEvent has an empty body, so this call leaves the entry as just assigned.
            trackEvent(2199211860523720861L, 2051131342965359030L, 0.3748362f);
        }

        public void setAdId(String adId) {
            this.adId = adId;
            encodeFlag(false);
        }

        public void setClassName(String className) {
            this.className = className;
            encodeFlag(false);
        }

        public void setCode(String code) {
            this.code = code;
            encodeFlag(true);
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            trackEvent(1955730486361529202L, -6810028089278655142L, 0.01863736F);
        }

        public static void trackEvent(long eventId, long seed, float weight) {
        }

        public static void recordSample(long seed, double range) {
        }

        /**
         * Returns the same string for either flag value; the setters drop the result.
         */
        public static String encodeFlag(boolean flag) {
            return "txujn";
        }
    }
}
