package vch.qqf.common.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A fragment whose view is the layout {@link #getContentLayoutId()}; subclasses set it up in
 * {@link #onCreateView(Bundle)}, right after it is inflated.
 */
public abstract class QfqBaseFragment2 extends QfqBaseFragment {

    protected View contentView;
    private boolean destroyed;

    @LayoutRes
    public abstract int getContentLayoutId();

    /** Called once the content view is inflated, before it is attached. */
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, because the fragment manager adds the view to the container
        // itself.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // contentView is set before the hook runs, so findViewById already works inside it.
        onCreateView(savedInstanceState);
        return contentView;
    }

    @Override
    public void onDestroy() {
        // Set before super, so checks made during teardown already see the fragment as destroyed.
        destroyed = true;
        super.onDestroy();
    }

    /** Looks in the content view first, then in the host activity. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View view = contentView == null ? null : contentView.findViewById(id);
        // An id missing from the content view is looked up in the whole activity, which may find a
        // view outside this fragment.
        if (view == null && getActivity() != null) {
            view = getActivity().findViewById(id);
        }
        // The cast is unchecked: a wrong T fails with ClassCastException where the caller uses the
        // view.
        return (T) view;
    }

    /** True once the fragment is destroyed or no longer has an activity. */
    public boolean isFragmentDestory() {
        // A finishing activity counts as destroyed too, so late results can be dropped before the
        // activity is gone.
        return destroyed || getActivity() == null || getActivity().isFinishing();
    }

    public void log(String msg) {
        Log.d(getClass().getSimpleName(), msg);
    }

    /** The application context, or the fragment's context before it is attached to an activity. */
    public android.content.Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }
}
