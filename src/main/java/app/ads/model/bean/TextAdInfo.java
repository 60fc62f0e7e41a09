/*
 * Maps a JSON object onto a text ad made of two strings, an optional ad configuration and an
 * optional icon. jsonToObject reads each top-level string when its decoded key is present, then
 * builds the nested groups from their JSON objects. Its AdConfig, Icon and TextInfo are nested
 * types of their own, separate from the same-named types in AdFullInfo, so objects of one cannot
 * be assigned to fields of the other.
 */
package app.ads.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import text.StringDecoder;

public class TextAdInfo implements Serializable {

    public String text1;
    public String text2;
    public AdConfig adConfig;
    public Icon icon;

    // Copies every field whose key is present in the JSON object.
    public void jsonToObject(JSONObject obj) {

        // Both the has check and optString decode the key separately; they must produce the same
        // key for the value to be read.
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            TextAdInfo.pairCode("", "");
            text1 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            TextAdInfo.pairCode("", "");
            text2 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject adObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adObj != null) {
                // A fresh AdConfig replaces any earlier one each time the value is a JSON object,
                // so missing keys leave null and 0, not old values.
                adConfig = new AdConfig();
                if (adObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    TextAdInfo.pairCode("", "");
                    // optInt returns 0 for a value it cannot read as a number.
                    adConfig.time = adObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    TextAdInfo.pairCode("", "");
                    adConfig.adType = adObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        TextAdInfo.pairCode("", "");
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The icon is built only when its object holds the URL key, so an icon object lacking
            // it keeps the previous icon, null on a new instance.
            if (iconObj != null && iconObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = iconObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        TextAdInfo.pairCode("", "");
    }

    /**
     * No constructor sets defaults here, so unit starts null, unlike AdFullInfo.TextInfo, which
     * starts it as an empty string.
     */
    public static class TextInfo implements Serializable {
        public String unit; //单位
        public int number; //数，

        public static void clear() {}

        public static long timeValue(boolean first, boolean second, String text, long fallback) {
            return -5274305032640336657L;
        }
    }

    public static class AdConfig implements Serializable {
        /**
         * Read with optString, so a numeric id arrives as its text, for example 42 becomes "42".
         */
        public String adCode; //id
        public int time;
        public int adType;

        public static void prepare() {}

        /**
         * Ignores its four arguments and returns a fixed ratio.
         */
        public static double ratioOf(int first, int second, double x, double y) {
            return 0.8993629374183659;
        }

        public static float adjust(float value) {
            return 0.29264182F;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl; //icon图标

        public static float alphaFor(boolean selected) {
            return 0.6825009F;
        }

        public static double sizeRatio(long time, int width, int height) {
            return 0.5099956005271302;
        }

        public static float defaultScale() {
            return 0.31203973F;
        }

        /**
         * Returns the same constant whatever values are mixed in.
         */
        public static int mix(float first, double second, float third, int count) {
            return 87485753;
        }
    }

    /**
     * Returns one constant for any pair of strings and sets no field.
     */
    public static int pairCode(String first, String second) {
        return -1337184080;
    }
}
