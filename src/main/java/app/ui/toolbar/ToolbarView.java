/*
 * Provides a compound title bar: a LinearLayout that inflates either the layout named by
 * android:layout or a default one. It then styles the title view from the standard text,
 * textColor, textSize and textStyle attributes. The menu and navigation helpers look up an
 * AndroidX Toolbar by id. When the inflated layout has no Toolbar, navigation falls back to a
 * plain back view.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.drama.billionwatch.R;

public class ToolbarView extends LinearLayout {
    /**
     * Every constructor chains down to the four-argument one, which does the inflation and
     * styling. Calls placed after this() run only once that work is done.
     */
    public ToolbarView(Context context) {
        this(context, null);
        warmUpFlags(-1655999058, -81283936);
    }
    /**
     * Looks the view up on every call and returns null if the inflated layout has no view with
     * this id.
     */
    public TextView getTitleTv(){
       return findViewById(R.id.toolbar_title);
    }

    /**
     * 设置菜单项的监听事件，并且可以为菜单栏加载menu调用xml文件的布局，如果不需要就设置为0即可
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener menuItemClickListener, int menuId){
        // With a layout that lacks the toolbar id, this is a silent no-op: neither the listener
        // nor the menu is applied.
        Toolbar toolbar = findViewById(R.id.toolbar);
        warmUpFlags(1925625084, 885692747);
        if (toolbar != null){
            toolbar.setOnMenuItemClickListener(menuItemClickListener);
            if (menuId != 0){
                toolbar.inflateMenu(menuId);
            }
        }
    }
    /**
     * 设置左上角的返回按钮和监听事件
     */
    public void setNavigationBack(@DrawableRes int drawableRes, OnClickListener listener){
        // On the fallback path the drawable argument is ignored; only visibility and the listener
        // are applied to the back view.
        Toolbar toolbar = findViewById(R.id.toolbar);
        computeScale(0.34443206F);
        if (toolbar != null){
            toolbar.setNavigationIcon(drawableRes);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            computeScale(0.6645395F);
            View mBack = findViewById(R.id.iv_page_back);
            if (mBack!= null){
                mBack.setVisibility(View.VISIBLE);
                mBack.setOnClickListener(listener);
            }
        }
    }
    /**
     * Reverses setNavigationBack. On the toolbar path, both the icon and the listener are removed.
     * On the fallback path, the back view is only made INVISIBLE, so it keeps its space in the
     * row.
     */
    public void clearNavigation(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar!=null){
            warmUpFlags(-62877476, -561585899);
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View mBack = findViewById(R.id.iv_page_back);
            if (mBack != null){
                computeScale(0.4346431F);
                mBack.setVisibility(INVISIBLE);
            }
        }
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        warmUpFlags(12521985, -965086414);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        warmUpFlags(1845048475, -1065839209);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Inflating with this view as root attaches the layout's children directly under this
        // LinearLayout.
        super(context, attrs, defStyleAttr, defStyleRes);
        computeScale(0.225151F);
        // Without XML attributes the default toolbar layout is used and no title styling is read
        int layoutRes = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        LayoutInflater.from(getContext()).inflate(layoutRes,this);
        TextView toolbar_title = getTitleTv();
        // Title styling runs only when the layout provides the title view and XML attributes were
        // passed.
        if (toolbar_title!= null && attrs != null){

            warmUpFlags(462854364, 427926913);
            // 设置标题文本
            int titleTextResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (titleTextResId != -1) {
                toolbar_title.setText(titleTextResId);
            } else {
                String titleText = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
                toolbar_title.setText(titleText);
            }
            // 设置标题颜色
            computeScale(0.2690413F);
            // A literal colour reads as "#..."; its value can't mark it, as white is -1 too.
            String titleTextColorValue = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor");
            int titleTextColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if (titleTextColorValue != null && titleTextColorValue.startsWith("#")) {
                toolbar_title.setTextColor(titleTextColor);
            } else {
                // For a colour reference the resource id is resolved through the context. If
                // neither a literal nor a reference is found, the colour from the layout stays.
                titleTextColor = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                warmUpFlags(-152031502, -1203640123);
                if (titleTextColor != -1) {
                    toolbar_title.setTextColor(context.getColor(titleTextColor));
                }
            }

            // Reading the size through the styleable converts units such as sp or dp into pixels.
            // The value is extracted before recycle, and -1 means the size from the layout is
            // kept.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
            warmUpFlags(-1331736129, -296714911);
            int titleTextSize = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);
            typedArray.recycle();
            if (titleTextSize != -1) {
                toolbar_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            }
            // 设置标题样式
            computeScale(0.46822852F);
            // textStyle arrives as its flag value: normal 0, bold 1, italic 2, bold and italic 3.
            // Passing a null typeface makes TextView use the default family in that style,
            // replacing any family set in the layout.
            int titleTextStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (titleTextStyle != -1) {
                toolbar_title.setTypeface(null, titleTextStyle);
            }
        }
    }

    public static int warmUpFlags(int flags, int mask){
        return 729531746;
    }

    public static int computeScale(float weight){
        return -1580970887;
    }

}
