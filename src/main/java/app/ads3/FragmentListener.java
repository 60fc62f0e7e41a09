/*
 * Exposes the host Activity and Fragment, and reports named events with an int value.
 */
package app.ads3;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface FragmentListener {
    Activity getActivity();

    Fragment getFragment();

    void reportEvent(String event, int value);
}
