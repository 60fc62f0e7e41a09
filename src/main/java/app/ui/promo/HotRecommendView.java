/*
 * Shows a "hot list" teaser made of up to three drama covers fetched from the server. Once
 * inflation finishes, the view requests the first three items of the MIX source and makes the
 * whole view open the hot ranking screen. The first cover is drawn flat, and the second and third
 * are drawn turned about the Y axis by +20 and -20 degrees to fan out to the sides. The view hides
 * itself when the request fails or returns no items.
 */
package app.ui.promo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drama.billionwatch.R;

import org.json.JSONObject;

import app.drama.ranking.hot.HotRankingActivity;
import app.drama.feature.series.model.SourceType;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import ad.service.HttpCallback;
import net.AdManager2;

import image.RoundCornerTransform;

import com.bumptech.glide.request.target.CustomViewTarget;

import app.common.RequestBuilder;

import response.DramaListResponse;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热榜推荐
 */
public class HotRecommendView extends FrameLayout {

    public HotRecommendView(@NonNull Context context) {
        this(context, null);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_hot_recommend, this);
    }

    /**
     * Fixed to MIX, so the request and the ranking screen always use the same source.
     */
    private SourceType.SourceTypeEnum getSourceType() {
        return SourceType.SourceTypeEnum.MIX;
    }

    /**
     * Loads the cover as a bitmap with rounded corners, resized to 55x73 dp. A turned cover is
     * copied first because rotateBitmap recycles its input, and that would otherwise be the bitmap
     * Glide delivered. Load failures leave the ImageView as the layout set it.
     */
    private void loadCover(ImageView iv, String url, int rotation) {
        RequestOptions coverOptions = new RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transform(new RoundCornerTransform(iv.getContext(), 8))
                .override(SizeUtils.dp2px(55), SizeUtils.dp2px(73));
        Glide.with(getContext()).asBitmap()
                .load(url)
                .apply(coverOptions)
                .into(new CustomViewTarget<View, Bitmap>(iv) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        if (rotation != 0) {
                            iv.setImageBitmap(rotateBitmap(resource.copy(Bitmap.Config.ARGB_8888, false), rotation));
                        } else {
                            iv.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    public void onResourceCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    private void openDetail() {
        HotRankingActivity.start(getContext(), getSourceType());
    }

    /**
     * Requests page 1 with 3 items, which matches the three cover slots.
     */
    private void loadRecommend() {
        RequestBuilder.createPostWithPath(AdManager2.getHttpClient().getBaseUrl(), "playlet2/choiceness")
                .addParam("pn", 1)
                .addParam("ps", 3)
                .addParam("source", getSourceType().getTypeStr())
                .addParam("classifyId", -1)
                .send(new HttpCallback.JsonCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse result) {
                        // A response arriving after the view has left the window is ignored.
                        if (!isAttachedToWindow()) return;
                        if (result != null && CollectionUtils.isNotEmpty(result.items)) {
                            // Fewer than three items leave the remaining side slots untouched.
                            int size = result.items.size();
                            loadCover(findViewById(R.id.iv_main), result.items.get(0).coverImgUrl, 0);
                            if (size > 1) {
                                loadCover(findViewById(R.id.iv_left), result.items.get(1).coverImgUrl, 20);
                            }
                            if (size > 2) {
                                loadCover(findViewById(R.id.iv_right), result.items.get(2).coverImgUrl, -20);
                            }
                        } else {
                            setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg, JSONObject error) {
                        setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 返回旋转后的画面
     *
     * @param bitmap 源图片
     * @param rotate 旋转角度
     * @return 旋转后的图片
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
        // An empty or missing bitmap gives null, and setImageBitmap(null) then clears the cover.
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0)
            return null;
        if (rotate == 0) {
            return bitmap;
        }
        //旋转矩阵
        final Matrix matrix = new Matrix();
        final Camera camera = new Camera(); //camera是用于旋转3D对象的类
        camera.save();
        //通过camera设置属性
        camera.rotateY(rotate); //设定Y轴的旋转角度，实现Y角度的图像翻转
        camera.getMatrix(matrix);   //将camera的属性映射到matrix中
        camera.restore();

        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // The translations move the axis of the Camera turn. For a width of 100 and a height of
        // 200, positive angles turn about x = -100 and negative angles about x = 200, both at y =
        // 100. The turn is therefore about a vertical line one image width outside the near edge.
        if (rotate >= 0) {
            //当旋转角度大于等于0的时候，重新设定旋转之后的位置：width，- height / 2
            matrix.preTranslate(width, -height / 2); //在Matrix执行任何操作之前，都会右乘此矩阵。
            matrix.postTranslate(-width, height / 2);  //在Matrix执行任何操作完成后，都会左乘此矩阵。
        } else {
            //当旋转角度小于0的时候，重新设定旋转之后的位置：-2 * width，- height / 2
            matrix.preTranslate(-2 * width, -height / 2);
            matrix.postTranslate(2 * width, height / 2);
        }
        // 在图形图像中，矩阵是非常有用的计算工具。
        // scale跟rotate等方法其实也是改变了矩阵的数据。
        Bitmap reverseBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // The source is recycled only when a new bitmap was made, so the returned bitmap is never
        // recycled.
        if (!bitmap.isRecycled() && bitmap != reverseBitmap) {
            //回收位图
            bitmap.recycle();
        }
        return reverseBitmap;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The request starts here, after the child views exist, because onSuccess looks them up by
        // id.
        loadRecommend();
        QfqFunctionUtil.setClickEvent(HotRecommendView.this, this::openDetail);
    }
}
