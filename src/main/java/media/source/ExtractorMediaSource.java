package media.source;

import android.net.Uri;
import android.os.Handler;

import com.vivo.google.android.exoplayer3.v5;

import java.io.IOException;

import datasource.DataSourceProvider;
import extractor.ExtractorsFactory;
import playback.Assertions;
import playback.ExtractingLoadTask;
import playback.ExtractorPeriod;
import playback.MediaPeriod;
import playback.MediaSourceEventDispatcher;
import playback.MediaSourceInfo;
import playback.SinglePeriodTimeline;
import playback.Timeline;

/**
 * MediaSource that exposes a single period backed by an extractor.
 */
public final class ExtractorMediaSource implements MediaSource, MediaSource.SourceInfoListener {

  /**
   * Passed unchanged to every ExtractorPeriod that createPeriod builds.
   */
  public interface LoadErrorListener {

    /**
     * Called with a load error.
     *
     * @param error The load error.
     */
    void onLoadError(IOException error);
  }

  public static final int MIN_LOAD_RETRIES = 3;

  /**
   * Marks bufferSize as unset; the shorter constructors pass it.
   */
  public static final int NO_VALUE = -1;

  public static final int MAX_RETRIES = 6;

  public final Uri uri;
  public final DataSourceProvider.DataSourceFactory dataSourceFactory;
  public final ExtractorsFactory extractorsFactory;
  public final Handler handler;
  public final LoadErrorListener eventListener;
  public final int bufferSize;
  public final Timeline.TimelineWindow window;
  public final String customCacheKey;

  public SourceInfoListener sourceListener;
  public Timeline timeline;
  /**
   * Stays false until a timeline with a known duration arrives. After that, only known-duration
   * timelines are forwarded.
   */
  public boolean timelineReady;

  /**
   * Creates a new instance.
   *
   * @param uri The {@link Uri} of the media stream.
   * @param dataSourceFactory The factory for the datasource to be used to
   *     load the resource.
   * @param extractorsFactory The factory for the extractors to be used to extract the media from
   *     its container.
   * @param bufferSize The buffer size passed to each created period.
   * @param handler A handler for delivering media source events.
   * @param eventListener The listener for events.
   * @param customCacheKey A custom cache key passed to each created period.
   */
  public ExtractorMediaSource(
      Uri uri,
      DataSourceProvider.DataSourceFactory dataSourceFactory,
      ExtractorsFactory extractorsFactory,
      int bufferSize,
      Handler handler,
      LoadErrorListener eventListener,
      String customCacheKey) {
    this.uri = uri;
    this.dataSourceFactory = dataSourceFactory;
    this.extractorsFactory = extractorsFactory;
    this.bufferSize = bufferSize;
    this.handler = handler;
    this.eventListener = eventListener;
    this.customCacheKey = customCacheKey;
    window = new Timeline.TimelineWindow();
  }

  /**
   * Creates a new instance.
   *
   * @param uri The {@link Uri} of the media stream.
   * @param dataSourceFactory The factory for the datasource to be used to
   *     load the resource.
   * @param extractorsFactory The factory for the extractors to be used to extract the media from
   *     its container.
   * @param handler A handler for delivering media source events.
   * @param eventListener The listener for events.
   */
  public ExtractorMediaSource(
      Uri uri,
      DataSourceProvider.DataSourceFactory dataSourceFactory,
      ExtractorsFactory extractorsFactory,
      Handler handler,
      LoadErrorListener eventListener) {
    // Uses the NO_VALUE buffer size and no custom cache key.
    this(uri, dataSourceFactory, extractorsFactory, NO_VALUE, handler, eventListener, null);
  }

  /**
   * Creates a new instance.
   *
   * @param uri The {@link Uri} of the media stream.
   * @param dataSourceFactory The factory for the datasource to be used to
   *     load the resource.
   * @param extractorsFactory The factory for the extractors to be used to extract the media from
   *     its container.
   * @param handler A handler for delivering media source events.
   * @param eventListener The listener for events.
   * @param customCacheKey A custom cache key passed to each created period.
   */
  public ExtractorMediaSource(
      Uri uri,
      DataSourceProvider.DataSourceFactory dataSourceFactory,
      ExtractorsFactory extractorsFactory,
      Handler handler,
      LoadErrorListener eventListener,
      String customCacheKey) {
    // Same as the full constructor, but with the NO_VALUE buffer size.
    this(uri, dataSourceFactory, extractorsFactory, NO_VALUE, handler, eventListener, customCacheKey);
  }

  // MediaSource implementation.

  @Override
  public void prepareSource(MediaSourceInfo mediaSourceInfo, boolean isTopLevelSource,
      SourceInfoListener listener) {
    // listener must be non-null. It is called before this method returns, with a one-period
    // timeline whose duration is unset.
    sourceListener = listener;
    // Unknown duration (unset time).
    timeline = new SinglePeriodTimeline(-9223372036854775807L, false);
    sourceListener.onSourceInfoRefreshed(timeline, null);
  }

  @Override
  public void maybeThrowSourceInfoRefreshError() {
    // Do nothing.
  }

  @Override
  public MediaPeriod createPeriod(int index, MediaSourceEventDispatcher mediaSourceEventDispatcher, long startPositionUs) {
    // There is only one period, so any index other than 0 fails the check. Each period gets its
    // own new data source and extractors.
    Assertions.checkArgument(index == 0);
    return new ExtractorPeriod(uri, dataSourceFactory.createDataSource(),
        extractorsFactory.createExtractors(), bufferSize, handler, eventListener, this,
        mediaSourceEventDispatcher, customCacheKey);
  }

  @Override
  public void releasePeriod(MediaPeriod mediaPeriod) {
    // The cast only holds for periods created by this class's createPeriod.
    ExtractorPeriod extractorPeriod = (ExtractorPeriod) mediaPeriod;
    ExtractorPeriod.ExtractorHolder extractorHolder = extractorPeriod.extractorHolder;
    v5 loader = extractorPeriod.loader;
    ExtractingLoadTask releaseTask = new ExtractingLoadTask(extractorPeriod, extractorHolder);
    // Cancel the running load, then release on the loader's executor and shut it down.
    v5.u6c6 currentTask = loader.ۆ;
    // Null when no load is running, so there is nothing to cancel.
    if (currentTask != null) {
      currentTask.ۆ(true);
    }
    // The release task is submitted before the shutdown call; keep this order.
    loader.Ṙ.execute(releaseTask);
    loader.Ṙ.shutdown();
    // A null token removes every pending callback and message on this handler, including any not
    // posted by this period.
    extractorPeriod.handler.removeCallbacksAndMessages(null);
    extractorPeriod.released = true;
  }

  @Override
  public void releaseSource() {
    // Clears only the listener. onSourceInfoRefreshed must not be called after this, since it
    // dereferences sourceListener.
    sourceListener = null;
  }

  // SourceInfoListener implementation.

  @Override
  public void onSourceInfoRefreshed(Timeline timeline, Object manifest) {
    // The unset value is Long.MIN_VALUE + 1; any other duration counts as known. Example sequence:
    // unknown (forwarded), unknown (forwarded), known (forwarded, ready), unknown (dropped), known
    // (forwarded).
    boolean isTimelineDynamic = timeline.getWindow(0, window).getDurationUs() != -9223372036854775807L;
    if (!timelineReady || isTimelineDynamic) {
      this.timeline = timeline;
      timelineReady = isTimelineDynamic;
      // Requires prepareSource to have set sourceListener.
      sourceListener.onSourceInfoRefreshed(timeline, null);
    }
  }

}
