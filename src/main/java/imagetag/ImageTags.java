package imagetag;

import com.bumptech.glide.request.target.ViewTarget;

/** The view tag id under which the image loader keeps its request on a view. */
public final class ImageTags {

    private static boolean set;

    private ImageTags() {
    }

    /** Sets the id once per process, before the first image request. */
    public static synchronized void setTag(int tagId) {
        if (set) {
            return;
        }
        // Marked before the attempt, so a failed setTagId is never retried; only the first call
        // counts.
        set = true;
        try {
            ViewTarget.setTagId(tagId);
        } catch (IllegalArgumentException alreadyInUse) {
            // A request was made before: the loader keeps its own tag.
        }
    }
}
