package download.segment;

import com.uc.browser.download.downloader.impl.segment.g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Range arithmetic for segmented downloads.
 */
final class StatusBarHelper {

    /** A byte range [start, end], both inclusive. */
    static final class Span {
        final long start;
        final long end;

        Span(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }

    private StatusBarHelper() {
    }

    /**
     * How many of the remaining bytes the running segment keeps when the rest is split off for
     * a new one: an even share among {@code segments}, bounded to [min, max]. 0 means don't split
     * (too little left, or the segment finishes within about one speed period anyway).
     */
    static long calcSpace(long remaining, long max, long min, int segments, int speed) {
        // Fewer than two segments, too little for two minimum-size parts, or no more than one
        // speed period left: no split.
        if (segments < 2 || remaining < 2 * min || remaining <= speed) {
            return 0;
        }
        // For example, remaining 10000, max 4000, min 1000 and 4 segments give 10000/4 = 2500,
        // which is inside the bounds.
        long keep = Math.max(min, Math.min(max, remaining / segments));
        // If keeping keep bytes would leave the new segment under min, no split is made. For
        // example, remaining 2500, min 1000 and 2 segments keep 1250 and leave 1250.
        return remaining - keep < min ? 0 : keep;
    }

    /**
     * The parts of [0, contentLength) that no segment (running or finished) covers, in order.
     * An open-ended segment (end < 0) covers up to the end of the content.
     */
    static List<Span> collectSpans(List<g> all, List<g> finished, long contentLength, boolean mergeAdjacent) {
        List<Span> uncovered = new ArrayList<>();
        // With an unknown or zero length no gaps can be computed, so the list is empty.
        if (contentLength <= 0) {
            return uncovered;
        }
        List<long[]> covered = new ArrayList<>();
        addRanges(covered, all, contentLength);
        addRanges(covered, finished, contentLength);
        // Sorting by start lets a single sweep find every gap.
        Collections.sort(covered, (a, b) -> Long.compare(a[0], b[0]));
        long next = 0;
        for (long[] range : covered) {
            // For example, ranges [0,99], [50,79] and [200,299] with length 400 leave the gaps
            // [100,199] and [300,399].
            if (range[0] > next) {
                addSpan(uncovered, next, range[0] - 1, mergeAdjacent);
            }
            // max keeps an overlapping or nested range from moving next backwards.
            next = Math.max(next, range[1] + 1);
        }
        if (next < contentLength) {
            addSpan(uncovered, next, contentLength - 1, mergeAdjacent);
        }
        return uncovered;
    }

    private static void addRanges(List<long[]> out, List<g> segments, long contentLength) {
        // A null list adds no ranges.
        if (segments == null) {
            return;
        }
        for (g segment : segments) {
            long end = segment.സ() < 0 ? contentLength - 1 : segment.സ();
            out.add(new long[]{segment.ޔ(), end});
        }
    }

    private static void addSpan(List<Span> spans, long start, long end, boolean mergeAdjacent) {
        int last = spans.size() - 1;
        // Merges only when the new span starts right after the last one.
        if (mergeAdjacent && last >= 0 && spans.get(last).end + 1 == start) {
            spans.set(last, new Span(spans.get(last).start, end));
        } else {
            spans.add(new Span(start, end));
        }
    }
}
