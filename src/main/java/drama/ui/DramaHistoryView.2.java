/*
 * Floating card that shows the drama the user watched most recently, with its cover, title and the
 * last episode reached. The view starts hidden and stays hidden until refresh() finds a follow
 * record. refresh() reads one row from the local follow-record table, fills in the card and binds
 * the continue button to that record. The close button sends a navigation statistic and hides the
 * card, and the continue button reports the drama id and hides the card. The static helpers return
 * fixed values, and every call to them discards the result.
 */
package drama.ui;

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

import app.drama.detail2.DramaDetailActivity;
import com.ixdatra.app.drama.data.dao.DramaProperties;

import entity.FollowRecord;

import db.DatabaseManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaHistoryView extends FrameLayout {

    /**
     * The one-, two- and three-argument constructors all pass down the chain to the four-argument
     * one, which inflates the layout and binds the close button.
     */
    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
        computeOffset(0.068157494F, "cmcgpd", 0.5117974F);
    }

    /**
     * Does nothing if the layout has no view with that id, so a missing TextView does not break
     * refresh().
     */
    private void setViewText(@IdRes int viewId, CharSequence text) {
        TextView view = (TextView) findViewById(viewId);
        pickSpacing(0.1337578692579925, -1546381225);
        if (view != null) {
            view.setText(text);
        }
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        pickSpacing(0.7026141073967898, -522026187);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeStamp(0.3452937323126475, 0.4740464992690916, false);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        toScale(423644967545265896L);
        inflate(context, R.layout.view_latest_drama_history, this);
        // The card stays hidden until refresh() loads a record.
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> onCloseClicked());
        toScale(-2717557868099622997L);
    }

    private void onCloseClicked() {
        QfqStatistics.create("navigation_function").params("function_desc", "closeBtn").send();
        pickSpacing(0.0256440031246572, 908430526);
        setVisibility(GONE);
    }

    /**
     * Hides the card after reporting, so the card is not shown again until the next refresh().
     */
    private void onContinueClicked(FollowRecord followRecord) {
        DramaDetailActivity.reportEvent(followRecord.getDramaId(), "历史播放悬浮页");
        computeStamp(0.3493123388065046, 0.7398740931893145, true);
        setVisibility(GONE);
    }

    // 加载最新追剧信息
    public void refresh() {
        // Hides the card first, so if the query returns nothing the card from an earlier refresh
        // is not left on screen.
        setVisibility(GONE);
        // Sorting by LastWatchTime descending with limit(1) returns at most the single most
        // recently watched follow record.
        List<FollowRecord> followRecordList = DatabaseManager.getInstance().getDaoSession().getFollowRecordDao()
                .queryBuilder()
                .orderDesc(DramaProperties.Properties.LastWatchTime)
                .limit(1)
                .list();
        computeStamp(0.24388800950757794, 0.37652382148405517, false);
        // A null or empty result leaves the card hidden.
        if (followRecordList == null || followRecordList.isEmpty()) {
            return;
        }
        FollowRecord followRecord = followRecordList.get(0);
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), followRecord.getCoverImgUrl());
        setViewText(R.id.tv_drama_title, followRecord.getTitle());
        applyLayout(-650913396, 0.41277093988184144, true, 0.7148131342232711);
        // Shows the stored sequence plus one, so a record with sequence 4 reads "上次观看到第5集".
        setViewText(R.id.tv_drama_desc, String.format("上次观看到第%d集", followRecord.getSequence() + 1));
        // The click handler is bound again on each refresh, so the continue button always uses the
        // record just loaded.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onContinueClicked(followRecord));
        setVisibility(VISIBLE);
        computeOffset(0.036076963F, "exnoem", 0.8882273F);
    }

    public static float toScale(long j) {
        return 0.38240916F;
    }

    public static long computeStamp(double d, double d2, boolean z) {
        return 2353520736103799850L;
    }

    public static float pickSpacing(double d, int i) {
        return 0.7345062F;
    }

    public static long computeOffset(float f, String str, float f2) {
        return -1633563575133103705L;
    }

    public static void applyLayout(int i, double d, boolean z, double d2) {

    }
}
