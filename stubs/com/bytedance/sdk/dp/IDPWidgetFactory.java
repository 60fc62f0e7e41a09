// Stand-in for the DP content SDK's widget factory and drama data API over the stand-in catalogue.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {

    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }

    /** onSuccess gets a modifiable list and a map holding "total" (Integer, all matches). */
    interface DramaCallback {
        void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra);

        void onError(int code, String msg);
    }

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);

    /** page from 1; count 0 means all; desc lists the newest first. */
    void requestAllDrama(int page, int count, boolean desc, DramaCallback callback);

    /** Keyword over titles: contained (fuzzy) or equal; page from 1; count 0 means all. */
    void searchDrama(String keyword, boolean fuzzy, int page, int count, DramaCallback callback);

    /** The dramas with these ids, in the order asked; unknown ids are left out. */
    void requestDrama(List<Long> ids, DramaCallback callback);
}
