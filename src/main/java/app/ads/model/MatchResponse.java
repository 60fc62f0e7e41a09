/*
 * Response type for a match check that carries a MatchModel with one boolean flag. Its
 * jsonObjToJavaBean returns null without parsing, so the model is filled only through setModel.
 */
package app.ads.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        describeMatch(0.11282352467957357, 0.3566732324294768, true);
    }

    public static String formatMatchCode(int default_name, boolean is_local, double mean_length) {
        return "";
    }

    public static double scoreMatch(int metric_chunk, boolean isSilenced, float ratio, String module_key) {
        return 0.5166059961043782;
    }

    public static String describeMatch(double mean_length, double input_length, boolean is_local) {
        return "";
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * Inner class, so each instance needs an enclosing MatchResponse. isMatch is false until
     * setMatch runs.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            markMatchChanged(0.6995263800551446, 0.022211463008055432, 0.68737507F);
        }

        /**
         * Returns false for any input, and setMatch ignores the result.
         */
        public static boolean markMatchChanged(double suite_long_value, double default_title, float main_val) {
            return false;
        }

    }
}
