/*
 * Hands the Intent and listener to a new fragment, which starts the page from its own onCreate.
 * When the result comes back, the fragment passes it on and removes itself, so each request owns
 * one fragment for its whole life.
 */
package activityresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

/**
 * Starts a page for its result from any Activity and hands the result to a listener, through a
 * headless fragment added for that one request.
 */
public final class ActivityResultHelper {

    private static final int REQUEST_CODE = 0x5A11;

    private ActivityResultHelper() {
    }

    @SuppressWarnings("deprecation")
    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        FragmentManager fm = activity.getFragmentManager();
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        fragment.listener = listener;
        // The tag carries the fragment's identity hash, so requests made together usually get
        // separate tags. commitAllowingStateLoss lets the request go through even after the
        // Activity has saved its state.
        fm.beginTransaction().add(fragment, "activity_result_" + System.identityHashCode(fragment)).commitAllowingStateLoss();
    }

    @SuppressWarnings("deprecation")
    public static final class ResultFragment extends Fragment {
        Intent intent;
        ActivityResultListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_CODE && listener != null) {
                listener.onActivityResult(resultCode, data);
            }
            // Removal runs whatever the request code and even without a listener, so the fragment
            // leaves after its one result.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
