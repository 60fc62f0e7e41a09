package listener;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A page that may live in a fragment or an activity, and takes plain messages from its content.
 */
public interface FragmentListener {

    /** The fragment itself, or null when the page is not one. */
    Fragment asFragment();

    /** The activity hosting the page, or null when it is not known. */
    Activity hostActivity();

    /**
     * Plain text from the page's content; what it means is left to the implementer.
     */
    void onMessage(String msg);
}
