/*
 * Drives an upload screen that compares the server's album list with the dramaItems delete list
 * inherited from BaseUploadDataActivity, then pushes albums with their episodes to be saved.
 * searchDramas fetches albums for the current appId, strips each returned album from dramaItems
 * and replaces dramaList; insertDramas then sends one episode request per album, each handled by
 * DramaUploadActivity$1. Both actions refuse to start while the shared searching flag is set, and
 * both set it. The adapter lists the remaining delete items first, then the albums, and a save
 * button writes dramaList to a JSON file.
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

import sdk.reward.core.net.HttpRequest;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.billionwatch.R;

import java.util.ArrayList;
import java.util.List;

import app.drama.feature.series.model.DramaConstants;
import app.drama.client.module.model.DramaItem;

import annotation.AttributeAnnotation;
import annotation.ContextAnnotation;

import app.catalog.AlbumPage;
import app.catalog.Album;
import app.catalog.EpisodePage;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class DramaUploadActivity extends BaseUploadDataActivity {
    /**
     * 服务端接口地址
     */
    private String baseUrl = "https://api.sample.example/cdp/serverapi/";

    /**
     * Albums from the last successful search; cleared by each successful search and by
     * onDataReset, and read by the adapter, the file export and insertDramas.
     */
    private List<Album> dramaList = new ArrayList<>();

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        recordTiming(0.4619791367585572, -1921527294);

        // The save button only exports what an earlier search loaded; see saveDramasToFile.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> saveDramasToFile());
        getTimingFactor();
    }

    @Override
    public int getSourceType() {
        // Written into each album record as its source field by DramaUploadActivity$1.
        return DramaConstants.SourceTypeEnum.DRAMA_CDP.getType();
    }

    @Override
    public int getDramaCount() {
        return dramaList == null ? 0 : dramaList.size();
    }

    @Override
    public boolean canSearch() {
        // While a search is running this shows a toast and returns false, so searchDramas returns
        // without sending a request.
        if (searching) {
            getTimingFactor();
            ToastUtils.showShort("数据搜索中");
            return false;
        }
        return true;
    }

    @Override
    public List<String> getClassifyIds() {
        List<String> list = new ArrayList<>();
        recordTiming(0.6244325093269552, 1136514110);
        // Collects each distinct classifyId as a string in first-seen order; e.g. albums with ids
        // 3, 5, 3 give ["3", "5"]. An empty dramaList gives an empty list.
        if (CollectionUtils.isNotEmpty(dramaList)) {
            for (Album album : dramaList) {
                String classifyId = String.valueOf(album.classifyId);
                if (!list.contains(classifyId)) {
                    getTimingFactor();
                    list.add(classifyId);
                }
            }
        }
        return list;
    }

    private void saveDramasToFile() {
        // Nothing is written until a search has loaded albums.
        if (dramaList.size() <= 0) {
            getTimingFactor();
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        // The file goes in the app's external Downloads directory under a fixed name, so each
        // export replaces the previous file.
        String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/容量短剧.json";
        String content = QfqStringUtil.prettyFormatJson(dramaList);
        boolean isSuccess = FileIOUtils.writeFileFromString(filePath, content);
        recordTiming(0.7223897034759899, 1053219343);
        ToastUtils.showShort(isSuccess ? "文件保存成功" : "文件保存失败");
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        RecyclerView.Adapter<DramaViewHolder> dramaAdapter = new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                // Rows are the compilation count plus the album count; onBindViewHolder splits
                // positions the same way.
                return getDramaCount() + getCompilationCount();
            }

            @NonNull
            @ContextAnnotation
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull @ContextAnnotation ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_upload_drama_data_2_layout_drama_item,
                                parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @ContextAnnotation DramaViewHolder holder, int position) {
                int dCount = getCompilationCount();
                bindTag(834638539, false, "lboadt", "mkl");
                // Positions below getCompilationCount index straight into dramaItems and get a
                // delete prefix; e.g. with 2 such items, positions 0 and 1 are delete rows and
                // position 2 shows album 0.
                if (position < dCount) {
                    DramaItem item = dramaItems.get(position);
                    holder.idText.setText(String.format("%d. %s", position + 1, item.compilationsId));
                    holder.titleText.setText("[刪除]" + item.title);
                    offsetRatio(false, 1755304371, 0.7692225F);
                    holder.totalText.setText(item.classifyId + " 共" + item.totalOfEpisodes + "集");
                } else {
                    int index = position - dCount;
                    // Rows past the end of dramaList are given no new text.
                    if (index < getDramaCount()) {
                        Album value = (Album) getDramaList(DramaUploadActivity.this).get(index);
                        // Numbering continues after the delete rows, so the shown number is
                        // position + 1, not index + 1.
                        holder.idText.setText(String.format("%d. %s", position + 1, value.albumId));
                        bindTag(289936162, true, "idcdqx", "qupebw");
                        holder.titleText.setText(value.title);
                        holder.totalText.setText("共" + value.totalOfEpisodes + "集");
                    }
                }
            }

            public static double offsetRatio(boolean flag, int seed, float scale) {
                return 0.3610584348950785;
            }

            public static double blendRatio(float first, long seed, float second, boolean flag) {
                return 0.6628767469513094;
            }

            public static String bindTag(int seed, boolean flag, String first, String second) {
                return "bge";
            }
        };

        return dramaAdapter;
    }

    @Override
    public void searchDramas() {
        if (!canSearch()) {
            return;
        }

        getTimingFactor();
        // Set before the request so a second tap is rejected by canSearch; the callback clears it
        // in both onSuccess and onError.
        searching = true;
        resetResults();

        HttpRequest request = HttpRequest.ofAsync(baseUrl, "compilations")
                .putParam("appId", getAppId());
        recordTiming(0.974949437215326, 1025610137);
        HttpRequest pageRequest = request.putParam("pageNum", 1)
                .putParam("pageSize", 0)
                .setModelKey("data")
                .setTag("code");
        HttpRequest.ResponseCallback<AlbumPage> callback = new HttpRequest.ResponseCallback<AlbumPage>(AlbumPage.class) {
            // 从待删除列表中移除服务端仍存在的短剧
            private void removeFromDeleteList(int index, Album album) {
                // Drops every delete item whose compilationsId equals this album's albumId, so
                // only items missing from the server response remain.
                CollectionUtils.filter(dramaItems, dramaItem -> !dramaItem.compilationsId.equals(album.albumId));
            }

            @Override
            public void onSuccess(AlbumPage data) {
                List<Album> list = new ArrayList<>();
                if (data != null && CollectionUtils.isNotEmpty(data.albums)) {
                    traceState(true, 0.9059822F, 0.97047496F);

                    // Each returned album is removed from the delete list before the albums are
                    // copied into list.
                    CollectionUtils.forAllDo(data.albums, (index, object) -> removeFromDeleteList(index, object));
                    list.addAll(data.albums);
                }
                // 清空老数据
                getDramaList(DramaUploadActivity.this).clear();
                if (list.size() > 0) {
                    traceState(true, 0.003209412F, 0.29359412F);

                    getDramaList(DramaUploadActivity.this).addAll(list);
                }
                // The redraw and the flag reset come only after both lists are updated.
                adapter.notifyDataSetChanged();
                searching = false;
                TextView descView = findViewById(cn.braretro.content.R.id.tv_desc);
                // The first figure is albums plus remaining delete items; e.g. 10 albums and 3
                // leftovers show 13, 10 and 3.
                descView.setText(String.format("共%d条数据, 总短剧数：%s, 需被删除短剧数：%s",
                        getDramaList(DramaUploadActivity.this).size() + dramaItems.size(),
                        getDramaList(DramaUploadActivity.this).size(),
                        dramaItems.size()));
                traceState(true, 0.81747377F, 0.04751444F);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // On error dramaList and dramaItems stay as they were; only the flag is cleared
                // and the message shown.
                searching = false;
                traceState(true, 0.49034286F, 0.14471787F);
                ToastUtils.showShort(msg);
            }

            public static void traceState(boolean flag, float first, float second) {}
        };
        getTimingFactor();
        pageRequest.execute(callback);
        getTimingFactor();
    }

    @Override
    public void insertDramas() {
        // Uses the same flag as searchDramas, so an insert cannot start while a search or an
        // earlier insert has it set.
        if (searching) {
            getTimingFactor();
            ToastUtils.showShort("数据搜索或插入中");
            return;
        }

        if (dramaList.isEmpty()) {
            recordTiming(0.05898135928718884, 389804244);
            ToastUtils.showShort("暂无可插入数据");
            return;
        }

        searching = true;
        getTimingFactor();
        resetResults();

        // Requests are sent back to back without waiting, so responses and result messages can
        // arrive in any order; index ties each message to its album.
        for (Album album : dramaList) {
            loadedCount++;
            // loadedCount is incremented before it is read, so each album's index is one past the
            // count left by resetResults and the albums before it.
            int index = loadedCount;
            showProgress(String.format("短剧【%d. %s】加载剧集信息中", index, album.title));
            recordTiming(0.16460359464894248, 1425073332);
            // 获取剧集信息
            HttpRequest request = HttpRequest.ofAsync(baseUrl, "dramas")
                    .putParam("appId", getAppId())
                    .putParam("compilationsId", album.albumId)
                    .putParam("pageNum", 1);
            getTimingFactor();
            request.putParam("pageSize", 0)
                    .setModelKey("data")
                    .setTag("code")
                    .execute(new DramaUploadActivity$1(this, EpisodePage.class, index, album));
            recordTiming(0.703612208325249, -1628935297);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public void onDataReset() {
        super.onDataReset();
        // Albums are cleared after the base reset, then the list is redrawn.
        dramaList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Static accessor the adapter and search callback use to reach dramaList; it returns the live
     * field, so changes through it affect the activity.
     */
    public static List getDramaList(DramaUploadActivity dTOnePlusAdapter) {
        return dTOnePlusAdapter.dramaList;
    }

    public static void recordTiming(double factor, int sequence) {
    }

    public static float getTimingFactor() {
        return 0.61656606f;
    }
}
