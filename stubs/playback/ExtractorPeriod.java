// Stand-in for the ExoPlayer copy inside the vivo ad SDK: the period of an extractor media source. It keeps
// its extractors, handler and the loader its loads would run on; it loads nothing.
package playback;

import android.net.Uri;
import android.os.Handler;

import com.vivo.google.android.exoplayer3.v5;

import datasource.DataSourceProvider;
import extractor.ExtractorsFactory;
import media.source.ExtractorMediaSource;
import media.source.MediaSource;

public final class ExtractorPeriod implements MediaPeriod {
    public final ExtractorHolder extractorHolder;
    public final Handler handler;
    public final v5 loader = new v5();
    public boolean released;

    public ExtractorPeriod(Uri uri, DataSourceProvider dataSource, ExtractorsFactory.Extractor[] extractors,
                           int bufferSize, Handler handler, ExtractorMediaSource.LoadErrorListener errorListener,
                           MediaSource.SourceInfoListener sourceListener, MediaSourceEventDispatcher dispatcher,
                           String customCacheKey) {
        this.extractorHolder = new ExtractorHolder(extractors);
        this.handler = handler;
    }

    /** The extractors the period may read its media with. */
    public static final class ExtractorHolder {
        private final ExtractorsFactory.Extractor[] extractors;

        ExtractorHolder(ExtractorsFactory.Extractor[] extractors) {
            this.extractors = extractors;
        }

        /**
         * Releases every extractor; ExoPlayer releases only the one chosen for the stream, if any.
         */
        public void release() {
            for (ExtractorsFactory.Extractor extractor : extractors) {
                extractor.release();
            }
        }
    }
}
