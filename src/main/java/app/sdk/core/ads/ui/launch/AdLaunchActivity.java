/*
 * The four parameters are captured once in onCreate. On a fresh start they come from Intent
 * extras; after recreation they come from the bundle written by onSaveInstanceState. They are then
 * built into AdRequestParams for UserManager.prepare. A null instance ends the activity at once;
 * otherwise it stays open until the ad is clicked, dismissed or fails, since showing alone does
 * nothing.
 */
package app.sdk.core.ads.ui.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drama.billionwatch.R;
import app.ads.model.AdRequestParams;

import app.sdk.core.ads.ui.launch.AdContract.AdInstance;
import app.sdk.core.ads.ui.launch.AdContract.UserManager;

import text.StringDecoder;

/**
 * 从 Intent（或恢复的状态）中读取参数，通过 {@link AdContract.UserManager} 拉起广告，
 * 广告点击、关闭或出错后结束自身。
 */
public class AdLaunchActivity extends Activity {

    /**
     * Defaults to 1 when the launching Intent lacks this extra.
     */
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    private void startAd() {
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // This activity is passed as the context that the prepared ad works with.
        AdContract.AdInstance adInstance = UserManager.getInstance().prepare(adParams, this);
        if (adInstance == null) {
            finish();
            return;
        }
        adInstance.setListener(new AdInstance.Listener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int code, String message) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before super.onCreate runs.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);


        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch rather than a recreation.
        if (savedInstanceState == null) {
            Intent intent = getIntent();

            this.interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Uses the same decoded keys written in onSaveInstanceState. A missing key comes back
            // as 0 or null.
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs on every creation, including recreation, so a restored activity requests its ad
        // again.
        startAd();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match those read back in onCreate, or the restored fields are lost.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);

    }

}
