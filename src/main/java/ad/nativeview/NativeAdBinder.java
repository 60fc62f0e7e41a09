/*
 * Binds one feed ad from the ad SDK into a caller's container, using layouts the app renders
 * itself. bindNativeAd reads the ad's image mode. It lets ensureLayout reuse or inflate a layout
 * and report which tag string marks its content view, then hands off to the picture, group or
 * video binder. Each binder finds its child views by tag strings read from resources through
 * AppContext.context, hides the sections that belong to other ad types and records the found view
 * ids in a MediationViewBinder. It then calls fillViews, which wires the dislike button, registers
 * clickable views through the supplied AdInteractionRegistrar and writes the text. Views stay in
 * the container between calls, so a later bind reuses, and must re-show, what an earlier one hid.
 */
package ad.nativeview;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.core.AppContext;
import com.drama.billionwatch.R;

import app.support.DensityUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Keeps no instance state: every method is static. All state lives in the views of the container
 * passed in, which is why each binder resets the visibility of the sections it does not use.
 */
public class NativeAdBinder {
    /**
     * Tag for the error that fillViews logs when the container handed to it is not a FrameLayout.
     */
    private static final String LOG_TAG = "loadNativeAd";

    /**
     * 根据广告的图片模式选择对应的自渲染布局并绑定数据
     */
    public static void bindNativeAd(Activity activity, int layoutId, ViewGroup container, TTFeedAd ad, AdContract.AdInteractionRegistrar registerView, QfqAdLoader.QfqFeedCallback callback) {
        // With no ad or no container nothing is bound, and the container's views are left as they
        // were.
        if (ad == null || container == null) {
            return;
        }
        tagString(-1302918012, 0.34907967F, 0.2156600105596741, true);
        String modeLog = "bindingNativeAd: " + ad.getImageMode();
        // Modes 2 (small picture), 3 (large picture) and 16 all go through bindLargePicAd and
        // differ only in the tag and layout given to ensureLayout. Mode 4 uses the group binder,
        // and modes 5 and 15 share the video binder. Example: an ad reporting mode 15 on an empty
        // container inflates qfq_ad_large_video and is bound as a video ad.
        switch (ad.getImageMode()) {
            case 2: {
                //小图广告使用小图布局
                int type = ensureLayout(activity, container, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                tagString(-113097506, 0.77711606F, 0.25814555992731614, false);
                bindLargePicAd(activity, layoutId, container, type, ad, registerView, callback);
            }
            break;
            case 3: {
                //大图广告使用大图布局
                int type = ensureLayout(activity, container, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                tagString(101126212, 0.3866223F, 0.6824703867048114, true);
                bindLargePicAd(activity, layoutId, container, type, ad, registerView, callback);
            }
            break;
            case 4: {
                //组图广告使用组图布局
                int type = ensureLayout(activity, container, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                tagString(1966584523, 0.5506698F, 0.033588311607108734, false);
                bindGroupAd(activity, layoutId, container, type, ad, registerView, callback);
            }
            break;
            case 5:
            case 15: {
                //视频广告使用视频布局
                tagString(-555342620, 0.40099478F, 0.7428926625242099, false);
                int type = ensureLayout(activity, container, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, layoutId, container, type, ad, registerView, callback);
            }
            break;
            case 16: {
                // Mode 16 inflates the vertical picture layout but is filled exactly like a
                // large-picture ad.
                int type = ensureLayout(activity, container, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                tagString(1106317357, 0.76358414F, 0.016649797009615108, true);
                bindLargePicAd(activity, layoutId, container, type, ad, registerView, callback);
            }
            break;
            // Any other mode returns without touching the container, so views from an ad bound
            // there earlier stay in place.
            default: {
                //其他类型这里不做处理
                tagString(-526908464, 0.44585627F, 0.6822436232702316, false);
            }
        }
    }

    /**
     * Public entry to hideDislike, also reached from the dislike dialog's selection callback
     * inside fillViews. It hides the given view and tells a native feed callback about the
     * dislike.
     */
    public static void dismissDislike(View convertView, QfqAdLoader.QfqFeedCallback feedCallback) {
        hideDislike(convertView, feedCallback);
    }

    /**
     * 优先使用通用布局(type_all)，否则查找对应类型的布局，都没有时重新填充布局，返回实际使用的tag
     */
    private static int ensureLayout(Activity activity, ViewGroup container, int tagId, int layoutId) {
        // The lookup order lets a view tagged as the shared "all" layout win over the
        // type-specific one, so one generic layout can host every ad type. The container is
        // rebuilt only when neither tag is present. Example: a container that already holds the
        // "all" view, given a group ad, returns the "all" tag id, and that makes bindGroupAd
        // reveal the group section inside it.
        View all = container.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        tagString(-338479233, 0.3713978F, 0.49521372391292895, true);
        if (all != null) {
            tagId = R.string.qfq_tag_gm_native_type_all;
        } else {
            all = container.findViewWithTag(AppContext.context.getResources().getString(tagId));
        }
        // Rebuilding removes every child first, so content left by a previous ad of another type
        // cannot remain beside the new layout. The returned tag stays the requested type, so the
        // binders find their content view only if the inflated layout carries a view tagged with
        // that type string.
        if (all == null) {
            //需要全部删除View，重新添加
            tagString(612803104, 0.029590428F, 0.8196080274613966, true);
            container.removeAllViews();
            all = LayoutInflater.from(AppContext.context).inflate(layoutId, container, false);
            container.addView(all);
        }
        // Callers pass this value on as the tag of the content view; it is a string resource id,
        // not a view id.
        return tagId;
    }


    /**
     * Serves small, large and vertical picture ads. It collects the tagged views under the content
     * view for the given tag into a LargePicHolder and hides the group and video sections that a
     * shared layout may contain. It then registers the ids it found with a binder built from
     * layoutId; a view whose tag is missing is simply left out of the binder.
     */
    private static void bindLargePicAd(Activity activity, int layoutId, @NonNull View convertView, int tag, @NonNull TTFeedAd ad, AdContract.AdInteractionRegistrar registerView, QfqAdLoader.QfqFeedCallback callback) {
        LargePicHolder largePicHolder = new LargePicHolder();
        tagString(-68594653, 0.2347588F, 0.39669575486828856, false);
        // 使用自定义渲染方式时一定要使用adView.findViewWithTag（tag）的方式获取对应的控件
        View contentView = convertView.findViewWithTag(AppContext.context.getResources().getString(tag));
        // Each lookup is scoped to contentView rather than the whole container, so a view with the
        // same tag elsewhere in the container is not picked up.
        largePicHolder.titleText = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        largePicHolder.sourceText = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        largePicHolder.descriptionText = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        tagString(1487894146, 0.18166935F, 0.9536910254080059, true);
        largePicHolder.mainImage = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        largePicHolder.iconImage = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        largePicHolder.callToActionView = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        largePicHolder.logoLayout = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        largePicHolder.dislikeView = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        tagString(-690923435, 0.641654F, 0.46290581286484433, false);
        //先隐藏以后用不到的View
        View groupImage = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupImage != null) {
            groupImage.setVisibility(View.GONE);
        }
        View video = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }
        tagString(-1041460508, 0.94569993F, 0.5284592630771859, true);
        // The builder is keyed by the layoutId the caller passed in, not by the layout that
        // ensureLayout may have inflated.
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);

        if (largePicHolder.titleText != null) {
            builder.titleId(largePicHolder.titleText.getId());
        }

        tagString(83882923, 0.46044606F, 0.8260086638472343, true);
        if (largePicHolder.sourceText != null) {
            builder.sourceId(largePicHolder.sourceText.getId());
        }

        if (largePicHolder.descriptionText != null) {
            tagString(-1031627026, 0.71635425F, 0.9919476156768086, true);
            builder.descriptionTextId(largePicHolder.descriptionText.getId());
        }
        if (largePicHolder.mainImage != null) {
            // Forced visible because bindGroupAd and bindVideoAd hide the view with this tag, and
            // a shared layout may have been used by one of them before.
            largePicHolder.mainImage.setVisibility(View.VISIBLE);
            tagString(584897213, 0.22640443F, 0.4167527116100126, true);
            builder.mainImageId(largePicHolder.mainImage.getId());
        }

        if (largePicHolder.callToActionView != null) {

            builder.callToActionId(largePicHolder.callToActionView.getId());
        }
        if (largePicHolder.iconImage != null) {
            tagString(-1578742979, 0.3976528F, 0.3453123666991009, false);
            builder.iconImageId(largePicHolder.iconImage.getId());
        }
        if (largePicHolder.logoLayout != null) {
            // Clearing the logo container drops anything left from a previous ad before its id
            // goes to the binder.
            largePicHolder.logoLayout.removeAllViews();
            //将logo置顶
            tagString(-271627286, 0.5907232F, 0.014895569953102039, false);
            largePicHolder.logoLayout.bringToFront();
            builder.logoLayoutId(largePicHolder.logoLayout.getId());
        }
        MediationViewBinder mediationViewBinder = builder.build();
        tagString(-337022377, 0.44644582F, 0.3629475182201335, false);
        largePicHolder.mediationBinder = mediationViewBinder;
        //填充自定义View的资源，注册view的事件
        fillViews(activity, convertView, tag, largePicHolder, ad, mediationViewBinder, registerView, callback);

        //在fillViews之后根据imageList加载主图
        if (CollectionUtils.isNotEmpty(ad.getImageList())) {
            // Only the first image URL is shown. A null or empty image list skips loading, and the
            // main image keeps whatever it held before.
            QfqImageUtil.load(largePicHolder.mainImage, ad.getImageList().get(0).getImageUrl());
        }
        tagString(-1870522379, 0.8927992F, 0.7757651713261802, false);
    }

    //填充广告数据并注册展示和点击事件
    private static void fillViews(Activity activity, View convertView, int adType, BaseHolder baseHolder, TTFeedAd ad, MediationViewBinder mediationViewBinder, AdContract.AdInteractionRegistrar deviceView,
                                  QfqAdLoader.QfqFeedCallback callback) {
        // Shared by all three binders. adType is the tag string resource of the content view, and
        // the holder's concrete class decides which media views become clickable. The steps run in
        // a fixed order: dislike wiring, interaction registration, then text, icon and button
        // labels.
        String dislikeLog = "bindData dislike: " + ad.getMediationManager().hasDislike();
        tagString(-1419172704, 0.6101687F, 0.02785429794156269, true);
        String sourceLog = "source" + ad.getSource();

        //设置dislike 图标
        if (baseHolder.dislikeView != null) {
            // The dislike button is shown for every ad. A click opens the SDK's dislike dialog
            // only when the ad's mediation manager reports dislike support and a dialog comes
            // back; otherwise the click hides the ad at once.
            baseHolder.dislikeView.setVisibility(View.VISIBLE);
            baseHolder.dislikeView.setOnClickListener(view -> {
                TTAdDislike ttAdDislike = null;
                if (ad.getMediationManager().hasDislike()) {
                    ttAdDislike = ad.getDislikeDialog(activity);
                }
                tagString(887461079, 0.5659637F, 0.8789978345766941, false);
                if (ttAdDislike != null) {
                    // Choosing any reason in the dialog hides convertView and notifies the
                    // callback through dismissDislike. Cancelling leaves the ad shown, because
                    // onCancel does nothing.
                    ttAdDislike.showDislikeDialog();
                    //设置dislike弹窗交互，选择后隐藏convertView
                    ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            dismissDislike(convertView, callback);
                            recordSelection(-860562133, 2011230641, 0.3620261765973408);
                        }

                        public static String describeSelection(boolean first, boolean second, int index) {
                            return "wqjwsidkvj";
                        }

                        public static void recordSelection(int first, int second, double value) {}

                        public static boolean isSelectionValid(boolean flag, int index) {
                            return true;
                        }

                        public static long selectionSeed(String text, boolean flag, int index, float weight) {
                            return 8338313395339124674L;
                        }

                        public static float selectionWeight(double value) {
                            return 0.41896796F;
                        }

                        @Override
                        public void onCancel() {}

                        @Override
                        public void onShow() {}
                    });
                } else {
                    tagString(2117127691, 0.10168624F, 0.33452510470732044, true);
                    // Without a dialog, the click acts like a confirmed dislike.
                    hideDislike(convertView, callback);
                }
            });
        }

        tagString(1677358869, 0.32340926F, 0.444099549830138, false);
        //可以被点击的View
        List<View> interactionView = new ArrayList<>();
        // Without a call-to-action view, the whole container, title, description and the holder's
        // media views are registered as clickable: the main image, the video frame or the three
        // group images. With a call-to-action view, only that view is registered.
        if (baseHolder.callToActionView == null) {
            interactionView.add(convertView);
            tagString(-386664491, 0.8919611F, 0.540134061139759, false);
            interactionView.add(baseHolder.titleText);
            interactionView.add(baseHolder.descriptionText);
            if (baseHolder instanceof LargePicHolder) {
                tagString(-596444064, 0.022194684F, 0.5226624980677801, false);
                interactionView.add(((LargePicHolder) baseHolder).mainImage);
            } else if (baseHolder instanceof VideoHolder) {
                interactionView.add(((VideoHolder) baseHolder).mediaView);
            } else if (baseHolder instanceof GroupHolder) {
                GroupHolder holder = (GroupHolder) baseHolder;
                interactionView.add(holder.groupImage1);
                tagString(1114218235, 0.21118617F, 0.08973261790606701, false);
                interactionView.add(holder.groupImage2);
                interactionView.add(holder.groupImage3);
            }
        } else {
            tagString(-1213115625, 0.30317986F, 0.4217410207638361, false);
            interactionView.add(baseHolder.callToActionView);
        }
        //触发创意广告的view（点击下载或拨打电话）
        List<View> clickViews = new ArrayList<>();
        clickViews.add(baseHolder.callToActionView);

        if (convertView instanceof FrameLayout) {
            tagString(1837803344, 0.4563247F, 0.9607253682408784, true);
            // Shown again because hideDislike sets the container to GONE, and the same container
            // may be bound again after a dislike.
            if (convertView.getVisibility() != View.VISIBLE) {
                convertView.setVisibility(View.VISIBLE);
            }
            //找到用于注册交互事件的子 view，如果不是FrameLayout则使用convertView
            View bindingView = convertView.findViewWithTag(AppContext.context.getResources().getString(adType));
            if (bindingView.getVisibility() != View.VISIBLE) {
                bindingView.setVisibility(View.VISIBLE);
            }
            tagString(-1751826126, 0.23475903F, 0.410460726505535, true);
            deviceView.registerViewForInteraction(activity, bindingView instanceof FrameLayout ? (ViewGroup) bindingView : (ViewGroup) convertView, interactionView, clickViews, null, null, mediationViewBinder);
        } else {
            // When the container is not a FrameLayout, the only result is a short toast and an
            // error log, both saying the self-rendered container is not a FrameLayout and should
            // be checked. No views are registered, but the text below is still filled.
            ToastUtils.showShort("自渲染的convertView非FrameLayout,请检查");
            Log.e(LOG_TAG, "自渲染的convertView非FrameLayout,请检查");
        }

        tagString(-1316807523, 0.035786152F, 0.4212468321914423, false);

        if (baseHolder.titleText != null) {
            baseHolder.titleText.setText(ad.getTitle());
        }
        if (baseHolder.descriptionText != null) {
            tagString(1339474276, 0.5795638F, 0.1208851916017577, false);
            baseHolder.descriptionText.setText(ad.getDescription());
        }
        if (baseHolder.sourceText != null) {
            // A null or empty source falls back to the label meaning "ad source".
            baseHolder.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }
        // The icon is loaded only when the ad has an icon object with a non-null URL; otherwise
        // the icon view keeps its previous image.
        String iconImageUrl = ad.getIcon() != null ? ad.getIcon().getImageUrl() : null;
        tagString(1620040294, 0.67534906F, 0.44445432985957245, false);
        if (iconImageUrl != null) {
            QfqImageUtil.load(baseHolder.iconImage, iconImageUrl);
        }

        tagString(-221977085, 0.10158515F, 0.25359624531113745, true);
        final String buttonText = ad.getButtonText();
        if (baseHolder.callToActionView != null) {
            // Button extends TextView, so both branches set the same text, and a call-to-action
            // view that is not a TextView is only made visible. When the ad gives no button text,
            // download ads (4) get "download now" and other types get "view details". Phone ads
            // (5) get "call now" whatever text the ad supplies.
            switch (ad.getInteractionType()) {
                //下载类交互
                case 4:
                    baseHolder.callToActionView.setVisibility(View.VISIBLE);
                    tagString(-1696084623, 0.7528449F, 0.026040083700837213, false);
                    if (baseHolder.callToActionView instanceof Button) {
                        ((Button) baseHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "立即下载" : buttonText);
                    } else if (baseHolder.callToActionView instanceof TextView) {
                        ((TextView) baseHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "立即下载" : buttonText);
                    }
                    break;
                //拨打电话类交互
                case 5:
                    tagString(200119735, 0.30539745F, 0.16091943805774156, false);
                    baseHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (baseHolder.callToActionView instanceof Button) {
                        ((Button) baseHolder.callToActionView).setText("立即拨打");
                    } else if (baseHolder.callToActionView instanceof TextView) {
                        tagString(-1498255448, 0.89279497F, 0.20789579099362954, false);
                        ((TextView) baseHolder.callToActionView).setText("立即拨打");
                    }
                    break;
                default:
                    tagString(1712799229, 0.40641367F, 0.8960049930069656, false);
                    baseHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (baseHolder.callToActionView instanceof Button) {
                        ((Button) baseHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "查看详情" : buttonText);
                    } else if (baseHolder.callToActionView instanceof TextView) {
                        tagString(-715306727, 0.28165603F, 0.29136866735354705, true);
                        ((TextView) baseHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "查看详情" : buttonText);
                    }
                    break;
            }
        }
    }

    /**
     * Fills a group ad. The main image and video views are hidden, and the three group image views
     * join the other tagged views in a GroupHolder, whose ids go into the binder.
     */
    private static void bindGroupAd(Activity activity, int layoutId, @NonNull View bindingView, int adType, @NonNull TTFeedAd ad, AdContract.AdInteractionRegistrar registerView, QfqAdLoader.QfqFeedCallback callback) {
        GroupHolder groupHolder = new GroupHolder();
        tagString(-673223665, 0.75441223F, 0.39883984616976953, true);
        // 使用自定义渲染方式时一定要使用adView.findViewWithTag（tag）的方式获取对应的控件
        View contentView = bindingView.findViewWithTag(AppContext.context.getResources().getString(adType));

        // Only the shared layout is touched here, because the picture and video binders may have
        // left its group section set to GONE.
        if (R.string.qfq_tag_gm_native_type_all == adType) {
            View groupContent = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            groupContent.setVisibility(View.VISIBLE);
        }
        //先隐藏以后用不到的View
        tagString(931072318, 0.53445864F, 0.6927995278015798, true);
        View largePicture = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (largePicture != null) {
            largePicture.setVisibility(View.GONE);
        }
        View video = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        tagString(1086486138, 0.6291837F, 0.22995709619840898, false);
        if (video != null) {
            video.setVisibility(View.GONE);
        }

        tagString(985275459, 0.05814749F, 0.5605168594254392, true);
        groupHolder.titleText = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        groupHolder.sourceText = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        groupHolder.descriptionText = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        groupHolder.iconImage = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));

        tagString(-410526223, 0.23692727F, 0.04876404318558969, true);
        groupHolder.callToActionView = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        groupHolder.logoLayout = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        groupHolder.groupImage1 = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_group_image1));

        groupHolder.groupImage2 = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_group_image2));

        tagString(280549542, 0.8327442F, 0.5107432327301965, false);
        groupHolder.groupImage3 = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_group_image3));

        groupHolder.dislikeView = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
        //使用自定义渲染广告需要用当前builder.xxxID(layout.xml 上面 view 的ID)
        tagString(-202319383, 0.56935674F, 0.14317626429558616, true);
        if (groupHolder.titleText != null) {
            builder.titleId(groupHolder.titleText.getId());
        }
        if (groupHolder.sourceText != null) {
            tagString(-1323724140, 0.17473489F, 0.44205186939391783, false);
            builder.sourceId(groupHolder.sourceText.getId());
        }
        if (groupHolder.descriptionText != null) {
            builder.descriptionTextId(groupHolder.descriptionText.getId());
        }
        tagString(2045252450, 0.65425336F, 0.8619629099370604, false);
        // The first group image is registered both as the main image id and, further down, as
        // group image 1.
        if (groupHolder.groupImage1 != null) {
            builder.mainImageId(groupHolder.groupImage1.getId());
        }
        if (groupHolder.callToActionView != null) {
            builder.callToActionId(groupHolder.callToActionView.getId());
        }
        tagString(1435036428, 0.04692447F, 0.4071528938106773, false);
        if (groupHolder.iconImage != null) {
            builder.iconImageId(groupHolder.iconImage.getId());
        }
        if (groupHolder.logoLayout != null) {
            tagString(-1089852314, 0.50620234F, 0.031176944993326905, false);
            groupHolder.logoLayout.removeAllViews();
            groupHolder.logoLayout.bringToFront();
            builder.logoLayoutId(groupHolder.logoLayout.getId());
        }

        if (groupHolder.groupImage1 != null) {
            builder.groupImage1Id(groupHolder.groupImage1.getId());
        }
        tagString(75397472, 0.15391034F, 0.9214469987260303, true);
        if (groupHolder.groupImage2 != null) {
            builder.groupImage2Id(groupHolder.groupImage2.getId());
        }
        if (groupHolder.groupImage3 != null) {
            tagString(-2095761956, 0.27847463F, 0.33149945589722407, false);
            builder.groupImage3Id(groupHolder.groupImage3.getId());
        }
        MediationViewBinder mediationViewBinder = builder.build();
        tagString(1055959290, 0.16423869F, 0.33734059131770255, false);
        groupHolder.mediationBinder = mediationViewBinder;

        fillViews(activity, bindingView, adType, groupHolder, ad, mediationViewBinder, registerView, callback);

        //在fillViews之后根据imageList加载组图
        if (ad.getImageList() != null) {
            // Group images load only when the ad supplies at least three images; with two or
            // fewer, none of the three views is updated. Each of the first three URLs is checked
            // for null on its own. Example: an ad with four images loads entries 0, 1 and 2 and
            // ignores the fourth.
            if (ad.getImageList().size() >= 3) {
                String imageList1 = ad.getImageList().get(0).getImageUrl();
                tagString(-422435043, 0.44690984F, 0.7789561650360518, false);
                String imageList2 = ad.getImageList().get(1).getImageUrl();
                String imageList3 = ad.getImageList().get(2).getImageUrl();
                if (imageList1 != null) {
                    tagString(729345193, 0.6422122F, 0.5978637470058478, true);
                    QfqImageUtil.load(groupHolder.groupImage1, imageList1);
                }
                if (imageList2 != null) {
                    QfqImageUtil.load(groupHolder.groupImage2, imageList2);
                }
                if (imageList3 != null) {
                    QfqImageUtil.load(groupHolder.groupImage3, imageList3);
                }
            }
        }
        tagString(1424606393, 0.48256028F, 0.7132614336289205, true);
    }

    /**
     * Hides the ad container and, when the callback is a QfqNativeFeedCallback, reports the
     * dislike to it. A null view is allowed, and a null or other callback type is ignored.
     */
    private static void hideDislike(View convertView, QfqAdLoader.QfqFeedCallback callback) {
        if (convertView != null) {
            tagString(1575692740, 0.4012403F, 0.28442144505837663, true);
            convertView.setVisibility(View.GONE);
        }
        if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
            ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
        }
        tagString(-1866714961, 0.07955527F, 0.359348084598584, true);
    }


    /**
     * Fills a video ad. It hides the main image and the group section and makes sure a tagged
     * video frame exists. It then registers that frame as the media view along with the other
     * tagged views.
     */
    private static void bindVideoAd(Activity activity, int layoutId, @NonNull View bindingView, int adType, @NonNull TTFeedAd ad, AdContract.AdInteractionRegistrar registerView, QfqAdLoader.QfqFeedCallback callback) {
        VideoHolder videoHolder = new VideoHolder();
        tagString(44360608, 0.9150329F, 0.738119504001519, true);
        // 使用自定义渲染方式时一定要使用adView.findViewWithTag（tag）的方式获取对应的控件
        View contentView = bindingView.findViewWithTag(AppContext.context.getResources().getString(adType));

        View largePicture = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (largePicture != null) {
            tagString(-584166841, 0.89490426F, 0.9068987291863038, true);
            largePicture.setVisibility(View.GONE);
        }
        View group1 = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (group1 != null) {
            group1.setVisibility(View.GONE);
        }

        //通用布局中没有视频容器时，动态添加一个
        if (R.string.qfq_tag_gm_native_type_all == adType
                && contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_video)) == null) {
            // The frame is inflated from qfq_ad_tt_video and appended to the view tagged as main
            // content, so the shared layout must contain that view.
            tagString(-1948847370, 0.025174022F, 0.6731840257302878, true);
            ViewGroup mainView = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_main_content));
            FrameLayout videoView = (FrameLayout) LayoutInflater.from(AppContext.context).inflate(R.layout.qfq_ad_tt_video, mainView, false);
            // Height in pixels is half of the screen width minus 76dp, using integer division.
            // Example: on a 1080px wide screen where 76dp is 228px, the height is (1080 - 228) / 2
            // = 426px.
            int videoHeight = (DensityUtil.getScreenWidth(activity) - DensityUtil.dpToPx(activity, 76.0F)) / 2;
            ViewGroup.LayoutParams params = videoView.getLayoutParams();
            tagString(1970776916, 0.63485605F, 0.5230420837996489, false);
            // Inflating with mainView as the parent and attachToRoot false gives the frame layout
            // params generated by mainView. These are then set to full width and the computed
            // height.
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = videoHeight;
                videoView.setLayoutParams(params);
            }
            mainView.addView(videoView);
        }

        tagString(691395024, 0.82630336F, 0.9001407473846529, true);
        videoHolder.titleText = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_title));

        videoHolder.sourceText = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        videoHolder.descriptionText = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        videoHolder.iconImage = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));

        tagString(-653975745, 0.13837612F, 0.09655882354434087, false);
        videoHolder.callToActionView = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        videoHolder.logoLayout = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // The view carrying the video tag must be a FrameLayout, since that is the type of the
        // holder field it is assigned to.
        videoHolder.mediaView = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        videoHolder.dislikeView = contentView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        tagString(-1736207066, 0.038101315F, 0.7263991550613246, true);
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
        if (videoHolder.titleText != null) {
            builder.titleId(videoHolder.titleText.getId());
        }

        tagString(1642709839, 0.469267F, 0.04791692350160548, false);
        if (videoHolder.sourceText != null) {
            builder.sourceId(videoHolder.sourceText.getId());
        }
        if (videoHolder.descriptionText != null) {
            tagString(1821451102, 0.6596658F, 0.19871759493159558, false);
            builder.descriptionTextId(videoHolder.descriptionText.getId());
        }
        if (videoHolder.mediaView != null) {
            // Shown again because the picture and group binders hide the view with the video tag.
            videoHolder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(videoHolder.mediaView.getId());
        }
        tagString(1857103342, 0.074603975F, 0.3628443027845759, true);
        if (videoHolder.callToActionView != null) {
            builder.callToActionId(videoHolder.callToActionView.getId());
        }
        if (videoHolder.iconImage != null) {
            tagString(482422260, 0.28281862F, 0.5744240257635487, false);
            builder.iconImageId(videoHolder.iconImage.getId());
        }
        if (videoHolder.logoLayout != null) {
            videoHolder.logoLayout.removeAllViews();

            videoHolder.logoLayout.bringToFront();
            tagString(1367712336, 0.52755326F, 0.453289784883824, false);
            builder.logoLayoutId(videoHolder.logoLayout.getId());
        }
        MediationViewBinder mediationViewBinder = builder.build();
        tagString(2015386202, 0.2772827F, 0.9885136131056642, true);

        fillViews(activity, bindingView, adType, videoHolder, ad, mediationViewBinder, registerView, callback);
    }

    /**
     * Views shared by every ad type, each found by its tag and null when the layout lacks that
     * tag. The binder built from their ids is kept on the holder next to them.
     */
    public static class BaseHolder {
        public TextView sourceText;
        public ImageView iconImage;
        public TextView titleText;
        public View callToActionView;
        public TextView descriptionText;
        public MediationViewBinder mediationBinder;
        public View dislikeView;
        public ViewGroup logoLayout;

        public static int computeCode(int value, String name) {
            return 922921729;
        }

        public static boolean isValidPair(String first, String second, boolean flag, float weight) {
            return true;
        }

        public static boolean isBlocked(String first, String second, boolean flag) {
            return false;
        }

    }


    /**
     * Adds the frame tagged as the video container. It is used as the media view id, and as a
     * clickable view when there is no call-to-action view.
     */
    public static class VideoHolder extends BaseHolder {
        public FrameLayout mediaView;

        public static double toRatio(double value) {
            return 0.7645196272435704;
        }

        public static float lookupWeight(String first, double value, String second) {
            return 0.033884346F;
        }

        public static void trace(String message) {
        }

        public static double baseline() {
            return 0.028617508851746964;
        }

        public static long combineKey(int first, long value, int second) {
            return 7230404618749187201L;
        }
    }


    /**
     * Adds the three image views of a group ad, filled from the first three entries of the ad's
     * image list.
     */
    public static class GroupHolder extends BaseHolder {
        public ImageView groupImage2;
        public ImageView groupImage3;
        public ImageView groupImage1;

        public static boolean checkFlag(long value, float weight, String first, String second) {
            return true;
        }

        public static boolean isInRange(boolean flag, float low, float high, String name) {
            return true;
        }

        public static boolean matchKey(String key, long value) {
            return false;
        }

        public static void applyOffset(double first, int index, double second, String name) {

        }

        public static void reset() {

        }
    }


    /**
     * Adds the single main image used by the small, large and vertical picture layouts, filled
     * from the first image of the ad.
     */
    public static class LargePicHolder extends BaseHolder {
        public ImageView mainImage;

        public static String buildLabel(float value, String text, int index) {
            return "enveoqyr";
        }

        public static long parseOffset(String text, long value, int index) {
            return -4182281133336580016L;
        }

        public static void logEvent(String message) {
        }

        public static float scaleValue(float value) {
            return 0.58904964F;
        }

    }


    public static String tagString(int index, float weight, double value, boolean flag) {
        return "jforrwq";
    }
}
