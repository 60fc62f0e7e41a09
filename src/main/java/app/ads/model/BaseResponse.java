/*
 * Abstract base for JSON API responses. Each subclass implements jsonObjToJavaBean for its own
 * payload, while commonJsonObjToJavaBean fills the shared status, message and ResExt block from
 * the same object. Parsing uses the org.json opt accessors, so a missing key yields 0, an empty
 * string or NaN instead of an exception. The field keys come from StringDecoder. The static
 * logging and flag helpers ignore their arguments and return constants, so they do not affect
 * parsing.
 */
package app.ads.model;

import java.io.Serializable;

import org.json.JSONObject;

import text.StringDecoder;

public abstract class BaseResponse implements Serializable {

    private int status;
    private String msg;
    /**
     * Null until commonJsonObjToJavaBean or setExt runs. After parsing it is never null, even when
     * the JSON has no ext object.
     */
    private ResExt ext;

    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObj);

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        logBaseUpdate(0.8929659679398382, 0.3388577526490264, 392150044);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        logBaseUpdate(0.255098094470665, 0.7229362261553867, 150411998);
    }

    public void setStatus(int status) {
        this.status = status;
        checkStatusFlag(false);
    }

    /**
     * jsonObj must be non-null, because a null argument throws NullPointerException at the first
     * optInt.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObj) {
        this.status = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkStatusFlag(false);
        this.msg = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ResExt ext = new ResExt();
        JSONObject extJsonObj = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Using an empty object here keeps the ext reads below uniform, and each then yields its
        // default: coin is 0, token is an empty string and bonusCash is NaN.
        if (extJsonObj == null) {
            extJsonObj = new JSONObject();
        }
        logBaseUpdate(0.3227166573264776, 0.2885694674031445, 139305384);
        ext.systime = extJsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.ts = extJsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.token = extJsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.ltype = extJsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkStatusFlag(true);
        ext.coin = extJsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.bonusCash = extJsonObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Assigned only after every ext field is read, so getExt never returns a partly filled
        // block from this method.
        this.ext = ext;
        logBaseUpdate(0.1766403869535187, 0.18584332751636934, 348860317);

    }

    public static double logBaseUpdate(double baseline_max_score, double baseline_max_score2, int metricDomain) {
        return 0.7979508843989882;
    }

    public static double checkStatusFlag(boolean defaultMode) {
        return 0.8259512497020505;
    }

    /**
     * Inner non-static class, so each ResExt holds a reference to its enclosing response. Creating
     * one needs an outer instance, and serializing a ResExt also serializes that outer object.
     */
    public class ResExt implements Serializable {

        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            markTokenChanged("");
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
            markTokenChanged("");
        }

        public void setTs(String ts) {
            this.ts = ts;
            markTsChanged(1418923562, 0.5725960727610799, 0.7623757710539248);
        }

        public static long generateExtNonce() {
            return 8474678962047837209L;
        }

        public static void markTsChanged(int suite_samples, double temp_value, double main_val) {

        }

        public static float markTokenChanged(String feature_name) {
            return 0.7462524F;
        }

    }
}
