/*
 * Builds a white, centred column with one text row per withdrawal day from the serialized model in
 * the intent, marking withdrawable days and today; tapping the page closes it.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;

/**
 * Dialog-style page listing the 7-day Alipay withdrawal days (extra "quaroVan"), marking today and
 * the days that can be withdrawn; a tap anywhere closes it.
 */
public class DayWithdrawDialog extends Activity {
    private static final int STATE_AVAILABLE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        // The row TextViews are not clickable, so a tap on any of them also reaches this listener.
        root.setOnClickListener(v -> finish());
        Serializable extra = getIntent().getSerializableExtra("quaroVan");
        // A missing extra, another type or a null list leaves the page blank but still closable by
        // a tap.
        if (extra instanceof DayWithdrawListModel && ((DayWithdrawListModel) extra).list != null) {
            DayWithdrawListModel model = (DayWithdrawListModel) extra;
            for (int i = 0; i < model.list.size(); i++) {
                DayWithdrawListModel.DayItem item = model.list.get(i);
                TextView day = new TextView(this);
                String state = item != null && item.alipayEveryQuaroVanEnum == STATE_AVAILABLE ? "可提现" : "未开放";
                // Rows are numbered from 1 by list index, matching the 1-based currentDay: with
                // currentDay 2, the row at index 1 reads as today.
                day.setText("第" + (i + 1) + "天 " + state + (i + 1 == model.currentDay ? " (今天)" : ""));
                day.setGravity(Gravity.CENTER);
                root.addView(day);
            }
        }
        setContentView(root);
    }
}
