package ringtonemodel;

import androidx.fragment.app.Fragment;

import app.ringtone.ui.RingtoneListFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The "RINGTONE" bottom tab: the ringtone store page.
 */
public class RingtoneType extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Builds a new fragment on each call; the tab system decides when to ask.
        return RingtoneListFragment.newInstance();
    }
}
