package app.drama.upload;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.json.JSONArray;

import ad.service.HttpCallback;
import app.drama.client.module.model.DramaItem;
import app.drama.module.upload.ui.BaseDramaUploadActivity;
import loading.LoadingDialog;

/**
 * Base of the Kuaishou upload page, in that page's terms, over the shared upload base: "Compare"
 * loads the server list and then the SDK's tube list, "Insert" checks the code, deletes the server
 * dramas no longer found and posts every tube to in-storage. The content app id comes as "appId".
 */
public abstract class BaseDramaUploadPage extends BaseDramaUploadActivity {
    /** Server dramas the SDK did not return again (the "[刪除]" rows): the base's server list. */
    public List<DramaItem> localDramaList = dramaList;
    /** Busy flag of both load and import. */
    public boolean isProcessing;
    /** Number of tubes sent in the current import. */
    public int importIndex;
    /**
     * Created on the first showLoading and reused after that. A hideLoading before any show does
     * nothing.
     */
    private LoadingDialog loadingDialog;

    public abstract boolean checkReady();

    public abstract int getRemoteCount();

    public abstract List<String> getChannelNames();

    public abstract void loadData();

    public abstract void importDataToDatabase();

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (adapter != null) {
            // The ids to delete always mirror the "[刪除]" rows on screen.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    fillIdsText();
                }
            });
        }
    }

    /**
     * The scene id is the app id itself.
     */
    public String getSceneId() {
        return getAppId();
    }

    @Override
    public boolean isReady() {
        return checkReady();
    }

    @Override
    public int getTotalCount() {
        return getRemoteCount();
    }

    @Override
    public List<String> getClassifyNames() {
        return getChannelNames();
    }

    @Override
    public void onDataLoaded() {
        loadData();
    }

    @Override
    public void refreshList() {
        // Counters and importIndex go back to zero before the import starts, so a second Insert
        // counts from zero rather than adding to the first run.
        resetCounters();
        importIndex = 0;
        importDataToDatabase();
    }

    @Override
    public void clearList() {
        // This goes through clearData, so an override of clearData changes what clearList does.
        clearData();
    }

    public void clearData() {
        // This must call super.clearList. Calling clearList would come back to clearData and never
        // end.
        super.clearList();
    }

    public int getLocalCount() {
        return localDramaList.size();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void appendLog(String message) {
        setInsertTip(message);
    }

    public void appendResult(boolean success, String message) {
        onReportResult(success, message);
        // The import ends, and the busy flag and dialog clear, once the processed count reaches
        // the remote count. With a remote count of 0, the first result ends it.
        if (processedCount >= getTotalCount()) {
            isProcessing = false;
            hideLoading();
        }
    }

    public <T> void uploadDramaData(JSONArray dramas, JSONArray episodes, HttpCallback.JsonCallback<T> callback) {
        uploadToStorage(dramas, episodes, callback);
    }
}
