/*
 * Shows a one-time floating card for the most recently updated watch-history drama of a given
 * source type, so the user can resume it or dismiss it. The view starts hidden. showLatestDrama
 * consumes the PlayletManager enabled flag, queries the newest history entry, fills in the cover,
 * title and episode line, and only then becomes visible. Both the close button and the continue
 * button hide it again.
 */
package app.ui.promo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.billionwatch.R;

import java.util.List;

import app.drama.feature.series.model.SourceTypes;
import com.app.drama.data.db.dao.DramaHistoryDao;

import app.pay.PlayletManager;

import entity.DramaEntity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 用于显示最近一次爆款短剧观看历史的Android视图类
 */
public class DramaLatestHistoryView extends FrameLayout {

    public DramaLatestHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaLatestHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaLatestHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors funnel here, so inflation, the initial hidden state and the close
     * handler are set up once per instance.
     */
    public DramaLatestHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, R.layout.view_latest_drama_history_v2, this);

        // 默认View不可见
        setVisibility(GONE);

        // 点击关闭后隐藏View
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::onCloseClicked);
    }

    /**
     * Sends a navigation_function statistics event tagged closeBtn before hiding; showLatestDrama
     * will not show the card again unless the enabled flag is turned back on.
     */
    private void onCloseClicked() {
        // 点击Close按钮统计
        QfqStatistics.create("navigation_function")
                .params("function_desc", "closeBtn")
                .send();

        // 隐藏View
        setVisibility(GONE);
    }

    /**
     * 显示最近观看的短剧
     */
    public void showLatestDrama(SourceTypes.SourceTypeEnum sourceType) {
        // The enabled flag works as a one-shot gate: it is cleared just below, before the history
        // query, so one enable allows at most one display, and the flag stays cleared even when no
        // history is found.
        if (!PlayletManager.getInstance().isEnabled()) {
            // 爆款短剧功能未开启，则不显示
            return;
        }

        // 关闭开关并隐藏View
        PlayletManager.getInstance().setEnabled(false);
        setVisibility(GONE);

        // Sorting by update time, newest first, with limit 1 yields only the latest history row
        // for this source type.
        List<DramaEntity> results = PlayletManager.getInstance().queryDramas(sourceType)
                .orderDesc(DramaHistoryDao.Properties.updateTimeColumn)
                .limit(1).list();
        if (results == null || results.isEmpty()) {
            // 如果没有观看历史，则不显示
            return;
        }

        // Step 1: 加载封面图
        DramaEntity drama = results.get(0);
        ImageView iv = findViewById(R.id.iv_drama_cover);
        QfqImageUtil.load(iv, drama.getCoverImgUrl());

        // Step 2: 加载标题&描述
        setTextById(R.id.tv_drama_title, drama.getTitle());
        // The stored episode number is shown plus one, so a stored value of 4 reads as episode 5.
        String desc = String.format("上次观看到第%d集", drama.getWatchEpisodeNum() + 1);
        setTextById(R.id.tv_drama_desc, desc);

        // Step 3: 为确认按钮绑定点击事件
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive),
                () -> onContinueWatch(drama));

        // Step 4：View可见
        setVisibility(VISIBLE);
    }

    /**
     * Skips the update without error when the layout has no view with the given id.
     */
    private void setTextById(@IdRes int id, CharSequence text) {
        TextView tv = this.findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
    }

    /**
     * Passes the drama to PlayletManager with a fixed source label, then hides the card.
     */
    private void onContinueWatch(DramaEntity drama) {
        PlayletManager.getInstance().playDrama(drama, "历史播放悬浮页");

        // 隐藏View
        setVisibility(GONE);
    }
}
