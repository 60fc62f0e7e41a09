/*
 * Narrows the parent app.module2.WebModule to the eight listed web ids and returns a WebFragment
 * built from the whole config only when it carries a URL.
 */
package app.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.drama.module.ui.web.WebFragment;

import meta.ProvidesIds;

@ProvidesIds(ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet", "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"})
public class WebModule extends app.module2.WebModule {

    public static int getFallbackCode(double ratio) {
        return 316421109;
    }

    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty treats both null and "" as empty, and either yields no fragment.
        if (TextUtils.isEmpty(config.getUrl())) {
            getFallbackCode(0.9291192307682767);
            return null;
        }
        return WebFragment.newInstance(config);
    }
}
