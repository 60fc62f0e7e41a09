/*
 * Shows a rotating hint that cycles through the titles of a top-search list fetched from the
 * server. loadHotSearch posts a request for page 1, size 10 and the given source. On success, and
 * only while attached, it stores the dramas, passes their titles to the IndexStore helper and
 * calls advance. getCurr maps the helper's current index back to the matching drama. Attaching
 * calls advance if data exists, and detaching calls stop.
 */
package app.ui.promo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.drama.feature.series.model.ContentTypes;

import app.drama.client.module.model.DramaItem;

import text.IndexStore;

import response.DramaListResponse;

import app.common.RequestBuilder;

import ad.service.AdManager2;
import ad.service.CallbackDefaults;
import ad.service.HttpCallback;

public class SearchView extends TextSwitcher {
    /**
     * Built with a main-looper Handler and this switcher. getCurr reads its index to pick the
     * current item.
     */
    private IndexStore ticker;
    /**
     * Null until a successful load. The labels given to ticker are built from this list in the
     * same order, so one index addresses both.
     */
    private List<DramaItem> items;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextSwitcher asks this factory for its child views, and each one gets the styling from
        // createTextView.
        setFactory(() -> {
            TextView tv = createTextView();
            return tv;
        });
        ticker = new IndexStore(new Handler(Looper.getMainLooper()), this);
    }

    private TextView createTextView() {
        TextView tv = new TextView(getContext());
        tv.setTextColor(0xFF9FA2A4);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        tv.setLayoutParams(params);
        return tv;
    }

    public DramaItem getCurr() {
        // Falls back to index 0 when there is no ticker. Returns null when items is missing or the
        // index is past the end, for example index 3 with two items.
        int pos = ticker != null ? ticker.getIndex() : 0;
        return items != null && items.size() > pos ? items.get(pos) : null;
    }

    private boolean attached;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Restarts cycling on reattach only if data was already loaded.
        if (ticker != null && CollectionUtils.isNotEmpty(items)) {
            ticker.advance();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        if (ticker != null) {
            ticker.stop();
        }
        super.onDetachedFromWindow();
    }

    public void loadHotSearch(ContentTypes.SourceTypeEnum sourceType) {
        // Posts to the top-search path of the ad platform's info service, asking for the first
        // page of ten entries for the given source.
        RequestBuilder.createPostWithPath(AdManager2.getAdPlatformService().getAdInfoService(), "playlet/top-search")
                .addParam("pn", 1).addParam("ps", 10).addParam("source", sourceType.getTypeStr())
                .send(new HttpCallback.JsonCallback<DramaListResponse>() {
                    @Override
                    public void onSuccess(DramaListResponse dramaListResponse) {
                        // Responses that arrive after detachment are ignored, so the previous
                        // items and labels stay.
                        if (!attached) {
                            return;
                        }
                        // A null or empty list also leaves the previous items and labels
                        // unchanged.
                        if (dramaListResponse != null && CollectionUtils.isNotEmpty(dramaListResponse.dramas)) {
                            items = dramaListResponse.dramas;
                            ArrayList<String> labels = new ArrayList<>();
                            for (DramaItem artDto : dramaListResponse.dramas) {
                                labels.add(artDto.title);
                            }
                            ticker.setLabels(labels);
                            // Calling advance right after setLabels starts cycling with the new
                            // titles.
                            ticker.advance();
                        }
                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // This and the remaining overrides hand off to CallbackDefaults, so
                        // errors, raw responses and finish events get only its shared handling
                        // here.
                        CallbackDefaults.onError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        CallbackDefaults.onError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        CallbackDefaults.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackDefaults.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackDefaults.onResponse(this, response);
                    }

                    @Override
                    public void onErrorWithData(int code, String msg, JSONObject data) {
                        CallbackDefaults.onErrorWithData(this, code, msg, data);
                    }

                    @Override
                    public String getTag() {
                        return CallbackDefaults.getTag(this);
                    }

                    @Override
                    public String getName() {
                        return CallbackDefaults.getName(this);
                    }
                });
    }
}
