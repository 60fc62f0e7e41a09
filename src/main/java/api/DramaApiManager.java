package api;

import app.catalog.AlbumPage;
import app.common.ServerConfig;
import callback.DramaCallback;
import sdk.reward.core.net.HttpRequest;

/**
 * The CDP drama catalogue (the albums of the content server, "compilations"). The content server
 * (under the app's one server setting) and app id are the ones the detail pages use.
 */
public final class DramaApiManager {
    static final String APP_ID = "YOUR_APP_ID";
    private static final DramaApiManager INSTANCE = new DramaApiManager();

    public static DramaApiManager getInstance() {
        return INSTANCE;
    }

    /**
     * One page of albums; page size 0 asks for the whole catalogue. A category id of -1 or -2
     * means every category (the callers filter -2 themselves).
     */
    public void requestDramaList(int page, int pageSize, int categoryId, DramaCallback callback) {
        // Paging is by page number and page size; size 0 asks for all albums.
        HttpRequest request = HttpRequest.ofAsync(ServerConfig.getInstance().getCdpBaseUrl(), "compilations")
                .putParam("appId", APP_ID)
                .putParam("pageNum", page)
                .putParam("pageSize", pageSize);
        // Any negative id sends no classifyId, so the server returns every category. Both -1 and
        // -2 take this path.
        if (categoryId >= 0) {
            request.putParam("classifyId", categoryId);
        }
        // The album page is read from the answer's "data" field.
        request.setModelKey("data").setTag("code")
                .execute(new HttpRequest.ResponseCallback<AlbumPage>(AlbumPage.class) {
                    @Override
                    public void onSuccess(AlbumPage albumPage) {
                        // callback is used without a null check, so it must not be null.
                        callback.onSuccess(albumPage);
                    }

                    @Override
                    public void onError(String errMsg) {
                        // Only a message comes back, so every error reports code -1.
                        callback.onError(-1, errMsg);
                    }
                });
    }
}
