/*
 * Shows short dramas fetched from the drama SDK next to stored entries the SDK no longer returns,
 * and sends the fetched dramas to the database through the inherited saveToDatabase. initPage
 * registers an SDK init listener that sets the three-state initialized flag. checkReady checks
 * that flag and the shared loading flag before loadDramas or uploadDramas may run. loadDramas
 * replaces dramas and prunes the inherited items, so the adapter lists the remaining stored
 * entries first and then the fetched dramas. A save button writes the fetched list as formatted
 * JSON into the app's downloads folder.
 */
package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.drama.billionwatch.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.drama.feature.series.model.DramaConstants;
import app.drama.client.module.model.DramaItem;

import listener.SdkListener;

import content.sdk.DpSdkManager;

import ad.service.HttpCallback;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class UploadDramaActivity extends BaseUploadDramaActivity {
    /**
     * Fetched dramas. Each successful load replaces the whole list, clearDramas empties it, and it
     * is both the adapter's second section and the input to uploadDramas.
     */
    private List<DPDrama> dramas = new ArrayList<>();
    /**
     * Distinct drama types gathered across every load. Nothing in this class clears it, unlike
     * getDramaTypes, which rebuilds its list from the current dramas.
     */
    private List<String> types = new ArrayList<>();
    /**
     * Null until the SDK listener reports, then true on success or false on error. checkReady
     * shows a different message for each of the three states.
     */
    private Boolean initialized = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                // Rows are the header entries followed by the fetched dramas, so this is the sum
                // of both counts.
                return getDramaCount() + getHeaderCount();
            }

            @NonNull
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
                int headCount = getHeaderCount();
                // Stored entries marked for deletion come first, then the fetched dramas
                if (position < headCount) {
                    DramaItem drama = items.get(position);
                    // Numbering uses the absolute position, so the fetched dramas continue after
                    // the headers. For example, with 2 header rows the first fetched drama is
                    // labelled "3.".
                    holder.idText.setText(String.format("%d. %s", position + 1, drama.compilationsId));
                    holder.titleText.setText("[刪除]" + drama.title);
                    holder.totalText.setText(String.format("%s 共%s集", drama.classifyId, drama.totalOfEpisodes));
                } else {
                    int pos = position - headCount;
                    // Guards against a position past the fetched list if the two counts change
                    // between layout passes.
                    if (pos < getDramaCount()) {
                        DPDrama drama = dramas.get(pos);
                        holder.idText.setText(String.format("%d. %s", position + 1, drama.id));
                        holder.titleText.setText(drama.title);
                        holder.totalText.setText(String.format("%s 共%s集", drama.type, drama.total));
                    }
                }
            }
        };
    }

    @Override
    public void clearDramas() {
        super.clearDramas();

        dramas.clear();
        // Notifies only after both the base state and the local list are cleared, so the adapter
        // reads the new counts.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        super.initPage(savedInstanceState);

        // Until one of these callbacks runs, initialized stays null and checkReady turns down both
        // load and upload.
        DpSdkManager.getInstance().addListener(getApplication(), new SdkListener() {
            @Override
            public void onSuccess() {
                initialized = true;
            }

            @Override
            public void onError(int code, String msg) {
                initialized = false;

                ToastUtils.showShort(msg);
            }
        });

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> saveDramasToFile());
    }

    @Override
    public void loadDramas() {
        if (!checkReady()) {
            return;
        }

        // Set before the async request, so a second tap is turned down by checkReady until a
        // callback resets it.
        loading = true;
        resetState();
        DPSdk.factory().requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extraInfo) {
                List<DPDrama> tmp = new ArrayList<>();
                if (dramaList != null && !dramaList.isEmpty()) {
                    tmp.addAll(dramaList);

                    // For each fetched drama, this records its type and drops every stored item
                    // whose compilationsId string equals the drama id as text. For example, stored
                    // "123" is removed when the SDK returns id 123.
                    CollectionUtils.forAllDo(tmp, (index, drama) -> {
                        if (!types.contains(drama.type)) {
                            types.add(drama.type);
                        }

                        // Keep only stored entries the SDK no longer returns
                        CollectionUtils.filter(items, dramaItem -> !dramaItem.compilationsId.equals(String.valueOf(drama.id)));
                    });
                }

                // Runs after items has been pruned, so it sees only the stored entries that
                // remain.
                refreshCount();

                // Replaces the list rather than appending to it. An empty or null response leaves
                // dramas empty.
                dramas.clear();
                if (tmp.size() > 0) {
                    dramas.addAll(tmp);
                }

                adapter.notifyDataSetChanged();

                loading = false;

                TextView descText = findViewById(cn.braretro.content.R.id.tv_desc);
                // The total is fetched plus remaining stored entries. For example, 50 fetched and
                // 3 stale entries give "共53条数据".
                descText.setText(String.format("共%d条数据, 总短剧数：%s, 需被删除短剧数：%s", dramas.size() + items.size(),
                        dramas.size(), items.size()));

                String typesString = "";
                for (String type : types) {
                    typesString = typesString + "," + type;
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only the flag is reset, and the previously shown dramas and items
                // stay as they were.
                loading = false;

                ToastUtils.showShort(String.format("加载所有剧集列表异常：%d %s", code, msg));
            }
        });
    }

    @Override
    public void uploadDramas() {
        if (!checkReady()) {
            return;
        }

        if (dramas.isEmpty()) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }

        loading = true;
        resetState();
        for (DPDrama drama : dramas) {
            // The number is captured per drama so that the async callbacks below report the
            // drama's own position and not the counter's final value.
            int index = ++counter;
            showMessage(String.format("短剧【%d. %s】加载剧集信息中", index, drama.title));

            showMessage(String.format("短剧【%s】更新数据库中", drama.title));

            // Each drama goes into its own one-element array, so every saveToDatabase call carries
            // a single drama with its episodes.
            JSONArray jsonDramaObjects = new JSONArray();
            try {
                JSONObject dramaObject = new JSONObject();
                dramaObject.put("compilationsId", drama.id);
                dramaObject.put("title", drama.title);
                dramaObject.put("classifyId", drama.type);
                dramaObject.put("totalOfEpisodes", drama.total);
                dramaObject.put("coverImgUrl", drama.coverImage);
                dramaObject.put("status", drama.status);
                dramaObject.put("source", getSourceType());
                dramaObject.put("onLineTime", drama.createTime);
                dramaObject.put("introduce", drama.desc);

                jsonDramaObjects.put(dramaObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONArray jsonEpisodeObjects = new JSONArray();
            // Builds one episode record per episode, with a zero-based id and sequence. For
            // example, total 3 gives ids "0", "1" and "2".
            for (int j = 0; j < drama.total; j++) {
                JSONObject episodeObject = new JSONObject();
                try {
                    episodeObject.put("compilationsId", drama.id);
                    episodeObject.put("id", String.valueOf(j));
                    episodeObject.put("originalVideoUrl", "");
                    episodeObject.put("sequence", j);
                    episodeObject.put("title", drama.title);

                    jsonEpisodeObjects.put(episodeObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // One request is issued per drama inside the loop without waiting, so results can
            // reach showResult in any order.
            saveToDatabase(jsonDramaObjects, jsonEpisodeObjects, new HttpCallback.JsonCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject json) {
                    showResult(true, String.format("短剧【%s】更新数据库成功", drama.title));
                }

                @Override
                public void onError(int code, String msg, JSONObject extra) {
                    showResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", index, drama.title, msg));
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }
            });
        }
    }

    @Override
    public int getSourceType() {
        // Every uploaded record is tagged with this source type through the "source" field.
        return DramaConstants.SourceTypeEnum.DRAMA_CSJ.getType();
    }

    @Override
    public int getDramaCount() {
        // Returns zero if the list is null, so getItemCount can still be computed.
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public boolean checkReady() {
        // Busy is checked first, so while a load or upload runs, the busy message wins over any
        // init status.
        if (loading) {
            ToastUtils.showShort("数据搜索或插入中");
            return false;
        }

        if (initialized == null) {
            ToastUtils.showShort("穿山甲初始化中");
            return false;
        } else if (!initialized) {
            ToastUtils.showShort("穿山甲初始化失败");
            return false;
        }

        return true;
    }

    @Override
    public List<String> getDramaTypes() {
        // This local list hides the field of the same name and is rebuilt from the current dramas,
        // with distinct types in first-seen order.
        List<String> types = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dramas)) {
            for (DPDrama drama : dramas) {
                if (!types.contains(drama.type)) {
                    types.add(drama.type);
                }
            }
        }

        return types;
    }

    private void saveDramasToFile() {
        // Saving needs a completed load, because it serialises the fetched list and not the stored
        // items.
        if (dramas.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }

        // Writes into the app-specific external Downloads directory. writeFileFromString reports
        // success as a boolean, which picks the toast below.
        boolean success = FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/穿山甲短剧.json", QfqStringUtil.prettyFormatJson(dramas));

        ToastUtils.showShort(success ? "文件保存成功" : "文件保存失败");
    }
}
