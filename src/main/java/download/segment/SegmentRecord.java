/*
 * Writes and reads one fixed-size binary record in a single field order, which both methods must
 * share.
 */
package download.segment;

import java.nio.ByteBuffer;

public class SegmentRecord {
    public int segmentIndex;
    public int status = 0;
    public long startOffset = 0;
    public long endOffset = 0;
    public int retryCount;

    public void writeTo(ByteBuffer bb) {
        bb.putInt(segmentIndex);
        bb.putInt(status);
        bb.putLong(startOffset);
        bb.putLong(endOffset);
        bb.putInt(retryCount);
    }

    public void readFrom(ByteBuffer bb) {
        segmentIndex = bb.getInt();
        status = bb.getInt();
        startOffset = bb.getLong();
        endOffset = bb.getLong();
        retryCount = bb.getInt();
    }

    public static int getRecordSize() {
        // The size is 4+4+8+8+4 = 28 bytes, matching the puts in `writeTo`.
        return 28;
    }
}
