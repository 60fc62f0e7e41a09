/*
 * Shows a lock overlay over a drama episode and unlocks episodes in groups when the user finishes
 * a rewarded ad. setBlockInfo must run first: it stores the drama, ad slot, threshold and group
 * size, and loads the episodes already unlocked for that drama from the database into the
 * in-memory list. canUnlock and refreshVisibility decide from that list whether the overlay is
 * needed. show wires the ad, recharge and membership buttons. A successful ad writes the new group
 * to the database and the list, hides the view, and tells the BlockListener which episode range
 * opened.
 */
package app.ui.promo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.rounded.RoundedImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.billionwatch.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.member.MembershipPackageListActivity;
import app.drama.client.module.ui.dialog.LimitedAdRightsActivity;
import app.drama.feature.series.model.SourceType;
import com.app.drama.data.db.dao.DramaUnlockRecordDao;
import app.drama.client.module.model.vip.bean.ChargeItem;

import app.pay.DramaNavigator;
import app.pay.LoginManager;

import app.common.DateUtil;
import app.common.RequestBuilder;

import user.UserManager;

import app.db.DatabaseManager;

import ad.reward.AdHelper;

import ad.service.HttpCallback;
import net.AdManager2;

import response.RechargeIndexResponse;
import entity.DramaEntity;
import entity.DramaUnlockRecord;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaBlockView extends FrameLayout {
    /**
     * First episode sequence that needs unlocking; lower sequences never trigger the overlay.
     */
    private int unlockThreshold;
    /**
     * Number of consecutive episodes opened by one successful ad.
     */
    private int blockSize;
    /**
     * Sequences known to be unlocked, both from stored records and from this session;
     * getUnlockIndexList returns this same list, so callers see later additions.
     */
    private List<Integer> unlockedIndexes;
    private int sourceId;
    private String dramaId;
    private String dramasType;
    private String dramaName;
    /**
     * Ad slot passed to AdHelper; -1 skips the daily ad counter update.
     */
    private int adIndex;
    private BlockListener listener;
    /**
     * Sequence last passed to show, re-checked by refreshVisibility.
     */
    private int episodeIndex;
    private boolean isMembership;
    private UserManager.Callback<Boolean> descVisibilityListener;

    /**
     * Opens blockSize episodes starting at seq, writing a record only for sequences not yet in the
     * list, then reports all of them to statistics. For example, seq 10 and blockSize 3 give
     * ",10,11,12", which is sent as "10,11,12". blockSize must be at least 1: with 0 the string
     * stays empty and substring(1) throws.
     */
    private void unlockTimeRange(int seq) {
        AbstractDao mUnlockRecordDao = DatabaseManager.getInstance().getDaoSession().getDramaUnlockRecordDao();
        String sequence = "";
        for (int i = 0; i < blockSize; i++) {
            sequence += ("," + (seq + i));
            if (!unlockedIndexes.contains(seq + i)) {
                unlockedIndexes.add(seq + i);
                DramaUnlockRecord record = new DramaUnlockRecord();
                record.setDramaId(dramaId);
                record.setSequence(seq + i);
                record.setSourceId(sourceId);
                mUnlockRecordDao.insertOrReplace(record);
            }
        }

        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", dramaId)
                //解锁集数
                .params("dramasGather2", sequence.substring(1))
                .params("dramasName1", dramaName)
                .params("dramasType", dramasType)
                .params("dramasSource", SourceType.fromId(sourceId).getCode())
                .send();
    }

    /**
     * The counter update runs before the result is handled whatever the ad outcome was, so failed
     * views are counted too.
     */
    private void watchVideoForBlockUnlock(Activity activity, int seq, BlockListener listener) {
        AdHelper.getInstance().showUnlockVideoWithCallback(activity, adIndex, (success, error) -> {
            if (adIndex != -1) {
                // Stored as "date_count". Only the part after the underscore is read, and a
                // missing or non-numeric part counts as 0. The value is then rewritten with
                // today's date and count + 1.
                String todayMaxCountString = MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "");
                int todayMaxCount = 0;
                if (!TextUtils.isEmpty(todayMaxCountString)) {
                    String[] array = todayMaxCountString.split("_");
                    if (array.length > 1 && !TextUtils.isEmpty(array[1]) && TextUtils.isDigitsOnly(array[1].trim())) {
                        todayMaxCount = Integer.valueOf(array[1]);
                    }
                }
                MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", DateUtil.formatDate(new Date(), "yyyy-MM-dd") + "_" + (todayMaxCount + 1));
            }
            handleUnlockResult(success, seq, listener);
        });
    }

    /**
     * The listener is cancelled first. The limited-rights offer opens only when a user is logged
     * in and the server returns an item with optionType 1. Otherwise cancelling is the only
     * effect.
     */
    private void navigateToRecharge(BlockListener mListener) {
        if (mListener != null) {
            mListener.cancel();
        }
        if (AdManager2.getInstance().getLoggedInCount() > 0) {
            RequestBuilder.createPostWithPath(AdManager2.getHttpClient().getBaseUrl(), "playlet/recharge-index")
                    .addParam("optionType", 1)
                    .send(new HttpCallback.JsonCallback<RechargeIndexResponse>() {
                        @Override
                        public Class<RechargeIndexResponse> getClazz() {
                            return RechargeIndexResponse.class;
                        }

                        @Override
                        public void onSuccess(RechargeIndexResponse result) {
                            if (result != null && CollectionUtils.isNotEmpty(result.items)) {
                                final ChargeItem fullyWatchedItem = CollectionUtils.find(result.items, item -> item.optionType == 1);
                                if (fullyWatchedItem != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("chargeItem", fullyWatchedItem);
                                    ActivityUtils.startActivity(bundle, LimitedAdRightsActivity.class);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * On success the range is recorded before hide, so the list is already updated when the
     * listener runs. The listener gets (true, seq, seq + blockSize), or (false, 0, 0) after the
     * toast on failure.
     */
    private void handleUnlockResult(boolean success, int seq, BlockListener mListener) {
        if (success) {
            unlockTimeRange(seq);
            hide();

            UserManager.getInstance().refreshAccount();
            // A successful unlock clears the first-drama flag, so canUnlock stops forcing the
            // overlay for every sequence.
            if (DramaNavigator.getInstance().isFirstDramaLocked()) {
                DramaNavigator.getInstance().setFirstDramaLocked(false);
            }
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (mListener != null) {
            mListener.onBlockResult(success, success ? seq : 0, success ? seq + blockSize : 0);
        }
    }

    /**
     * Adds a stored sequence once, so duplicate records leave a single entry.
     */
    private void registerUnlockRecord(int i, DramaUnlockRecord it) {
        if (!unlockedIndexes.contains(it.getSequence())) {
            unlockedIndexes.add(it.getSequence());
        }
    }

    public DramaBlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unlockedIndexes = new ArrayList<>();

        // The flag is read once, so the layout chosen here stays for the view's lifetime even if
        // the flag changes later.
        isMembership = DramaNavigator.getInstance().isDramaHomeFound();
        inflate(context, isMembership ? R.layout.view_drama_block_4_membership : R.layout.view_drama_block, this);

        ImageView ivDesc = findViewById(R.id.iv_desc);
        if (ivDesc != null) {
            // The observer is registered here and removed when the view detaches.
            descVisibilityListener = visibility -> ivDesc.setVisibility(visibility ? View.VISIBLE : View.GONE);
            UserManager.getInstance().observeVisibility(descVisibilityListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UserManager.getInstance().removeLoginListener(descVisibilityListener);
    }

    public List<Integer> getUnlockIndexList() {
        return unlockedIndexes;
    }

    /**
     * Must be called before show or canUnlock, since those read the threshold, the group size and
     * the drama id set here. The button text is written only in the non-membership layout. Stored
     * records are loaded for this drama id from the DAO of its source type.
     */
    public void setBlockInfo(DramaEntity selectDrama, int adIndex, int unlockThreshold, int blockSize) {
        dramaId = selectDrama.getDramaId();
        dramaName = selectDrama.getDramaName();
        dramasType = selectDrama.getDramasType();
        sourceId = selectDrama.getSourceId();
        this.adIndex = adIndex;
        this.unlockThreshold = unlockThreshold;
        this.blockSize = blockSize;
        TextView tvInfo = findViewById(R.id.tv_info);
        String adType = AdHelper.getInstance().getAdTypeName(this.adIndex);
        if (tvInfo != null) {
            tvInfo.setText(String.format("看%s解锁%d集剧情\n请按照顺序解锁", adType, blockSize));
        }
        if (!isMembership) {
            ((TextView) findViewById(cn.widget.sdk.R.id.btn_positive)).setText(String.format("观看%s", adType));
        }
        RoundedImageView coverIv = findViewById(cn.braretro.content.R.id.iv_image);
        if (coverIv != null) {
            QfqImageUtil.load(coverIv, selectDrama.getCoverUrl());
        }
        List<DramaUnlockRecord> sequenceRecords = DramaNavigator.getInstance().getUnlockRecordDao(SourceType.fromId(sourceId))
                .where(DramaUnlockRecordDao.Properties.dramaIdColumn.eq(dramaId))
                .orderDesc(DramaUnlockRecordDao.Properties.sequenceColumn)
                .list();
        if (sequenceRecords != null && sequenceRecords.size() > 0) {
            CollectionUtils.forAllDo(sequenceRecords, (i, it) -> {
                registerUnlockRecord(i, it);
            });
        }
    }

    /**
     * 让UI隐藏
     */
    public void hide() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the overlay should block seq. With threshold 5, seq 4 gives false and seq
     * 5 not yet unlocked gives true, unless the verify flag or a logged-in membership layout
     * returns false first. While the first drama is locked, every sequence is blocked.
     */
    public boolean canUnlock(int seq) {
        if (DramaNavigator.getInstance().isVerifyDramaFound()) return false;
        // 1. 如果是会员，并且处于会员的状态，则解锁所有卡点
        // 2. 如果是第一次的短剧，则默认也要解锁一个卡点
        // 3. 其他的都是需要正常的流程解锁
        if (isMembership && LoginManager.getInstance().isLoggedIn()) {
            return false;
        }
        return DramaNavigator.getInstance().isFirstDramaLocked() || (seq >= unlockThreshold && !unlockedIndexes.contains(seq));
    }

    /**
     * When no block is needed, the listener is told the episode may play, with an empty range of 0
     * to 0.
     */
    public void refreshVisibility() {
        if (canUnlock(episodeIndex)) {
            setVisibility(View.VISIBLE);
        } else {
            if (listener != null) {
                listener.onBlockResult(true, 0, 0);
            }
        }
    }

    /**
     * Each call replaces the click handlers, so they always use the latest seq, listener and
     * activity.
     */
    public void show(Activity activity, int seq, BlockListener listener) {
        episodeIndex = seq;
        this.listener = listener;
        setVisibility(View.VISIBLE);
        setClickable(true);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> {
            navigateToRecharge(listener);
        });
        if (isMembership) {
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_membership), () -> {
                //立即开通会员
                if (listener != null) {
                    listener.cancel();
                }
                Intent it = new Intent(activity, MembershipPackageListActivity.class);
                activity.startActivity(it);
            });
        }
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> {
            watchVideoForBlockUnlock(activity, seq, listener);
        });
    }

    public interface BlockListener {
        void onBlockResult(boolean unlocked, int seq, int endSeq);
        void cancel();
    }
}
