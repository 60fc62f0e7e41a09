/*
 * Wraps an array of track selections with indexed access, a copy from getAll, and equality and
 * hashing element by element.
 */
package app.track;

import java.util.Arrays;

public final class TrackSelectionArray {
    public final int length;
    public final TrackSelection[] selections;
    /**
     * Cached lazily; 0 means not yet computed.
     */
    public int hashCode;

    public TrackSelectionArray(TrackSelection... selections) {
        // The given array is kept as is, not copied, while getAll hands out a copy.
        this.selections = selections;
        this.length = selections.length;
    }

    public TrackSelection get(int index) {
        return selections[index];
    }

    public TrackSelection[] getAll() {
        return selections.clone();
    }

    //Object override
    @Override
    public int hashCode() {
        if (hashCode == 0) {
            int result = 17;
            result = 31 * result + Arrays.hashCode(selections);
            hashCode = result;
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so a subclass instance is never equal to this one.
        if (obj == null || TrackSelectionArray.class != obj.getClass()) {
            return false;
        }
        TrackSelectionArray other = (TrackSelectionArray) obj;
        // Element-by-element equals, so arrays holding equal selections in the same order are
        // equal.
        return Arrays.equals(selections, other.selections);
    }
}
