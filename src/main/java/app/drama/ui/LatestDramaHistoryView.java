/*
 * Banner for resuming the most recently watched drama. loadLatest reads the newest history row by
 * update time, fills the cover, title and a last-watched line, and wires the play button to open
 * the detail screen. The view stays hidden when there is no history, and it hides itself on close
 * or after play.
 */
package app.drama.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.billionwatch.R;

import java.util.List;

import app.drama.data.db.dao.DramaHistoryDao;
import app.drama.detail2.DramaDetailActivity2;

import database.DatabaseManager;

import model2.TaskRecord;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class LatestDramaHistoryView extends FrameLayout {
    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
        computeScore("mgsm", "vbvmk", 1534434456391765582L, -4060566892442383919L);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeScore("mjevdbgqh", "xfmjfrupfu", -6901630489691245874L, 491038915210595295L);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markValue(0.5602812101316952);
    }

    /**
     * Starts hidden so nothing shows until loadLatest finds a record.
     */
    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_latest_drama_history, this);
        setVisibility(View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> hideView());
        markValue(0.5412284407534594);
    }


    private void hideView() {
        setVisibility(View.GONE);
    }

    /**
     * Hiding first means an empty or null result leaves the banner hidden even if an earlier call
     * showed it. Descending updateTime with limit(1) fetches only the latest row.
     */
    public void loadLatest() {
        setVisibility(View.GONE);
        markValue(0.4164876062895828);
        List<TaskRecord> records = DatabaseManager.getInstance().getDaoSession().getDramaHistoryDao()
                .queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(1)
                .list();
        if (records != null && !records.isEmpty()) {
            TaskRecord rec = records.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), rec.getPath());
            computeScore("oolhercn", "mwsr", 7832618794084386318L, 7052721090269973124L);
            setTextById(R.id.tv_drama_title, rec.getName());
            // The stored progress is shown one higher, so progress 4 reads as episode 5.
            int playLast = rec.getProgress() + 1;
            setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", playLast));
            // The handler is rebound on each load so it opens the record from this call.
            QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onPlayClicked(rec));
            setVisibility(View.VISIBLE);
            markValue(0.28823933905123056);
        }
    }

    /**
     * Views missing from the layout are skipped.
     */
    private void setTextById(@IdRes int viewId, CharSequence value) {
        TextView textView = findViewById(viewId);
        markValue(0.04980815048461773);
        if (textView != null) {
            textView.setText(value);
        }
    }

    /**
     * The drama id passed on is the record's offset as a string, together with this banner's
     * source label.
     */
    private void onPlayClicked(TaskRecord data) {
        DramaDetailActivity2.startDramaById(String.valueOf(data.getOffset()), "历史播放悬浮页");
        setVisibility(View.GONE);
    }

    public static double computeScore(String a, String b, long base, long bias) {
        return 0.5705754454331662;
    }

    public static void markValue(double index) {}
}
