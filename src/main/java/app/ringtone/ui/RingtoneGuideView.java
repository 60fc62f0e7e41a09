/*
 * Draws a dim overlay over the activity content with a rounded cut-out around a target view, shown
 * until a persistent MMKV flag is set. showIfNeeded reads the target's on-screen rectangle after
 * layout, builds the overlay, passes the rectangle to setRect and adds it to the content frame
 * unless an overlay with the same tag is already there. A press and release that both land inside
 * the cut-out replay a tap at its centre to the window. Any release, or the skip button, calls
 * dismiss, which sets the flag and removes the overlay.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.billionwatch.R;

import com.tencent.mmkv.MMKV;

import app.common.DisplayUtils;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RingtoneGuideView extends FrameLayout {
    /**
     * Serves as the layer paint in dispatchDraw and, with a CLEAR transfer mode, punches the
     * cut-out; its mode is set back to null after each draw so the next saveLayer composites
     * normally.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cut-out bounds, null until setRect runs; while null no mask is drawn and no touch counts as
     * inside.
     */
    private RectF highlightRect;
    /**
     * Centre of highlightRect; stays 0 when setRect was never called, which the tap replay treats
     * as having no target.
     */
    private float centerX;
    private float centerY;

    /**
     * Set when a press starts inside the cut-out, so a release replays the tap only if both ends
     * fell inside.
     */
    private boolean touching = false;

    private void initView(Context context) {
        // Passing this as root attaches the layout as children, which dispatchDraw paints on top
        // of the mask.
        LayoutInflater.from(getContext()).inflate(R.layout.pub_ringtone_4_view_ringtone_list_guide, this);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), this::onSkipClicked);

        View rlContent = findViewById(R.id.rl_content);

        // The listener returns true for every event, so the overlay swallows all touches on the
        // content; views underneath get a click only through the replayed tap.
        rlContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 检查触摸点是否在高亮区域内
                        if (highlightRect != null && event.getX() >= highlightRect.left && event.getX() <= highlightRect.right
                                && event.getY() >= highlightRect.top && event.getY() <= highlightRect.bottom) {
                            touching = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // 如果抬起时在高亮区域内，透传触摸事件
                        if (highlightRect != null && touching) {
                            // Checking again at release means a press that slides out of the
                            // cut-out still dismisses the guide but sends no tap.
                            if (event.getX() >= highlightRect.left && event.getX() <= highlightRect.right
                                    && event.getY() >= highlightRect.top && event.getY() <= highlightRect.bottom) {
                                // 透传触摸事件

                                QfqFunctionUtil.throttle("guideContent", () -> {
                                    // centerX is 0 only when setRect never ran, so there is no
                                    // target to tap.
                                    if (centerX > 0) {
                                        // Posts a tap at the cut-out centre to the window
                                        // so the view underneath receives the click once
                                        // this overlay is gone. It uses window coordinates
                                        // because setRect receives a global rect.
                                        View decorView = ((Activity) getContext()).getWindow().getDecorView();
                                        decorView.post(() -> {
                                            long downTime = SystemClock.uptimeMillis();
                                            // Both events share downTime so the receiver sees them
                                            // as one gesture.
                                            MotionEvent down = MotionEvent.obtain(downTime, downTime,
                                                    MotionEvent.ACTION_DOWN, centerX, centerY, 0);
                                            MotionEvent up = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(),
                                                    MotionEvent.ACTION_UP, centerX, centerY, 0);
                                            decorView.dispatchTouchEvent(down);
                                            decorView.dispatchTouchEvent(up);
                                            down.recycle();
                                            up.recycle();
                                        });
                                    }
                                }, 800);
                            }
                        }

                        // 隐藏引导
                        dismiss();
                        touching = false;
                        break;
                }
                // 返回true消费事件，不继续传递
                return true;
            }
        });
        //对齐status bar高度
        Activity activity = (Activity) context;
        // The constructor's context is cast to Activity here and in the tap replay, so the overlay
        // must be built with an Activity context.
        if (activity != null) {
            int providerInset = DisplayUtils.getProviderInset(activity);
            // When DisplayUtils reports no inset, a fixed 20dp top padding is used instead.
            if (providerInset == 0) {
                providerInset = QfqDensityUtil.dip2px(activity,20);
            }
            rlContent.setPadding(0, providerInset, 0, 0);
        }
    }

    private void onSkipClicked() {
        dismiss();
    }

    public RingtoneGuideView(@NonNull Context context) {
        this(context, null);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void dismiss() {
        try {
            Context context = getContext();
            MMKV mmkv = MMKV.defaultMMKV();
            // The flag is written before removal, so showIfNeeded stops showing the guide even
            // when the context is not an Activity and the view stays attached.
            mmkv.encode("is_ring_list_guide_show", true);
            if (context instanceof Activity) {
                ViewGroup decor = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
                decor.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showIfNeeded(Activity activity,View view) {
        // Nothing is shown when the activity is finishing or destroyed, the target is missing, or
        // dismiss has already stored the flag.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()||view==null) {
            return;
        }
        if(MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")){
            return;
        }
        // Posting to the target's queue lets it finish layout before its screen rectangle is read.
        view.post(()->{
            Rect rect = new Rect();
            //相对于屏幕的可见位置坐标
            view.getGlobalVisibleRect(rect);
            // A zero width means the target has no visible area yet, so no guide is shown.
            if(rect.width() ==0){
                return;
            }
            RingtoneGuideView guideView = new RingtoneGuideView(view.getContext());
            guideView.setRect(rect);
            guideView.setTag("uigfyuvps2");
            ViewGroup decor = activity.findViewById(android.R.id.content);
            // The tag check keeps a second overlay off the content frame when this is called again
            // before the first is dismissed; the new guideView is then left unattached.
            if(decor.findViewWithTag("uigfyuvps2") instanceof RingtoneGuideView){
                return;
            }
            decor.addView(guideView);
        });
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        if(highlightRect!=null) {
            // 1. 保存图层
            int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);

            // 2. 绘制半透明黑色背景
            canvas.drawColor(Color.parseColor("#99000000"));
            // 3. 启用CLEAR模式
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // 4. 绘制透明圆角矩形挖孔
            canvas.drawRoundRect(highlightRect, QfqDensityUtil.dip2px(getContext(),15), QfqDensityUtil.dip2px(getContext(),15), maskPaint);



            // 5. 清除混合模式并恢复图层
            maskPaint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        }
        // Children draw after the mask, so the guide's own views stay undimmed.
        super.dispatchDraw(canvas);
    }

    public void setRect(Rect globalRect) {
        // The rect grows by 5px on every side and the caller's Rect is changed in place. Example:
        // (100,200)-(300,260) becomes (95,195)-(305,265), giving the centre (200,230).
        globalRect.left -= 5;
        globalRect.right += 5;
        globalRect.top -= 5;
        globalRect.bottom += 5;

        highlightRect = new RectF(globalRect);
        
        // 计算矩形的中心点
        centerX = highlightRect.left + (highlightRect.right - highlightRect.left) / 2;
        centerY = highlightRect.top + (highlightRect.bottom - highlightRect.top) / 2;
    }


}
