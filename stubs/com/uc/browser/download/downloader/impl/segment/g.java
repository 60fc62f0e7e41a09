// Stand-in for the UC downloader's download segment (obfuscated class and member names as the app calls them): a byte range, its progress and its parent/child split.
package com.uc.browser.download.downloader.impl.segment;

public class g {
    public enum a_2 {
        RECEIVING
    }

    private long start;
    private long end = -1;
    private long received;
    private g parent;
    private g child;
    private a_2 state = a_2.RECEIVING;

    public g() {
    }

    public g(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /** Start offset. */
    public long ޔ() {
        return start;
    }

    /** End offset (inclusive; -1 while unknown). */
    public long സ() {
        return end;
    }

    /** Bytes received so far. */
    public long ਤ() {
        return received;
    }

    /** Bytes still to receive. */
    public long ᄷ() {
        return end < 0 ? 0 : Math.max(0, end - (start + received) + 1);
    }

    public void 㦽(long start) {
        this.start = start;
    }

    public void Ṙ(long end) {
        this.end = end;
    }

    public a_2 㹈() {
        return state;
    }

    /** The segment this one was split from. */
    public g 㷞() {
        return parent;
    }

    /** Whether a split-off child is attached. */
    public boolean 㭐() {
        return child != null;
    }

    /** Attaches a split-off child. */
    public void 㯩(g segment) {
        child = segment;
        segment.parent = this;
    }

    /** Detaches the child. */
    public void ຈ(g segment) {
        if (child == segment) {
            child = null;
        }
        segment.parent = null;
    }
}
