package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * A Fragment that reports when it becomes visible to the user or stops being so: resumed and not
 * hidden counts as visible. Subclasses override {@link #onFragmentVisible}.
 */
public abstract class QfqBaseFragment extends Fragment {

    /** Whether the fragment is visible now, as last reported to onFragmentVisible. */
    protected boolean isVisible;

    public void onFragmentVisible(boolean visible) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is resumed but hidden stays invisible; onHiddenChanged reports it once
        // it is shown.
        updateVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown while paused stays invisible until onResume.
        updateVisible(!hidden && isResumed());
    }

    private void updateVisible(boolean visible) {
        // Only changes are reported, so repeated lifecycle calls do not repeat the event.
        if (visible != isVisible) {
            isVisible = visible;
            onFragmentVisible(visible);
        }
    }
}
