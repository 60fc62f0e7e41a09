package app.ui.promo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drama.feature.series.model.ContentTypes;

/**
 * The recent-history strip of a drama home page, for one source: {@link #setSourceType} may be
 * called while the page is still being built, the strip loads once it is attached.
 */
public class DramaHistoryView extends HistoryView {

    public DramaHistoryView(@NonNull Context context) {
        super(context);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSourceType(ContentTypes.SourceTypeEnum sourceType) {
        // Posted to the view's queue, so loading waits until the view is attached and runs on the
        // main thread. Each call queues its own load.
        post(() -> loadHistory(sourceType));
    }
}
