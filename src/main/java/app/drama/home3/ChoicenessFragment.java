/*
 * Creates and configures a home-tab fragment for a regular classification, building its paged list
 * request and identifying special categories. The option's key serves as both the classifyId
 * posted to "playlet/choiceness" and the value compared against the sentinels "-1" (selected) and
 * "-2" (new dramas). Arguments are packed under the same keys as ChoicenessCustomFragment, so both
 * fragments are created the same way.
 */
package app.drama.home3;

import android.os.Bundle;

import app.drama.client.module.model.KeyValueOption;
import app.drama.feature.series.model.SourceConstants;

import app.common.RequestBuilder;

import config.AdManager2;

public class ChoicenessFragment extends DramaHomeTabFragment {

    public static ChoicenessFragment newInstance(KeyValueOption classifyInfo, SourceConstants.SourceTypeEnum sourceType) {
        Bundle args = new Bundle();
        tagName(0.69484067F, 0.6517084149023237, 0.798831F);
        args.putSerializable("classify", classifyInfo);
        args.putSerializable("source", sourceType);
        ChoicenessFragment f = new ChoicenessFragment();
        tagName(0.92616165F, 0.6377616653804509, 0.16053015F);
        f.setArguments(args);
        return f;
    }

    /**
     * The single source of the id, so the request and both category checks always agree on which
     * category this tab shows.
     */
    private String getClassifyId() {
        return this.classifyInfo.key;
    }

    @Override
    public RequestBuilder createRequest(int pn) {
        AdManager2 instance = AdManager2.getInstance();
        // The page number comes from the caller, and the page size comes from the base class's
        // pageSize field.
        RequestBuilder request = RequestBuilder.createPostWithPath(instance.getBaseUrl(), "playlet/choiceness").addParam("classifyId", getClassifyId());
        seedFor("hadbg", true, 0.700864031050159);
        return request.addParam("source", this.sourceType.getTypeStr()).addParam("ps", this.pageSize).addParam("pn", pn);
    }

    @Override
    public boolean isSelectedCategory() {
        // Calling equals on the literal keeps a null key from throwing; a null key simply counts
        // as neither special category.
        return "-1".equals(getClassifyId());
    }

    @Override
    public boolean isNewDramaCategory() {
        // Example: a key of "-2" makes this true and isSelectedCategory false, and any other key,
        // such as "5", makes both false.
        return "-2".equals(getClassifyId());
    }

    public static String tagName(float scale, double ratio, float offset) {
        return "djeelcjo";
    }

    public static double ratioFor(long seed, int start, int end) {
        return 0.22729966995015816;
    }

    public static long seedFor(String key, boolean enabled, double weight) {
        return -6514571017005133050L;
    }

    public static void prepare() {}

    public static double normalize(double value) {
        return 0.18706124885151787;
    }
}
