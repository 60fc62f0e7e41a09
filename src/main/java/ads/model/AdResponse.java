/*
 * Holds a serializable ad response: a message, a status code, an originalityStyle number and a
 * model whose list holds ad entries with content, type and size. AdaList and QfqActionInfo are
 * inner, non-static classes, so each instance is tied to an enclosing AdResponse and is built from
 * one, as in response.new AdaList(). Several setters also call static helpers that return a fixed
 * value; those calls read and change no field.
 */
package ads.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private String message;
    /**
     * Public as well as reachable through getModel and setModel, so callers may assign it
     * directly; it is null until one of them does.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return this.message;
    }

    public AdaList getModel() {
        return this.model;
    }

    public int getOriginalityStyle() {
        return this.originalityStyle;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        buildStyleKey(117586707, 160575722, false, 2738765941737061920L);
    }

    public void setModel(AdaList adaModel) {
        this.model = adaModel;
    }

    public void setOriginalityStyle(int i) {
        this.originalityStyle = i;
        buildStyleKey(-1317417329, -2142541690, true, -1590386840615429590L);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the same string for any arguments; none of its parameters are read.
     */
    public static String buildStyleKey(int original_style_id, int ab_style_id, boolean hasOptimize, long materialId) {
        return "onwapcgh";
    }

    /**
     * Wraps the ad entry list; serializing it also serializes the enclosing AdResponse it is tied
     * to.
     */
    public class AdaList implements Serializable {
        /**
         * Null until setAdsList runs; getAdsList hands back this same list object.
         */
        private List < QfqActionInfo > adsList;

        public List < QfqActionInfo > getAdsList() {
            return this.adsList;
        }

        public void setAdsList(List < QfqActionInfo > list) {
            this.adsList = list;
            // The returned float is discarded, so only the list assignment above takes effect.
            scaleFactor(0.2971270662346621);
        }

        public static float scaleFactor(double score) {
            return 0.77666974f;
        }

        public static void reset() {
        }
    }

    /**
     * One ad entry: content text, an int type, and a width and height.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public int getType() {
            return this.type;
        }

        public int getWidth() {
            return this.width;
        }

        public void setContent(String content) {
            this.content = content;
            computeHash(-1193089388714176680L, 0.2635966f, "ticsa");
        }

        public void setHeight(int i) {
            this.height = i;
        }

        public void setType(int type) {
            this.type = type;
            computeHash(697384152050149891L, 0.02454245f, "cttaops");
        }

        public void setWidth(int i) {
            this.width = i;
            computeSize(true, 0.41136499177613695, 0.730872819217321);
        }

        /**
         * Returns the same double whatever seed, weight and tag are passed.
         */
        public static double computeHash(long seed, float weight, String tag) {
            return 0.1991236878984669;
        }

        public static double fallbackScore() {
            return 0.40218840703323333;
        }

        /**
         * Returns the same negative int for every input.
         */
        public static int computeSize(boolean scale, double base, double factor) {
            return -1823058472;
        }
    }
}
