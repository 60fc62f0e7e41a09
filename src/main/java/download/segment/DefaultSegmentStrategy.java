/*
 * Picks the next download segment from the ranges that no segment covers yet. It starts one
 * segment at offset 0 when none exist, and stops handing out segments at the maximum count.
 */
package download.segment;

import com.uc.browser.download.downloader.impl.segment.g;

import java.util.List;

/**
 * Hands out the uncovered ranges of the file one after another and never splits a running
 * segment.
 */
public class DefaultSegmentStrategy implements SegmentStrategy {

    @Override
    public g nextSegment(List<g> listAll, List<g> listFinished, int currentSegmentCount,
                         int maxSegmentCount, long contentLength, int averageSpeed) {
        // With no segments at all, a single g is created and 㦽 is called with 0.
        if (currentSegmentCount == 0 && listAll.isEmpty()) {
            g first = new g();
            first.㦽(0L);
            return first;
        }
        if (currentSegmentCount >= maxSegmentCount) {
            return null;
        }
        // For example, if the covered ranges of 100 bytes are [0,29] and [50,99], the first
        // uncovered span is [30,49], and the new g is built from that start and end.
        List<StatusBarHelper.Span> spans = StatusBarHelper.collectSpans(listAll, listFinished, contentLength, true);
        if (spans.isEmpty()) {
            return null;
        }
        StatusBarHelper.Span span = spans.get(0);
        return new g(span.start, span.end);
    }

    @Override
    public boolean mergeWithParent(g self, List<g> listAll, List<g> listFinished) {
        // True only when 㷞 returns null.
        return self.㷞() == null;
    }

    @Override
    public boolean detach(g self) {
        g parent = self.㷞();
        // When 㷞 returns a g, self is passed to its ຈ and false is returned; otherwise the result
        // is true.
        if (parent != null) {
            parent.ຈ(self);
            return false;
        }
        return true;
    }

    @Override
    public int getType() {
        return SegmentStrategyFactory.TYPE_SIMPLE;
    }
}
