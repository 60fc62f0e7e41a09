package app.drama.upload;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONArray;

import ad.service.HttpCallback;
import app.drama.client.module.model.DramaItem;
import app.drama.module.upload.ui.BaseDramaUploadActivity;

/**
 * Base of the CSJ upload page, in that page's terms, over the shared upload base: "Compare" loads
 * the server list and then the SDK's dramas, "Insert" checks the code, deletes the server dramas no
 * longer found and posts every drama to in-storage.
 */
public abstract class BaseUploadDramaActivity extends BaseDramaUploadActivity {
    /** Server dramas the SDK did not return again (the "[刪除]" rows): the base's server list. */
    public List<DramaItem> items = dramaList;
    /** Number of dramas sent in the current upload. */
    public int counter;

    public abstract boolean checkReady();

    public abstract List<String> getDramaTypes();

    public abstract void loadDramas();

    public abstract void uploadDramas();

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public boolean isReady() {
        return checkReady();
    }

    @Override
    public int getTotalCount() {
        return getDramaCount();
    }

    @Override
    public List<String> getClassifyNames() {
        return getDramaTypes();
    }

    @Override
    public void onDataLoaded() {
        loadDramas();
    }

    @Override
    public void refreshList() {
        // Nothing is reset here, so uploadDramas must call resetState itself before sending.
        uploadDramas();
    }

    @Override
    public void clearList() {
        // This goes through clearDramas. clearDramas must call super.clearList, because clearList
        // would come back here and never end.
        clearDramas();
    }

    public void clearDramas() {
        super.clearList();
    }

    public int getHeaderCount() {
        return items.size();
    }

    /** Puts the ids of the "[刪除]" rows into the delete box. */
    public void refreshCount() {
        // This base registers no adapter observer, so the delete box updates only when this is
        // called.
        fillIdsText();
    }

    public void resetState() {
        resetCounters();
        counter = 0;
    }

    public void showMessage(String message) {
        setInsertTip(message);
    }

    public void showResult(boolean success, String message) {
        // Unlike the other upload bases, this never clears a busy flag.
        onReportResult(success, message);
    }

    public <T> void saveToDatabase(JSONArray dramas, JSONArray episodes, HttpCallback.JsonCallback<T> callback) {
        uploadToStorage(dramas, episodes, callback);
    }
}
