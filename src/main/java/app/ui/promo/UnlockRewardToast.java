/*
 * Shows a reward toast after episodes are unlocked. showUnlockReward asks the config whether the
 * feature is on, requestMelviTroAward fetches the award amount, and only a positive amount lets
 * showUnlockResult fill in the text and show five coin images. The images fly from the toast's
 * center toward a screen point given by the caller, shrinking, fading and staggered, while the
 * whole view fades and the light image spins. The image views and animation sets are built once
 * and kept in two parallel lists, so later shows reuse them. When the image at index 0 finishes,
 * the view hides and the amount is added to the user's balance.
 */
package app.ui.promo;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.billionwatch.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import annotation.ContextAnnotation;

import annotation.AttributeAnnotation;

import app.common.RequestBuilder;

import user.UserManager;

import config.YuanBaoConfig;

import http.AdManager2;
import ad.service.CallbackDefaults;
import ad.service.HttpCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class UnlockRewardToast extends FrameLayout {

    /**
     * Amount from the latest successful response. It is read both for the displayed text and for
     * the balance credited when the animation ends, so a newer response arriving mid-animation
     * changes what is credited.
     */
    private int melviTroAmount;
    private ImageView lightImage;
    private TextView coinText;
    private RelativeLayout container;

    /**
     * Reused buffer for getLocationOnScreen, with x at index 0 and y at index 1, later shifted to
     * the view's pivot.
     */
    private int[] screenLocation;

    /**
     * Filled once with five images; the image at index i is driven by the set at index i in
     * animationSets.
     */
    private List<ImageView> lightViews;

    /**
     * One params object shared by all five images: centered in the container and shifted left by a
     * negative margin.
     */
    private RelativeLayout.LayoutParams layoutParams;

    private RotateAnimation rotateAnimation;
    private Animation fadeAnimation;
    private List<AnimationSet> animationSets;

    public UnlockRewardToast(@NonNull @ContextAnnotation Context context) {
        this(context, null);
    }

    public UnlockRewardToast(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockRewardToast(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UnlockRewardToast(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        screenLocation = new int[2];
        inflate(context, R.layout.view_drama_block_4_yuan_bao_toast, this);

        lightImage = findViewById(R.id.iv_light);
        coinText = findViewById(R.id.tv_coin);
        container = findViewById(R.id.rl_container);

        lightViews = new ArrayList<>();
        animationSets = new ArrayList<>();

        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.leftMargin = -200;

        // Fades the whole toast, starting 1200 ms in and lasting 800 ms, so it ends at 2000 ms
        // along with the rotation and the last coin set.
        fadeAnimation = getAlphaAnimation();
        fadeAnimation.setInterpolator(new AccelerateInterpolator());
        fadeAnimation.setDuration(800);
        fadeAnimation.setStartOffset(1200);

        // One full turn about the image center over 2000 ms; a repeat count of 0 plays it once.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        //旋转次数
        rotateAnimation.setRepeatCount(0);

        // Stays hidden until a positive award arrives.
        setVisibility(GONE);
    }

    private Animation getAlphaAnimation() {
        // create animation
        AlphaAnimation animation = new AlphaAnimation(1, 0.2F);
        animation.setDuration(1000);
        //动画执行完后是否停留在执行完的状态
        animation.setFillAfter(true);
        //动画播放速率
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    /**
     * Halves width and height about the view center.
     */
    private Animation getScaleAnimation() {
        // create animation
        ScaleAnimation animation = new ScaleAnimation(1, 0.5F, 1, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(1000);
        //动画执行完后是否停留在执行完的状态
        animation.setFillAfter(true);
        //动画播放速率
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    /**
     * Deltas are in pixels, relative to the view's own laid-out position.
     */
    private Animation createTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        // create animation
        TranslateAnimation animation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        animation.setDuration(1000);
        //动画执行完后是否停留在执行完的状态
        animation.setFillAfter(true);
        //动画播放速率
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    /**
     * Returns at once when the feature is off. Otherwise it requests the award and shows the toast
     * only for a positive amount; error callbacks go to CallbackDefaults, and nothing is shown.
     */
    private void requestMelviTroAward(int unlockCount, int toXDelta, int toYDelta, Boolean isOpenMelviTro) {
        if (!isOpenMelviTro) {
            return;
        }
        RequestBuilder.createGetWithPath(AdManager2.getInstance().getBaseUrl(), "question/unlock-has-yuan-bao-award").send(new HttpCallback.JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // A null result or a missing "melvitro" field gives 0, and then nothing is shown.
                melviTroAmount = result != null ? result.optInt("melvitro") : 0;
                if (melviTroAmount > 0) {
                    showUnlockResult(unlockCount, toXDelta, toYDelta);
                }
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(int code, String message) {
                CallbackDefaults.onError(this, code, message);
            }

            @Override
            public void onError(String message) {
                CallbackDefaults.onError(this, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                CallbackDefaults.onExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackDefaults.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                CallbackDefaults.onResponse(this, object);
            }

            @Override
            public void onErrorWithData(int code, String message, JSONObject data) {
                CallbackDefaults.onErrorWithData(this, code, message, data);
            }

            @Override
            public String getTag() {
                return CallbackDefaults.getTag(this);
            }

            @Override
            public String getLabel() {
                return CallbackDefaults.getLabel(this);
            }
        });
    }

    /**
     * Every image is made visible again because onAnimationEnd hides it; the start offsets, not
     * this loop order, decide when each set plays.
     */
    private void startLightAnimations() {
        for (int i = lightViews.size() - 1; i >= 0; i--) {
            lightViews.get(i).setVisibility(VISIBLE);
            lightViews.get(i).startAnimation(animationSets.get(i));
        }
        startAnimation(fadeAnimation);
        lightImage.startAnimation(rotateAnimation);
    }

    /**
     * Combines shrink, fade and translate into one 1000 ms set that shares its interpolator (the
     * true argument). Index i is captured so the end listener knows which image the set drove.
     */
    private AnimationSet createAnimationSet(int i, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(getScaleAnimation());
        animationSet.addAnimation(getAlphaAnimation());
        animationSet.addAnimation(createTranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta));
        animationSet.setDuration(1000);
        //动画执行完后是否停留在执行完的状态
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Index 0 has the longest start offset and so ends last. The visibility check
                // makes the hide and the credit happen once per show.
                if (i == 0 && getVisibility() == VISIBLE) {
                    setVisibility(GONE);
                    clearAnimation();
                    lightImage.clearAnimation();
                    // The credit goes through QfqFunctionUtil.throttle under a fixed key, with
                    // 1000 as the last argument.
                    QfqFunctionUtil.throttle("increaseOrDecreaseMelviTro", () -> {
                        UserManager.getInstance().addMelvitro(melviTroAmount);
                    }, 1000);
                }
                // Clearing the filled-after state returns each image to the center for the next
                // show.
                lightViews.get(i).setVisibility(GONE);
                lightViews.get(i).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;
    }

    /**
     * Measures the first image's center on screen and builds five sets that move each image by the
     * target minus that center. For example, a target of (540, 200) and a center of (300, 800)
     * give deltas of 240 and -600.
     */
    private void prepareLightAnimations(int toXDelta, int toYDelta) {
        View resultView = lightViews.get(0);
        resultView.getLocationOnScreen(screenLocation);
        // Both coordinates at or below zero are treated as an image not yet placed, so the
        // container's position is used instead.
        if (screenLocation[0] <= 0 && screenLocation[1] <= 0) {
            resultView = container;
            resultView.getLocationOnScreen(screenLocation);
        }
        screenLocation[0] += resultView.getPivotX();
        screenLocation[1] += resultView.getPivotY();
        int fromXDelta = toXDelta - screenLocation[0];
        int fromYDelta = toYDelta - screenLocation[1];
        for (int i = 0; i < 5; i++) {
            AnimationSet animationSet = createAnimationSet(i, 0, fromXDelta, 0, fromYDelta);
            // Offsets are 1000, 800, 600, 400 and 200 ms for i = 0 to 4, so index 4 starts first
            // and index 0 finishes last, at 2000 ms.
            animationSet.setStartOffset((5 - i) * 200);
            animationSets.add(animationSet);
        }
        startLightAnimations();
    }

    private void showUnlockResult(int unlockCount, int toXDelta, int toYDelta) {
        // The view is made visible before the post below, so the images can be laid out before
        // they are measured.
        setVisibility(VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("成功解锁");
        builder.append(String.format("%d集", unlockCount), new ForegroundColorSpan(Color.YELLOW), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("短剧\n额外获得元宝");
        // Divides the amount by 10000, floors it to four decimals and drops trailing zeros: 12500
        // gives 1.25, and 7 gives 0.0007.
        builder.append(String.format("%s元", BigDecimal.valueOf(melviTroAmount).divide(BigDecimal.valueOf(10000.0), 4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()), new ForegroundColorSpan(0xFFFFD400), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        coinText.setText(builder);

        // Images are created on the first show only; later shows reuse them.
        if (lightViews.size() <= 0) {
            for (int i = 0; i < 5; i++) {
                // create the imageView
                ImageView resultView = new ImageView(getContext());
                resultView.setImageResource(R.mipmap.view_drama_block_4_yuan_bao_toast_2_melvitro);
                lightViews.add(resultView);
                container.addView(resultView, layoutParams);
            }
        }

        if (animationSets.size() <= 0) {
            // Posting waits until the image is laid out, so getLocationOnScreen returns real
            // values. The sets built here keep this first target; later calls go straight to
            // startLightAnimations, so their toXDelta and toYDelta are not used.
            lightViews.get(0).post(() -> prepareLightAnimations(toXDelta, toYDelta));
        }else{
            startLightAnimations();
        }
    }

    /**
     * toXDelta and toYDelta are the screen coordinates the coins fly toward, and unlockCount is
     * shown in the text.
     */
    public void showUnlockReward(int unlockCount, int toXDelta, int toYDelta) {
        YuanBaoConfig.getInstance().checkMelviTroEnabled(isOpenMelviTro -> requestMelviTroAward(unlockCount, toXDelta, toYDelta, isOpenMelviTro));
    }
}
