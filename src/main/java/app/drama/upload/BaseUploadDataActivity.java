package app.drama.upload;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.json.JSONArray;

import ad.service.HttpCallback;
import app.drama.client.module.model.DramaItem;
import app.drama.module.upload.ui.BaseDramaUploadActivity;

/**
 * Base of the CDP upload page, in that page's terms, over the shared upload base: "Compare" loads
 * the server list and then searches the albums, "Insert" checks the code, deletes the server dramas
 * no longer found and posts every album to in-storage.
 */
public abstract class BaseUploadDataActivity extends BaseDramaUploadActivity {
    /** Busy flag of both search and insert. */
    public boolean searching;
    /** Server dramas the search did not find again (the "[刪除]" rows): the base's server list. */
    public List<DramaItem> dramaItems = dramaList;
    /** Number of albums sent in the current insert. */
    public int loadedCount;

    public abstract boolean canSearch();

    public abstract List<String> getClassifyIds();

    public abstract void searchDramas();

    public abstract void insertDramas();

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

    @Override
    public boolean isReady() {
        // "Compare" and "Insert" are allowed only while canSearch holds.
        return canSearch();
    }

    @Override
    public int getTotalCount() {
        return getDramaCount();
    }

    @Override
    public List<String> getClassifyNames() {
        return getClassifyIds();
    }

    @Override
    public void onDataLoaded() {
        searchDramas();
    }

    @Override
    public void refreshList() {
        // Nothing is reset here, so insertDramas must call resetResults itself, or counts carry
        // over from the previous insert.
        insertDramas();
    }

    @Override
    public void clearList() {
        // This goes through onDataReset, so an override of onDataReset changes what clearList
        // does.
        onDataReset();
    }

    public void onDataReset() {
        // This must call super.clearList. Calling clearList would come back to onDataReset and
        // never end.
        super.clearList();
    }

    public int getCompilationCount() {
        return dramaItems.size();
    }

    public void resetResults() {
        resetCounters();
        loadedCount = 0;
    }

    public void showProgress(String message) {
        setInsertTip(message);
    }

    public void showResult(boolean success, String message) {
        onReportResult(success, message);
        // searching clears once the processed count reaches the drama count. This base has no
        // loading dialog to hide.
        if (processedCount >= getTotalCount()) {
            searching = false;
        }
    }

    public <T> void saveEpisodes(JSONArray dramas, JSONArray episodes, HttpCallback.JsonCallback<T> callback) {
        uploadToStorage(dramas, episodes, callback);
    }
}
