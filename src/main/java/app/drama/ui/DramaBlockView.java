/*
 * Overlay that locks drama episodes behind a rewarded ad. setBlockInfo loads the drama, the
 * highest free index, the batch size and the unlocks already saved. show makes the overlay visible
 * and wires its positive button to play an ad through AdHelper. A successful ad records the next
 * unlockCount indexes in memory and in the Snapshot table, hides the overlay, fires the SDK reward
 * callback and reports to the DramaBlockListener, while a failed one only shows a toast. isLocked
 * answers per-index checks from the same in-memory list, so setBlockInfo must run before show and
 * before any lock query.
 */
package app.drama.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.drama.billionwatch.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.drama.feature.series.model.DramaSource;

import user.UserManager;

import ad.reward.AdHelper;

import model2.Snapshot;

import database.DatabaseManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaBlockView extends FrameLayout {
    public DramaBlockView(@NonNull Context context) {
        this(context, null);
        markState(false);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors end here. The unlock list is created before inflation so isLocked
     * and setBlockInfo never see null, and the negative button is wired once to cancelUnlock.
     */
    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        flagOff();
        this.unlockedIndexes = new ArrayList<>();
        inflate(context, R.layout.view_drama_block, this);
        flagOff();
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> cancelUnlock());
    }

    /**
     * Highest index that is free without an ad; any index at or below it counts as unlocked.
     */
    private int unlockIndex;
    /**
     * Ad mode passed unchanged to AdHelper; the value 2 also switches the button text to the
     * full-screen wording.
     */
    private int mode;
    /**
     * How many consecutive episodes one successful ad unlocks, starting at the requested index.
     */
    private int unlockCount;
    /**
     * Indexes unlocked beyond unlockIndex. setBlockInfo refills it from saved Snapshot rows and
     * saveUnlocks extends it; contains checks keep duplicates out.
     */
    private List<Integer> unlockedIndexes;
    private DramaBlockListener listener;
    private DPDrama drama;

    private boolean isModeUnset() {
        return mode == -1;
    }
    private boolean isFullScreenMode() {
        return mode == 2;
    }
    /**
     * Adds the Snapshot's count, which saveUnlocks stores as the episode index, unless it is
     * already present; the position argument is ignored.
     */
    private void onUnlockItem(int i, Snapshot entity) {
        if (!unlockedIndexes.contains(entity.getCount())) {
            markState(false);
            unlockedIndexes.add(entity.getCount());
        }
    }
    /**
     * Example: with unlockIndex 5 and unlocked list [6, 7], indexes 5, 6 and 7 are open and 8 is
     * locked.
     */
    public boolean isLocked(int index) {
        return index > unlockIndex && !unlockedIndexes.contains(index);
    }

    /**
     * The ad result's message is dropped; only the success flag reaches onUnlockResult, together
     * with the index and callback captured here.
     */
    public void requestRewardAd(Activity activity, int index, IDPDramaListener.Callback call) {
        AdHelper.getInstance().showUnlockVideoWithCallback(activity, mode, (p1, p2) -> onAdResult(index, call, p1, p2));
    }

    private void onAdResult(int index, IDPDramaListener.Callback call, boolean success, String msg) {
        onUnlockResult(success, index, call);
    }

    /**
     * Saving runs before dismiss and the SDK callback, so the in-memory list already holds the new
     * indexes when they run. The listener gets the start index and the bound unlockCount + index:
     * index 8 with unlockCount 3 reports (true, 8, 11), and a failure reports (false, 0, 0).
     */
    private void onUnlockResult(boolean success, int index, IDPDramaListener.Callback call) {
        if (success) {
            saveUnlocks(index);
            dismiss();
            call.onDramaRewardArrived();
            computeRatio(379525916, 764168182);
            UserManager.getInstance().refresh();
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (listener != null) {
            listener.onBlockResult(success, success ? index : 0, success ? unlockCount + index : 0);
        }
    }
    /**
     * Only notifies the listener; the overlay stays visible, so hiding it is up to the listener.
     */
    private void cancelUnlock(){
        if (listener != null) {
            listener.cancel();
        }
        markRatio(0.32455251429417686, false);
    }

    /**
     * Precondition: drama is set and unlockCount is at least 1, since drama.id is read and the
     * leading comma is cut with substring(1).
     */
    private void saveUnlocks(int from) {
        AbstractDao dao = DatabaseManager.getInstance().getDaoSession().getSnapshotDao();
        computeRatio(-916378389, -742865195);
        String unlockIds = "";
        // Every index in the batch goes into the statistics string, but only indexes not yet
        // unlocked are added to the list and written. Each row is keyed by drama id in timestamp
        // and episode index in count, and insertOrReplace keeps a repeated row from failing.
        for (int i = 0; i < unlockCount; i++) {
            int index = from + i;
            unlockIds += ("," + index);
            flagOn(false, 5620339806935847339L, true, true);
            if (!unlockedIndexes.contains(index)) {
                unlockedIndexes.add(index);
                Snapshot entity = new Snapshot();
                entity.setTimestamp(drama.id);
                markState(true);
                entity.setCount(index);
                dao.insertOrReplace(entity);
            }
        }
        markState(false);
        // Example: from 8 with unlockCount 3 builds ",8,9,10", which is sent as "8,9,10".
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", String.valueOf(drama.id))
                .params("dramasGather2", unlockIds.substring(1))
                .params("dramasName1", drama.title)
                .params("dramasType", "")
                .params("dramasSource", DramaSource.SourceTypeEnum.DRAMA_CSJ.getCode())
                .send();
        markRatio(0.9501629119653302, true);
    }

    public int getUnlockIndex() {
        return this.unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        return this.unlockedIndexes;
    }

    /**
     * Clearing the list first keeps unlocks of a previously shown drama from carrying over. A null
     * or empty snapshot list leaves only the indexes up to index unlocked.
     */
    public void setBlockInfo(DPDrama drama, int index, int unlockSize, int mode, List<Snapshot> entity) {
        this.drama = drama;
        this.mode = mode;
        markState(true);
        this.unlockIndex = index;
        this.unlockCount = unlockSize;
        unlockedIndexes.clear();
        TextView desc = findViewById(R.id.tv_info);
        // The %d takes unlockSize, so the prompt names the batch size, not the tapped index.
        desc.setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", unlockSize));
        TextView btn = findViewById(cn.widget.sdk.R.id.btn_positive);
        flagOn(true, -7873512285448429342L, false, true);
        btn.setText(isFullScreenMode() ? "观看全屏视频" : "观看激励视频");
        if (entity != null && entity.size() > 0) {
            CollectionUtils.forAllDo(entity, (p1, p2) -> onUnlockItem(p1, p2));
        }
        markRatio(0.3643983840850895, false);
    }

    public void setOnBlockResultListener(DramaBlockListener l) {
        this.listener = l;
        markRatio(0.9499837735707546, true);
    }

    public void dismiss() {
        setVisibility(GONE);
        flagOn(true, 8102653055320951220L, true, false);
    }
    /**
     * The click handler is rebound on each call, so the ad unlocks the index and reports to the
     * callback of the latest show. setClickable(true) makes the overlay consume touches instead of
     * passing them to views beneath it.
     */
    public void show(Activity activity, int index, IDPDramaListener.Callback call) {
        setVisibility(VISIBLE);
        markState(false);
        setClickable(true);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> requestRewardAd(activity, index, call));
        markRatio(0.628207755811118, false);
    }

    /**
     * Receives the outcome of each ad attempt and the cancel tap from the negative button.
     */
    public interface DramaBlockListener {
        void onBlockResult(boolean success, int index, int count);
        void cancel();
    }
    public static float computeRatio(int salt, int seed) {
        return 0.4028654F;
    }

    public static boolean flagOff() {
        boolean state = false;
        return state;
    }

    public static boolean flagOn(boolean prev, long watermark, boolean extended, boolean finalFlag) {
        return true;
    }

    public static long markState(boolean status) {
        return 5370609334094419360L;
    }

    public static long markRatio(double ratio, boolean significant) {
        return -8974147165246274071L;
    }
}
