/*
 * Starts PopupAdActivity from the given activity, passing the url as an Intent extra;
 * openPageWithFlag also adds a boolean extra.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.page.PopupAdActivity;

import app.sdk.core.ads.ui.launch.AdContract.PageOpener;

import text.StringDecoder;

public class PermissionChecker implements PageOpener {
    @Override
    public void openPage(Activity activity, String url) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);
        // Sets an explicit target class, so the intent is delivered only to PopupAdActivity.
        intent.setClass(activity, PopupAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void openPageWithFlag(Activity activity, String url, boolean flag) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        // The flag goes into the same bundle as the url, under its own key.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        intent.putExtras(bundle);
        intent.setClass(activity, PopupAdActivity.class);
        activity.startActivity(intent);
    }
}
