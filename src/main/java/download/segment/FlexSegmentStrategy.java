/*
 * Chooses the next range to download for a multi-part download. `nextSegment` first returns a new
 * `g` from offset 0, then ranges from `StatusBarHelper.collectSpans`, and only when nothing is
 * uncovered does it call `tryCreateSegment`. `tryCreateSegment` carves a child off the busiest
 * RECEIVING entry and links it through `㯩`. `detach` and `mergeWithParent` undo that link through
 * `㷞()` and `ຈ`, and a successful merge also adds the parent to `listFinished`. The class is
 * deprecated, but `SegmentStrategyFactory` still creates it for `TYPE_FLEX`.
 */
package download.segment;

import android.text.TextUtils;

import com.uc.browser.download.downloader.impl.segment.g;

import java.util.List;

import downloader.Logger;

@Deprecated
public class FlexSegmentStrategy implements SegmentStrategy {
    /**
     * The average speed is doubled before it goes to `calcSpace`, so 100 becomes 200.
     */
    private static final int SPLIT_FACTOR = 2;
    /**
     * Lower and upper size bounds passed on to `calcSpace`.
     */
    private static final long MIN_SEGMENT_SIZE = 256 * 1024; // 256k
    private static final long MAX_SEGMENT_SIZE = 30 * 1024 * 1024; // 30M

    /**
     * Split the remaining range of a receiving segment and attach the new part to it as its child.
     *
     * @return newly split segment on success; null on failure
     */
    private g tryCreateSegment(List<g> listAll, int maxSegmentCount,
                                               int currentSegmentCount, int averageSpeed) {
        // Only one child may be pending at a time: any entry with a non-null `㷞()` blocks a new
        // split.
        if (findStandbySegment(listAll) != null) {
            logEvent("next", "standby segment found, ignore create new");
            return null;
        }

        // find a most left parent
        final g mostLeftSegment = findMostLeftSegment(listAll);
        if (mostLeftSegment == null) {
            logEvent("next", "no mostLeftSegment found");
            return null;
        }

        // The slot argument counts the remaining slots plus one. For example, max 5 and current 3
        // gives 3.
        long space = StatusBarHelper.calcSpace(
                mostLeftSegment.ᄷ(),
                MAX_SEGMENT_SIZE,
                MIN_SEGMENT_SIZE,
                maxSegmentCount - currentSegmentCount + 1,
                SPLIT_FACTOR * averageSpeed);

        if (space <= 0) {
            logEvent("next", "no more space");
            return null;
        }

        // calculate segment range
        long startOffset = space + (mostLeftSegment.ޔ() + mostLeftSegment.ਤ());
        long endOffset = mostLeftSegment.സ();

        // If the start reaches the end, for example 3,000,000 against a `സ()` of 2,500,000,
        // nothing is split.
        if(startOffset >= endOffset) {
            return null;
        }

        // new segment
        g theSameSegment = splitSegment(mostLeftSegment, startOffset, endOffset);
        logEvent("next", "New #[" + theSameSegment.ޔ() + " - " + theSameSegment.സ() + "] created, parent:" + mostLeftSegment);

        return theSameSegment;
    }

    private g splitSegment(g parent, long start, long end) {
        g segment = new g();
        segment.㦽(start);
        segment.Ṙ(end);
        parent.㯩(segment);
        return segment;
    }

    private g findStandbySegment(List<g> listAll) {
        if (listAll == null || listAll.size() == 0) {
            return null;
        }

        for (g segment : listAll) {
            if (segment.㷞() != null) {
                return segment;
            }
        }
        return null;
    }

    /**
     * Among RECEIVING entries whose `㭐()` is false, keeps the one with the largest `ᄷ()`. The
     * strict comparison keeps the first of any tie. A null or empty list returns null.
     */
    private static g findMostLeftSegment(List<g> listAll) {
        g mostLeftSegment = null;
        if (listAll == null || listAll.size() == 0) {
            return mostLeftSegment;
        }

        // find a most left parent
        for (g segment : listAll) {
            if (segment.㹈() == g.a_2.RECEIVING
                    && !segment.㭐()
                    && (null == mostLeftSegment
                    || mostLeftSegment.ᄷ() < segment.ᄷ())) {
                mostLeftSegment = segment;
            }
        }
        return mostLeftSegment;
    }

    @Override
    public boolean detach(g segment) {
        g parent = segment.㷞();
        if (parent == null) {
            return true;
        }
        parent.ຈ(segment);
        return false;
    }

    @Override
    public g nextSegment(List<g> listAll, List<g> listFinished,
                                         int currentSegmentCount,
                                         int maxSegmentCount, long contentLength, int averageSpeed) {

        logEvent("next", "currentSegmentCount:" + currentSegmentCount + " max:" + maxSegmentCount
                + " contentLength:" + contentLength + " speed:" + averageSpeed);
        g segment = null;
        // Both the count and the list must be empty before a fresh range from 0 is handed out.
        if (currentSegmentCount == 0 && listAll.size() == 0) {
            // first segment
            segment = new g();
            segment.㦽(0L);

            logEvent("next", "first segment 0-");
            return segment;
        }

        // find a span to cover
        List<StatusBarHelper.Span> uncoveredSpans = StatusBarHelper.collectSpans(listAll, listFinished, contentLength, true);
        if (!uncoveredSpans.isEmpty()) {
            StatusBarHelper.Span firstSpan = uncoveredSpans.get(0);
            return new g(firstSpan.start, (firstSpan.end));
        }

        // attempt to split an existing segment when no uncovered spans left

        // steal a segment halves from running segment
        segment = tryCreateSegment(listAll, maxSegmentCount, currentSegmentCount, averageSpeed);

        return segment;
    }

    @Override
    public boolean mergeWithParent(g self, List<g> listAll, List<g> listFinished) {
        g parent = self.㷞();
        if (parent == null) {
            // no parent to merge into
            return true;
        }

        // unlink from parent
        parent.ຈ(self);

        // sanity check
        if (parent.ਤ() + parent.ޔ() > self.ޔ()) {
            // not possible to merge

            return false;
        }

        // update parent segment info
        parent.Ṙ(self.ޔ() -1L);
        listFinished.add(parent);

        return true;
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getType() {
        return SegmentStrategyFactory.TYPE_FLEX;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // debug or logging
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public void logEvent(String event, String message) {
        StringBuilder builder = new StringBuilder();
        builder.append("[FlexSeg]");
        builder.append("[").append(event).append("]");
        if (!TextUtils.isEmpty(message)) {
            builder.append(message);
        }
        Logger.log(builder.toString());
    }
}
