/*
 * Shows the result of setting a ringtone as a dialog-like page. start() passes a success flag and
 * an optional reason. initPage reads them back and uses the flag to choose the rotating image, the
 * result icon, the heading text and the feed ad code. The reason line appears only when a reason
 * was given. The back key is blocked, so the confirm button is the only way to close the page.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.module.ringtone.R;
import app.ui.base.BaseActivity;
import app.ads.views.FeedAdView;

import annotation.AttributeAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SetRingtoneResultActivity extends BaseActivity {

    /**
     * 启动铃声设置结果页
     */
    public static void start(Context context, boolean success, String errorMsg) {
        Intent intent = new Intent(context, SetRingtoneResultActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("success", success);
        // The reason is only attached when it is non-empty, so initPage can treat a missing extra
        // as "no error".
        if (!TextUtils.isEmpty(errorMsg)) {
            intent.putExtra("reason", errorMsg);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_ringtone_4_pop_set_ring_result;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed, like onBackPressed, so the user must press the confirm
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // If the extra is missing, the default false makes the page show the failure state.
        boolean success = getIntent().getBooleanExtra("success", false);
        // The rotating image is shown only on success and removed from the layout on failure.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);

        ImageView setRotate2Iv = findViewById(R.id.setRotate2Iv);
        setRotate2Iv.setImageResource(success ? R.mipmap.pub_ringtone_4_pop_set_ringtone_result_success : R.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);

        setTextById(R.id.tv01, success ? "铃声设置成功！" : "铃声设置失败");
        String errorMsg = getIntent().getStringExtra("reason");
        // The error view is made visible only when a reason was passed; otherwise it keeps
        // whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(errorMsg)) {
            setTextById(R.id.tv_error, errorMsg).setVisibility(View.VISIBLE);
        }

        Button btn01 = findViewById(R.id.btn01);
        btn01.setText("确定");
        // This button is the only exit, because the back key is blocked.
        QfqFunctionUtil.setClickEvent(btn01, () -> closeDialog());

        FeedAdView feedView = findViewById(R.id.feed_view);
        // A different ad code is loaded for success and for failure.
        feedView.setAdCode(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
    }

    private void closeDialog() {
        finish();
    }
}
