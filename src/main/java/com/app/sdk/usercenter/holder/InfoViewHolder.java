/*
 * Binds one RecyclerView row by looking up its views by id in itemView on each call. bindInfo sets
 * the title, shows the icon only for a nonzero resource id and hides the note when its text is
 * empty; setTextById sets text on whatever TextView has the id and skips ids that are absent or
 * not text views.
 */
package com.app.sdk.usercenter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.billionwatch.R;

/**
 * Holder of a settings/menu row: icon (imageIv), title (titleTv) and a note (descTv, hidden when
 * empty).
 */
public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bindInfo(String title, int iconRes, String desc) {
        setTextById(R.id.titleTv, title);
        ImageView icon = itemView.findViewById(R.id.imageIv);
        if (icon != null) {
            // 0 is never a valid resource id, so it marks a row without an icon; GONE also frees
            // the icon's space.
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
        }
        setTextById(R.id.descTv, desc);
        View descView = itemView.findViewById(R.id.descTv);
        if (descView != null) {
            // Visibility is set both ways because a recycled row keeps whatever state the
            // previously bound row left.
            descView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        }
    }

    public void setTextById(int id, CharSequence text) {
        View view = itemView.findViewById(id);
        // The instanceof check also rejects null, so a layout without the id is left untouched.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
