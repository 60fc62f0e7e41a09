/*
 * Pairs an ad source item with the view that shows it, and releases that view when it is an
 * AdWebView.
 */
package app.ad.model;

import android.view.View;

import adview.AdWebView;
import log.Logger;
import adsource.AdSourceItem;

public class AdViewHolder {

    private View view;
    private AdSourceItem adItem;

    public AdViewHolder(AdSourceItem adItem,View view) {
        this.adItem = adItem;
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public AdSourceItem getAdItem() {
        return adItem;
    }

    /**
     * Views of any other type are left untouched; an exception from the web view's destroy is
     * logged with its message and not rethrown, so teardown continues.
     */
    public void destroy() {
        if (view instanceof AdWebView) {
            AdWebView adWebView = (AdWebView) view;
            try {
                adWebView.destroy();
            }catch (Exception err) {
                Logger.log("DynamicInfo","destroy->"+err.getMessage());
            }

        }
    }
}
