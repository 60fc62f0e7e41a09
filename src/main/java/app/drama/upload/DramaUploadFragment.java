/*
 * Fetches every short-drama channel page from the KsAdSDK tube page and shows local drama items
 * first, followed by the fetched ones, in one list. As pages arrive, any local item whose id
 * matches a fetched tube is dropped from localDramaList. initPage builds the tube page from the
 * scene id and wires the save button. loadData gathers all pages into a scratch list and swaps it
 * into channelList only on success. importDataToDatabase uploads each fetched drama with one
 * placeholder row per episode. checkReady gates both loadData and importDataToDatabase on a loaded
 * tube page and on isProcessing being false.
 */
package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.braretro.content.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.drama.feature.series.model.DramaEnums;
import app.drama.client.module.model.DramaItem;

import annotation.ContextAnnotation;
import annotation.AttributeAnnotation;

import ad.service.HttpCallback;
import api.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class DramaUploadFragment extends BaseDramaUploadPage {

    /**
     * 快手SDK：短剧分类列表
     */
    private List<KSTubeChannelData> channelList = new ArrayList<>();

    /**
     * 快手SDK：短剧分类列表页面包装对象
     */
    private KsTubePage tubePage;
    /**
     * 快手SDK：短剧分类列表参数配置
     */
    private KSTubeParam tubeParam;

    /**
     * 初始化Tube组件，准备工作 --> 使用快手官方组件加载短剧页面
     */
    private void initTubePage(long adId) {
        KsScene mScene = new KsScene.Builder(adId).build();
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(5)
                .setUnlockEpisodeCount(2)
                .setShowTitleBar(false)
                .setUserId(AdManager2.getInstance().getUserInfo().userId)
                .setUserName(AdManager2.getInstance().getUserInfo().userName)
                .setDisableShowTubePanelEntry(true);
        KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
        // The page stays null when the SDK offers no load manager; checkReady then refuses both
        // loading and importing.
        tubePage = ksLoadManager == null ? null : ksLoadManager.loadTubePage(mScene, tubeParam);
    }


    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @NonNull
            @ContextAnnotation
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull @ContextAnnotation ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.drama.billionwatch.R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @ContextAnnotation DramaViewHolder holder, int position) {
                // Positions below the local count map to localDramaList and the rest to
                // channelList. For example, with 3 local and 10 fetched items, position 4 shows
                // channelList[1] numbered "5.".
                int localDramaCount = getLocalCount();
                if (position < localDramaCount) {
                    DramaItem item = localDramaList.get(position);
                    holder.idText.setText(String.format("%d. %s", position + 1, item.compilationsId));
                    // Local items still listed here are the ones no fetched tube matched, so they
                    // are labelled for deletion.
                    holder.titleText.setText("[刪除]" + item.title);
                    holder.totalText.setText(item.classifyId + " 共" + item.totalOfEpisodes + "集");
                } else {
                    int remotePosition = position - localDramaCount;
                    // This guard keeps a bind from reading past the end of channelList if the
                    // counts change between getItemCount and binding.
                    if (remotePosition < getRemoteCount()) {
                        KSTubeChannelData remoteItem = channelList.get(remotePosition);
                        holder.idText.setText(String.format("%d. %s", position + 1, remoteItem.getTubeId()));
                        holder.titleText.setText(remoteItem.getTubeName());
                        holder.totalText.setText("共" + remoteItem.getTotalEpisodeCount() + "集");
                    }
                }
            }

            @Override
            public int getItemCount() {
                return getRemoteCount() + getLocalCount();
            }
        };
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // Base setup runs first. After it, an empty or non-digit scene id is passed to
        // initTubePage as 0.
        super.initPage(savedInstanceState);
        // 初始化快手内容SDK
        initTubePage(TextUtils.isEmpty(getSceneId()) || !TextUtils.isDigitsOnly(getSceneId()) ? 0 : Long.valueOf(getSceneId()));
        // The save button writes the currently fetched list, not the local one, to a JSON file.
        QfqFunctionUtil.setClickEvent(findViewById(com.drama.billionwatch.R.id.btn_save), () -> {
            saveDramaListToFile();
        });
    }

    @Override
    public void clearData() {
        // Besides the base data, this empties the fetched list and redraws, so the adapter count
        // drops to zero remote rows.
        super.clearData();
        channelList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        // checkReady shows its own toast explaining the refusal.
        if (!checkReady()) {
            return;
        }
        // Set before the request so that a second tap is refused by checkReady until the callback
        // resets the flag.
        isProcessing = true;
        showLoading();

        // This local list shadows the field. Pages accumulate here, so a failure partway through
        // leaves the displayed channelList unchanged. localDramaList, however, is filtered page by
        // page as results arrive.
        List<KSTubeChannelData> channelList = new ArrayList<>();
        // 请求短剧列表
        requestTubePage(1, 30, channelList, (code, success) -> {
            // On failure, loading is hidden and isProcessing is reset, keeping the previous data.
            if (success) {
                // 数据加载成功

                hideLoading();

                // The list is replaced rather than appended, so repeated loads do not duplicate
                // items.
                this.channelList.clear();
                if (channelList.size() > 0) {
                    this.channelList.addAll(channelList);
                }
                adapter.notifyDataSetChanged();
                isProcessing = false;
                ((TextView) findViewById(R.id.tv_desc)).setText(String.format("共%d条数据, 总短剧数：%s, 需被删除短剧数：%s", this.channelList.size() + localDramaList.size(), this.channelList.size(), localDramaList.size()));

            } else {
                hideLoading();
                isProcessing = false;
            }
        });
    }

    private void saveDramaListToFile() {
        // Saving needs at least one fetched item.
        if (channelList.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/快手短剧.json";
        // The whole fetched list is serialised as formatted JSON, and the toast reports whether
        // the write succeeded.
        Boolean success = FileIOUtils.writeFileFromString(filePath, QfqStringUtil.prettyFormatJson(channelList));
        ToastUtils.showShort(success ? "文件保存成功" : "文件保存失败");
    }

    /**
     * 一键导入 --> 将数据导入到数据库：短剧信息、短剧集信息
     */
    @Override
    public void importDataToDatabase() {
        if (!checkReady()) {
            return;
        }
        if (CollectionUtils.isEmpty(channelList)) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        isProcessing = true;
        showLoading();

        // Each drama is uploaded separately, and requests are fired without waiting for earlier
        // ones. importIndex comes from the base page and is not reset in this method, so numbering
        // continues across runs.
        for (KSTubeChannelData remoteData : channelList) {
            importIndex++;
            String comicName = remoteData.getTubeName();
            long compilationsId = remoteData.getTubeId();
            appendLog(String.format("短剧【%d. %s】加载剧集信息中", importIndex, comicName));

            appendLog(String.format("短剧【%s】更新数据库中", comicName));
            // A final copy of the counter, so each upload callback reports the number it had when
            // it was sent.
            int index = importIndex;
            JSONArray subjectJSONArray = new JSONArray();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("compilationsId", compilationsId);
                jsonObject.put("title", comicName);
                jsonObject.put("classifyId", remoteData.getSecondChannelName());
                jsonObject.put("totalOfEpisodes", remoteData.getTotalEpisodeCount());
                jsonObject.put("coverImgUrl", remoteData.getCoverUrl());
                // Finished dramas are stored as status 0 and unfinished ones as status 1.
                jsonObject.put("status", remoteData.isFinished() ? 0 : 1);
                jsonObject.put("playCount", remoteData.getPlayCount());
                jsonObject.put("source", getSourceType());
                subjectJSONArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONArray episodeJSONArray = new JSONArray();
            // Creates one placeholder episode per episode count, with an empty video URL and both
            // id and sequence set to i. For example, a count of 3 yields ids "0", "1" and "2".
            for (int i = 0; i < remoteData.getTotalEpisodeCount(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("compilationsId", compilationsId);
                    jsonObject.put("id", String.valueOf(i));
                    jsonObject.put("originalVideoUrl", "");
                    jsonObject.put("title", comicName);
                    jsonObject.put("sequence", i);
                    episodeJSONArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Each upload reports its outcome through appendResult, on success or failure.
            uploadDramaData(subjectJSONArray, episodeJSONArray, new HttpCallback.JsonCallback<JSONObject>() {

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onFailure(int statusCode, String errorMsg, JSONObject response) {
                    appendResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", index, comicName, errorMsg));
                }

                @Override
                public void onSuccess(JSONObject response) {
                    appendResult(true, String.format("短剧【%s】更新数据库成功", comicName));
                }
            });
        }
    }

    @Override
    public int getSourceType() {
        return DramaEnums.SourceTypeEnum.DRAMA_KS.getType();
    }

    @Override
    public int getRemoteCount() {
        // A null list counts as zero remote rows.
        return channelList == null ? 0 : channelList.size();
    }

    @Override
    public int getLayoutId() {
        return com.drama.billionwatch.R.layout.activity_upload_drama_data;
    }

    @Override
    public boolean checkReady() {
        // The SDK check comes first, so a missing tube page is reported even while an operation is
        // running.
        if (tubePage == null) {
            ToastUtils.showShort("快手内容SDK加载失败");
            return false;
        }
        if (isProcessing) {
            ToastUtils.showShort("数据操作中");
            return false;
        }
        return true;
    }

    /**
     * 请求短剧列表页面,递归加载短剧分页直到hasMore=false
     *
     * @param page         起始页
     * @param singlePageCount 单页个数
     * @param channelList   短剧数据收集集合
     * @param callback     请求回调方法
     */
    private void requestTubePage(int page, int singlePageCount, List<KSTubeChannelData> channelList, CollectionUtils.Closure<Boolean> callback) {
        // Page size is capped at 30.
        if (singlePageCount > 30) {
            singlePageCount = 30;
        }
        // A final copy of the page size is needed because the listener below reuses it for the
        // next page.
        int requestCount = singlePageCount;
        tubePage.requestTube(page, singlePageCount, new KSTubeLoadListener() {
            @Override
            public void onError(int code, String msg) {
                appendLog("请求失败错误：" + code + "-" + msg);
                // Any error ends the whole chain with success false, and the pages gathered so far
                // are discarded by loadData.
                callback.execute(0, false);
            }

            @Override
            public void onSuccess(KSTubeResult ksTubeResult) {
                // A null or empty page counts as success and ends the paging.
                if (ksTubeResult == null || CollectionUtils.isEmpty(ksTubeResult.tubeList)) {
                    callback.execute(0, true);
                    return;
                }

                // 删除已存在的短剧
                CollectionUtils.forAllDo(ksTubeResult.tubeList, (index, channelData) -> {
                    // For each fetched tube, drops every local item whose compilationsId equals
                    // the tube id as a string; a tube id of 123 removes local items with id "123".
                    CollectionUtils.filter(localDramaList, dramaItem -> !dramaItem.compilationsId.equals(String.valueOf(channelData.getTubeId())));
                });

                // 将处理后的数据暂存到缓存区
                channelList.addAll(ksTubeResult.tubeList);

                // The next page is requested only from inside the previous page's success
                // callback, so pages 1, 2, 3 and so on arrive strictly in order.
                if (ksTubeResult.hasMore) {
                    // 有更多数据，递归调用加载更多数据
                    requestTubePage(page + 1, requestCount, channelList, callback);
                } else {
                    // 没有更多数据，执行回调方法，返回到调用方继续处理数据
                    callback.execute(0, true);
                }
            }
        });
    }

    /**
     * 获取短剧分类名称列表
     */
    @Override
    public List<String> getChannelNames() {
        // Collects distinct second-level channel names in the order they first appear.
        List<String> result = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(channelList)) {
            for (KSTubeChannelData channelData : channelList) {
                if (!result.contains(channelData.getSecondChannelName())) {
                    result.add(channelData.getSecondChannelName());
                }
            }
        }
        return result;
    }
}
