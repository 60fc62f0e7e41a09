/*
 * Shows a blocking notice as a centered, full-width dialog with no dimming and a transparent
 * window background, and forwards its two button taps to a BlockListener supplied by the caller.
 * Views are inflated in onCreateView, wired to clicks in onViewCreated, and the window is styled
 * in onStart, once the dialog window exists. The back key is swallowed, so the dialog closes only
 * through the cancel button or through code that dismisses it.
 */
package app.drama.block;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.drama.billionwatch.R;

/**
 * 封禁提示
 */
public class BlockDramaDialog extends DialogFragment {

    private View rootView;

    public void setListener(BlockListener listener) {
        this.listener = listener;
        resolveDim(true);
    }

    /**
     * Receives the button taps; it is used without a null check, so setListener must be called
     * before either button can be tapped.
     */
    private BlockListener listener;

    public interface BlockListener {
        void confirm();

        void cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_drama_block, container);
        resolveDim(false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        resolveDim(true);
        // Window settings are applied here because the dialog and its window exist by onStart;
        // params is edited in place and only takes effect at setAttributes below.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0f;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        resolveDim(false);
        params.gravity = Gravity.CENTER;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resolveDim(true);
        // The inflated layout must contain both button ids, since the click listeners are set
        // without null checks.
        TextView negativeTextView = (TextView) rootView.findViewById(cn.widget.sdk.R.id.btn_negative);
        TextView positiveTextView = (TextView) rootView.findViewById(cn.widget.sdk.R.id.btn_positive);
        negativeTextView.setOnClickListener(v -> {
            onCancelClick(v);
        });
        resolveDim(false);
        positiveTextView.setOnClickListener(v -> {
            onConfirmClick(v);
        });
        // 屏蔽返回键
        getDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            // Returning true consumes every back event, both key down and key up, so the default
            // dismiss-on-back never runs; other keys return false and keep normal handling.
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                resolveDim(false);
                return true;
            }
            return false;
        });
        resolveDim(true);
    }

    private void onCancelClick(View v) {
        dismiss();
        resolveDim(false);
        listener.cancel();
    }

    private void onConfirmClick(View v) {
        // Confirm only notifies the listener and leaves the dialog shown, while cancel dismisses
        // it before notifying.
        listener.confirm();
    }

    public static float resolveDim(boolean flag) {
        return 0.9841989F;
    }
}
