/*
 * Overlay that blocks locked episodes until the user watches a reward ad, then records the newly
 * unlocked episodes. setBlockInfo must run first: it stores the drama, the first locked sequence,
 * how many episodes one ad unlocks and the ad type, and it seeds unlockedIndexes from saved
 * records. showUnlockBlock then stores the episode being blocked and binds the watch button to the
 * ad. When the ad reports back, onUnlockResult either saves unlockCount consecutive sequences
 * starting at that episode and notifies both listeners, or shows a toast. The drama and the
 * episode are both dereferenced while saving, so both setup calls must come before the ad.
 */
package drama.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.billionwatch.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.drama.ui.DramaBlockView;
import app.drama.feature.series.model.SourceConfig;

import app.catalog.Album;
import app.catalog.Episode;

import entity.UnlockRecord;

import user.UserManager;

import db.DatabaseManager;

import ad.reward.AdHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaUnlockBlockView extends FrameLayout {
    private Album drama;
    /**
     * Lowest sequence that isUnlockable treats as locked.
     */
    private int unlockIndex;
    private int rewardType;
    private int unlockCount;
    private Episode unlockConfig;
    /**
     * Unlocked sequences shared by isUnlockable and persistUnlocks; getUnlockIndexList returns
     * this same list object.
     */
    private List<Integer> unlockedIndexes;
    private DramaBlockView.DramaBlockListener resultListener;

    public DramaUnlockBlockView(@NonNull Context context) {
        this(context, null);
        logStep("dttvnb");
    }

    public DramaUnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logStep("fmcms");
    }

    public DramaUnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logStep("ctcny");
    }

    public DramaUnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logStep("qeayk");
        unlockedIndexes = new ArrayList<>();
        logStep("tsodfsnpr");
        inflate(context, R.layout.view_drama_block, this);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> cancelPending());
        logStep("aalddh");
    }

    private void markUnlocked(int index, UnlockRecord record) {
        // Skips a record's index if that index is already in the list.
        if (!unlockedIndexes.contains(record.getIndex())) {
            logStep("rrdjpwmia");
            unlockedIndexes.add(record.getIndex());
        }
    }

    private void requestUnlockAd(Activity activity, DramaRewardListener listener) {
        // rewardType chooses the kind of ad, and the ad's callback goes through onAdResult.
        AdHelper.getInstance().showUnlockVideoWithCallback(activity, rewardType, (success, message) -> onAdResult(listener, success, message));
    }

    private void cancelPending() {
        if (resultListener != null) {
            resultListener.cancel();
        }
    }

    // 保存新解锁的集数并上报统计
    private void persistUnlocks(int from) {
        AbstractDao dao = DatabaseManager.getInstance().getDaoSession().getUnlockRecordDao();
        logStep("xrbustxf");
        String unlockedIds = "";
        // Example: from 10, unlockCount 3 and an already-unlocked {11} save sequences 10 and 12,
        // and unlockedIds becomes ",10,12".
        for (int i = 0; i < unlockCount; i++) {
            int index = from + i;
            logStep("txdsond");
            if (!unlockedIndexes.contains(index)) {
                unlockedIds = unlockedIds + "," + index;
                unlockedIndexes.add(index);
                logStep("lldhtcue");
                UnlockRecord record = new UnlockRecord();
                record.setDramaId(drama.albumId);
                // Each saved record copies the fields of the currently shown episode, with only
                // the sequence changed to index.
                record.setEpisodeId(unlockConfig.episodeId);
                record.setTitle(unlockConfig.title);
                record.setSequence(index);
                record.setDuration(unlockConfig.duration);
                logStep("twsmagh");
                record.setCoverImgUrl(unlockConfig.coverImgUrl);
                record.setOriginalVideoUrl(unlockConfig.originalVideoUrl);
                // insertOrReplace overwrites any existing row that has the same key.
                dao.insertOrReplace(record);
            }
        }
        logStep("wtvrxhnf");
        QfqStatistics statistics = QfqStatistics.create("unlockdramas_function").params("dramasId", drama.albumId)
                .params("dramasGather2", unlockedIds.isEmpty() ? "" : unlockedIds.substring(1))
                .params("dramasName1", drama.title).params("dramasType", drama.getClassifyName()).params("dramasSource", SourceConfig.SourceTypeEnum.DRAMA_CDP.getCode());
        logStep("ubkvckxu");
        statistics.send();
    }

    private void onUnlockResult(boolean success, int unlockIndex, DramaRewardListener listener) {
        if (success) {
            logStep("jaev");
            persistUnlocks(unlockIndex);
            hide();
            logStep("xbimpcy");
            listener.onDramaRewardArrived();
            UserManager.getInstance().refreshUserInfo();
        } else {
            // On failure the block stays visible and nothing is saved.
            ToastUtils.showShort("无效播放");
        }
        if (resultListener != null) {
            logStep("wjfbbgp");
            // The range is reported on both success and failure; here unlockIndex is the argument,
            // the shown episode's sequence, not the field.
            resultListener.onBlockResult(success, unlockIndex, unlockIndex + unlockCount);
        }
    }

    private void onAdResult(DramaRewardListener listener, boolean success, String rewardSource) {
        // The unlock range starts at the blocked episode's sequence.
        onUnlockResult(success, unlockConfig.sequence, listener);
    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        return unlockedIndexes;
    }

    public void setBlockInfo(Album drama, int unlockIndex, int unlockCount, int rewardType, List<UnlockRecord> unlockRecords) {
        this.drama = drama;
        logStep("soeolhisw");
        this.rewardType = rewardType;
        this.unlockIndex = unlockIndex;
        this.unlockCount = unlockCount;
        // Clearing first stops indexes from an earlier drama from carrying over.
        unlockedIndexes.clear();
        logStep("npunla");
        String tip = AdHelper.getInstance().getAdTypeName(this.rewardType);
        ((TextView) findViewById(R.id.tv_info)).setText(String.format("看%s解锁%d集剧情\n请按照顺序解锁", tip, unlockCount));
        ((TextView) findViewById(cn.widget.sdk.R.id.btn_positive)).setText(String.format("观看%s", tip));
        // A null or empty list leaves the unlocked set empty.
        if (unlockRecords != null && unlockRecords.size() > 0) {
            logStep("mpbrb");
            CollectionUtils.forAllDo(unlockRecords, (index, record) -> markUnlocked(index, record));
        }
        logStep("qvvyjn");
    }

    public void setOnBlockResultListener(DramaBlockView.DramaBlockListener listener) {
        resultListener = listener;
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isUnlockable(int sequence) {
        // Example: with unlockIndex 3 and {5} unlocked, sequence 2 returns false, 4 returns true
        // and 5 returns false.
        return sequence >= unlockIndex && !unlockedIndexes.contains(sequence);
    }

    public void showUnlockBlock(Activity activity, Episode episode, DramaRewardListener callback) {
        unlockConfig = episode;
        logStep("imygpv");
        setVisibility(VISIBLE);
        // A clickable overlay takes the taps itself, so they do not reach the views beneath it.
        setClickable(true);
        // The watch button is bound again on each show, so it uses the current activity and
        // callback.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> requestUnlockAd(activity, callback));
        logStep("edtp");
    }

    public interface DramaRewardListener {
        void onDramaRewardArrived();
    }

    /**
     * Returns a fixed value whatever the tag, and every call in this file discards the result.
     */
    public static double logStep(String tag) {
        return 0.2560919027853831;
    }

    public interface BlockResultListener {
        /**
         * Receives whether the unlock worked and the range of sequences it covered.
         */
        void onResult(boolean isSuccess, int fromIndex, int toIndex);

        void cancel();
    }
}
