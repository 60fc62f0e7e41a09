/*
 * Response type whose NormalModel carries five integer settings: times, interval, due, slide and
 * turn. jsonObjToJavaBean returns null without reading the object, so values arrive only through
 * the setters. Each setter stores its value and calls a static helper that returns a constant and
 * changes nothing.
 */
package app.ads.model;

import org.json.JSONObject;

public class NormalResponse extends BaseResponse {

    /**
     * Null until setModel is called, and getModel creates no model on demand.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        recordModelUpdate(0.12155800182100851, true, 0.41534588015287777, false);
    }

    public static long computeModelHash(boolean defaultValue, String suite_type, boolean deepFlag, float initial_mongo_result) {
        return 1995784268478435507L;
    }

    public static boolean isModelValid() {
        return true;
    }

    /**
     * The body is empty, so the call in setModel adds no side effect.
     */
    public static void recordModelUpdate(double baseline_max_score, boolean premium_status, double initial_mongo_result, boolean debugMode) {
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * Inner class, so creating one requires an existing NormalResponse instance. All five ints
     * start at 0, and no setter checks their sign or range.
     */
    public class NormalModel {
        private int times;
        private int interval;
        private int due;
        private int slide;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            markDueChanged(0.7259090943074142);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            markCountChanged("ntyuhwang", -4912249394238647064L);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            markDueChanged(0.6684321794306709);
        }

        public void setTimes(int times) {
            this.times = times;
            markCountChanged("fvior", 4838740204621352313L);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            markCountChanged("", -3715550501655164258L);
        }

        public static boolean markDueChanged(double suite_short_desc) {
            return false;
        }

        /**
         * Returns false whatever label and number are passed, and callers discard the value.
         */
        public static boolean markCountChanged(String baseline_data, long session_identifier) {
            return false;
        }

    }
}
