package web;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

import user.UserManager;

/** Adds the account's user id ("uid") to a web page address, so the page knows who opens it. */
public class UrlBuilder {

    public String build(String url) {
        JSONObject account = UserManager.getInstance().getExt();
        // Without an account or a uid the address comes back unchanged.
        String uid = account == null ? "" : account.optString("uid", "");
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(uid)) {
            return url;
        }
        // The uid is URL-encoded and added after any query the address already has.
        return Uri.parse(url).buildUpon().appendQueryParameter("uid", uid).build().toString();
    }
}
