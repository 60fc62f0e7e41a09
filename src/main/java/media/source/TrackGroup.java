/*
 * Group of track formats compared by content: equals and hashCode use the whole format array,
 * while indexOf matches by identity.
 */
package media.source;

import java.util.Arrays;

import playback.Format2;

public final class TrackGroup {

  /**
   * Shared group built from an empty varargs array, so its length is zero.
   */
  public static final TrackGroup EMPTY = new TrackGroup();

  public final int length;

  public final Format2[] formats;

  /**
   * Zero means not yet computed; if the array's hash is itself zero it is recomputed each call,
   * giving the same value.
   */
  public int cachedHashCode;

  /**
   * The varargs array is stored as passed, and length is fixed from it here.
   */
  public TrackGroup(Format2... formats) {
    this.formats = formats;
    this.length = formats.length;
  }

  public Format2 getFormat(int index) {
    return formats[index];
  }

  /**
   * Compares by reference, so an equal but distinct Format2 is not found and -1 is returned.
   */
  public int indexOf(Format2 format) {
    for (int i = 0; i < length; i++) {
      if (formats[i] == format) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public int hashCode() {
    if (cachedHashCode == 0) {
      cachedHashCode = Arrays.hashCode(formats);
    }
    return cachedHashCode;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackGroup other = (TrackGroup) obj;
    if (length != other.length || !Arrays.equals(formats, other.formats)) {
      return false;
    }
    return true;
  }

}
