package download.segment;

import com.uc.browser.download.downloader.impl.segment.g;

import java.util.List;

/**
 * nextSegment may return null when there is nothing to assign. The Flex strategy does this when no
 * gap or split is possible.
 */
public interface SegmentStrategy {

    /**
     * Determine which segment to assign next.
     *
     * @param listAll               list of all downloading segment
     * @param listFinished          list of finished segments
     * @param currentSegmentCount   current segment count
     * @param maxSegmentCount       max available segment count
     * @param contentLength         content length
     * @param averageSpeed          average speed
     * @return new segment
     */
    g nextSegment(List<g> listAll, List<g> listFinished,
                                  int currentSegmentCount,
                                  int maxSegmentCount, long contentLength, int averageSpeed);

    /**
     * Determine how to merge a existing segment
     *
     * @param self            to merged segment
     * @param listAll         list of all segments
     * @param listFinished    list of finished segment
     * @return false if the segment could not be merged
     */
    boolean mergeWithParent(g self, List<g> listAll, List<g> listFinished);

    /**
     * Detach segment from its parent segment.
     *
     * @param self segment to detach
     * @return true if the segment had no parent
     */
    boolean detach(g self);

    /**
     * Returns one of the SegmentStrategyFactory TYPE_ codes. Passing it back to
     * createStrategy(int) yields the same kind of strategy.
     */
    int getType();
}
