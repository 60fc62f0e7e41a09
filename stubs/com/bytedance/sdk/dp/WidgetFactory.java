// Stand-in for the DP content SDK's factory internals: the CSJ dramas of the one catalogue (server-data.json) with paging, search and lookup.
package com.bytedance.sdk.dp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.Catalogue;

/**
 * Every answer here comes from the local catalogue, read once by catalogue(), not from a server,
 * and every callback is posted to the main looper. Each drama handed out is a copy, so a caller
 * that changes index or other fields leaves the catalogue unchanged.
 */
final class WidgetFactory implements IDPWidgetFactory {
    static final int ERROR_BAD_INPUT = -1;
    private static final int SOURCE_CSJ = 1;
    private static List<DPDrama> catalogue;

    /** The CSJ dramas of the one catalogue (server/server-data.json), in file order. */
    static synchronized List<DPDrama> catalogue() {
        if (catalogue == null) {
            catalogue = new ArrayList<>();
            for (Map<String, Object> d : Catalogue.dramas(SOURCE_CSJ)) {
                DPDrama drama = new DPDrama();
                drama.id = Catalogue.number(d, "compilationsId");
                drama.title = Catalogue.text(d, "title");
                drama.coverImage = Catalogue.text(d, "coverImgUrl");
                drama.desc = Catalogue.text(d, "introduce");
                drama.type = Catalogue.text(d, "classifyId");
                drama.status = (int) Catalogue.number(d, "status");
                drama.total = (int) Catalogue.number(d, "totalOfEpisodes");
                drama.createTime = Catalogue.onLineMillis(d);
                catalogue.add(drama);
            }
        }
        return catalogue;
    }

    static DPDrama find(long id) {
        for (DPDrama d : catalogue()) {
            if (d.id == id) {
                return d.copy();
            }
        }
        return null;
    }

    private static List<DPDrama> copies() {
        List<DPDrama> list = new ArrayList<>();
        for (DPDrama d : catalogue()) {
            list.add(d.copy());
        }
        return list;
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        DPDrama drama = params == null ? null : find(params.id);
        if (drama == null) {
            return null;
        }
        IDPDramaListener listener = params.config == null ? null : params.config.listener;
        List<DPDrama> feed = new ArrayList<>();
        feed.add(drama);
        return new PlainWidget(feed, params.index, listener == null ? new IDPDramaListener() { } : listener, "");
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return params == null ? null : new PlainWidget(copies(), 1, null, "短剧");
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return params == null ? null : new PlainWidget(copies(), 1, null, "视频");
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return params == null ? null : new PlainWidget(new ArrayList<>(), 1, null, "资讯");
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return params == null ? null : new PlainWidget(new ArrayList<>(), 1, null, "资讯 · " + params.category);
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        DPSdk.post(() -> {
            if (params == null || (params.activity == null && DPSdk.context == null)) {
                callback.onError(ERROR_BAD_INPUT, "no context for the video card");
                return;
            }
            PlainWidget card = new PlainWidget(copies(), 1, null, "视频");
            card.bind(params.activity != null ? params.activity : DPSdk.context);
            callback.onSuccess(card);
        });
    }

    @Override
    public void requestAllDrama(int page, int count, boolean desc, DramaCallback callback) {
        List<DPDrama> all = copies();
        Comparator<DPDrama> byTime = (a, b) -> Long.compare(a.createTime, b.createTime);
        all.sort(desc ? byTime.reversed() : byTime);
        answerPage(all, page, count, callback);
    }

    @Override
    public void searchDrama(String keyword, boolean fuzzy, int page, int count, DramaCallback callback) {
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        if (key.isEmpty()) {
            fail(callback, "empty keyword");
            return;
        }
        List<DPDrama> found = new ArrayList<>();
        for (DPDrama d : copies()) {
            String title = d.title == null ? "" : d.title.toLowerCase(Locale.ROOT);
            if (fuzzy ? title.contains(key) : title.equals(key)) {
                found.add(d);
            }
        }
        answerPage(found, page, count, callback);
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        if (ids == null || ids.isEmpty()) {
            fail(callback, "no drama ids");
            return;
        }
        List<DPDrama> found = new ArrayList<>();
        for (Long id : ids) {
            DPDrama d = id == null ? null : find(id);
            if (d != null) {
                found.add(d);
            }
        }
        answer(found, found.size(), callback);
    }

    private static void answerPage(List<DPDrama> all, int page, int count, DramaCallback callback) {
        if (page < 1 || count < 0) {
            fail(callback, "bad page " + page + " or count " + count);
            return;
        }
        // For example, with 25 dramas and count 10, page 3 gives from 20 and to 25, and page 4
        // gives an empty list. A count of 0 returns all 25, and total stays 25 in every case.
        int from = count == 0 ? 0 : Math.min(all.size(), (page - 1) * count);
        int to = count == 0 ? all.size() : Math.min(all.size(), from + count);
        answer(new ArrayList<>(all.subList(from, to)), all.size(), callback);
    }

    private static void answer(List<DPDrama> list, int total, DramaCallback callback) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("total", total);
        DPSdk.post(() -> callback.onSuccess(list, extra));
    }

    private static void fail(DramaCallback callback, String msg) {
        DPSdk.post(() -> callback.onError(ERROR_BAD_INPUT, msg));
    }
}
