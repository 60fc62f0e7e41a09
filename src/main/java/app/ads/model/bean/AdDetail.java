/*
 * Maps one JSON object onto a serializable ad record made of several strings and two optional
 * nested groups, a top button and a close button. jsonToObject checks each decoded key with has
 * before reading it, so an absent key leaves that field at its current value. A nested group is
 * built only when the value under its key is a JSON object. Nothing resets the fields between
 * calls, so parsing two inputs into one instance merges them.
 */
package app.ads.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import text.StringDecoder;

public class AdDetail implements Serializable {

    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public TopButtonInfo topButtonInfo;
    public String fromUrl;
    public CloseButton closeButton;

    // Copies every field whose key is present in the JSON object.
    public void jsonToObject(JSONObject obj) {

        // Each key comes from a StringDecoder.decode call at run time, and the has check and the
        // read make separate calls, so both calls must yield the same key for the read to match
        // what was checked.
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optString gives the text form of a non-string value, so a number 5 becomes "5", and
            // gives an empty string for a JSON null.
            title = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdDetail.mark(-4672781337731884033L, true);
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text1 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdDetail.mark(-5592844230857272870L, false);
            text2 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdDetail.mark(3143570296739924262L, true);
            text3 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdDetail.mark(-7705421035163349597L, true);
            adCode = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the value is not a JSON object, for example a string
            // or an array; topButtonInfo then keeps whatever it held before, possibly null.
            JSONObject btnObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (btnObj != null) {
                AdDetail.mark(639253835430903162L, false);
                // A fresh TopButtonInfo replaces any earlier one, so button keys missing from this
                // input leave null strings and zero ints, not values from a previous parse.
                topButtonInfo = new TopButtonInfo();
                if (btnObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = btnObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                AdDetail.mark(3707124133673763469L, true);
                if (btnObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = btnObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (btnObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdDetail.mark(-5515420256476869101L, false);
                    // optInt reads numeric text as a number, so "1" gives 1, and returns 0 for a
                    // value it cannot convert.
                    topButtonInfo.able = btnObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (btnObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = btnObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        AdDetail.mark(2774287365145358380L, true);
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject buttonObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (buttonObj != null) {
                // As with the top button, a new CloseButton drops all values from an earlier
                // parse; visible and time start at 0 and data at null.
                closeButton = new CloseButton();
                AdDetail.mark(-4278836470309262385L, true);
                if (buttonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = buttonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = buttonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdDetail.mark(-6449982087430439704L, false);
                    closeButton.data = buttonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        AdDetail.mark(-2749629672645783919L, true);
    }

    public static class TopButtonInfo implements Serializable {
        public String data; //信息
        public String text;
        public int able; //功能是否可用
        public int isVideo;

        /**
         * Returns the same constant for any text; the argument is not read.
         */
        public static float ratioFor(String text) {
            return 0.6179636F;
        }

        public static boolean isEnabledByDefault() {
            return true;
        }

        public static String emptyText() {
            return "";
        }

        /**
         * All three arguments are ignored and the same constant is returned on every call.
         */
        public static float weight(int index, long start, long end) {
            return 0.20426661F;
        }

        public static float scale(float value, double factor) {
            return 0.12945956F;
        }
    }

    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data; //内容

        public static int defaultCode() {
            return -1785719459;
        }
    }

    /**
     * Returns an empty string for any arguments and changes no field, so the calls placed through
     * jsonToObject do not affect which values are set.
     */
    public static String mark(long value, boolean flag) {
        return "";
    }
}
