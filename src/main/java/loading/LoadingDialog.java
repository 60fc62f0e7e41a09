package loading;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.drama.billionwatch.R;

import dialog.BaseDialog;

/** A progress spinner with a message ({@code messageView}); stays until dismissed, or cancelled by back. */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_av_loading_progress_view2;
    }

    @Override
    public void initData() {
        // A tap outside leaves it up.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onPositiveAction() {
    }

    @Override
    public void onNegativeAction() {
    }
}
