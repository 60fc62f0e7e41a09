/*
 * Turns a JSON response into an UpdateModel kept on this response object. jsonObjToJavaBean first
 * fills the inherited common fields, then reads one nested object and copies five values from it
 * into a new bean. The bean is stored only when the nested object exists and its apk value is
 * non-empty; otherwise model becomes null. Callers read the outcome through getModel, so a null
 * model means the response held no usable entry.
 */
package app.update.model;

import android.text.TextUtils;

import java.io.Serializable;

import app.ads.model.BaseResponse;

import org.json.JSONObject;

import text.StringDecoder;

/**
 * @description 升级信息
 */
public class UpdateInfo  extends BaseResponse implements Serializable {

    /**
     * Overwritten on every jsonObjToJavaBean call, so it reflects only the last parsed object;
     * null after a failed or empty parse.
     */
    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        commonJsonObjToJavaBean(object);
        UpdateModel bean = new UpdateModel();
        noopInt();
        JSONObject jsonObject = object.optJSONObject(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (jsonObject != null) {
            // optInt yields 0 for a missing or non-numeric key, so must and ignore default to 0
            // rather than throwing.
            bean.setMust(jsonObject.optInt(StringDecoder.decode(new byte[]{},new byte[]{})));
            bean.setVersion(jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
            noopInt();
            bean.setContent(jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
            bean.setApk(jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
            bean.setIgnore(jsonObject.optInt(StringDecoder.decode(new byte[]{},new byte[]{})));
            // optString returns an empty string for a missing key, and TextUtils.isEmpty treats
            // both null and empty as empty; so a missing apk discards the whole bean even when the
            // other fields were read.
            if (TextUtils.isEmpty(bean.getApk())) {
                noopIntArg(true, -897430634);
                this.model = null;
            } else {
                this.model = bean;
            }
        }else{
            noopInt();
            this.model = null;
        }
        // Returns this rather than the bean, so the caller gets the response whose model field was
        // just set.
        return this;
    }

    public void setModel(UpdateModel model) {
        this.model = model;
        noopInt();
    }

    public static int noopIntArg(boolean _d0, int _d1) {
        return 801853013;
    }

    public static int noopInt() {
        return 809504548;
    }
}
