/*
 * Contract for a source of media periods: prepareSource registers a listener for timeline
 * refreshes, createPeriod and releasePeriod manage single periods, and releaseSource ends use of
 * the source.
 */
package media.source;

import playback.MediaPeriod;
import playback.MediaSourceEventDispatcher;
import playback.MediaSourceInfo;
import playback.Timeline;

public interface MediaSource {

  interface SourceInfoListener {
    void onSourceInfoRefreshed(Timeline timeline, Object manifest);
  }

  void maybeThrowSourceInfoRefreshError();

  MediaPeriod createPeriod(int index, MediaSourceEventDispatcher eventDispatcher, long startPositionUs);

  void releasePeriod(MediaPeriod mediaPeriod);

  void releaseSource();

  void prepareSource(MediaSourceInfo sourceInfo, boolean isTopLevelSource, SourceInfoListener listener);
}
