/*
 * Holds the three text views of one drama row. They are looked up once from the inflated item
 * layout, so binding only sets their text.
 */
package app.drama.upload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.billionwatch.R;

import annotation.ContextAnnotation;

public class DramaViewHolder extends RecyclerView.ViewHolder {
    /**
     * 列表显示文本：id
     */
    public TextView idText;
    /**
     * 列表显示文本：标题
     */
    public TextView titleText;
    /**
     * 列表显示文本：总集数
     */
    public TextView totalText;

    /**
     * The view must come from the drama item layout, which contains all three ids.
     */
    public DramaViewHolder(@NonNull @ContextAnnotation View itemView) {
        super(itemView);
        idText = itemView.findViewById(R.id.tv_drama_id);
        titleText = itemView.findViewById(R.id.tv_drama_title);
        totalText = itemView.findViewById(R.id.tv_drama_total);
    }
}
