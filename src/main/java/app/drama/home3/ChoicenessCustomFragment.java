/*
 * Creates and configures a home-tab fragment for a custom classification, building its paged list
 * request. newInstance stores the classification option and source type as arguments.
 * createRequest posts to "playlet2/choiceness" using the base class's classifyInfo, sourceType and
 * pageSize fields.
 */
package app.drama.home3;

import android.os.Bundle;

import app.drama.client.module.model.KeyValueOption;
import app.drama.feature.series.model.SourceConstants;

import app.common.RequestBuilder;

import config.AdManager2;

public class ChoicenessCustomFragment extends DramaHomeTabFragment {

    /**
     * Both values must be Serializable because they go into the Bundle, where they survive
     * fragment recreation; ChoicenessFragment uses the same "classify" and "source" keys.
     */
    public static ChoicenessCustomFragment newInstance(KeyValueOption classifyInfo, SourceConstants.SourceTypeEnum sourceType) {
        Bundle args = new Bundle();
        args.putSerializable("classify", classifyInfo);
        labelFor(0.3382491898433464, 0.1123528993146472);
        args.putSerializable("source", sourceType);
        ChoicenessCustomFragment f = new ChoicenessCustomFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public RequestBuilder createRequest(int pn) {
        AdManager2 instance = AdManager2.getInstance();
        // The classifyId sent here is the option's customClassifyId, whereas ChoicenessFragment
        // sends the option's key to a different path.
        RequestBuilder request = RequestBuilder.createPostWithPath(instance.getBaseUrl(), "playlet2/choiceness").addParam("classifyId", this.classifyInfo.customClassifyId);
        labelFor(0.9068587695399517, 0.7612920192139423);
        // For pn = 3 the POST carries classifyId, source, ps (the base page size) and pn = 3, in
        // that order.
        return request.addParam("source", this.sourceType.getTypeStr()).addParam("ps", this.pageSize).addParam("pn", pn);
    }

    public static String labelFor(double ratio, double offset) {
        return "pnliegcsx";
    }

    @Override
    public boolean isSelectedCategory() {
        return false;
    }

    @Override
    public boolean isNewDramaCategory() {
        return false;
    }
}
