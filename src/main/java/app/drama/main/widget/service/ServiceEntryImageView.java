/*
 * Shows a customer-service entry image only while the user config reports the flag enabled, and
 * opens the customer-service page on the top activity when tapped. Every constructor funnels into
 * the three-argument one, which registers a config listener holding the view weakly. Each config
 * update then reaches updateVisibility, which sets the click handler and switches the view between
 * VISIBLE and GONE.
 */
package app.drama.main.widget.service;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ActivityUtils;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import annotation.ContextAnnotation;
import annotation.AttributeAnnotation;

import user.UserManager;

import api.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 客服入口视图
 */
public class ServiceEntryImageView extends AppCompatImageView {

    public ServiceEntryImageView(@NonNull @ContextAnnotation Context context) {
        this(context, null);
    }

    public ServiceEntryImageView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceEntryImageView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener is registered once per view instance and is never removed here, so each
        // inflated copy keeps receiving config updates while it is still alive.
        registerConfigListener(this);
    }

    /**
     * Kept static so the lambda captures only the weak reference and not this, letting the view be
     * collected even while the listener stays registered.
     */
    private static void registerConfigListener(ServiceEntryImageView view) {
        WeakReference<ServiceEntryImageView> ref = new WeakReference<>(view);
        UserManager.getInstance().addConfigListener(userInfo -> {
            // Once the view has been collected, get() returns null and the update is dropped.
            ServiceEntryImageView target = ref.get();
            if (target != null) {
                target.updateVisibility(userInfo);
            }
        });
    }

    private void updateVisibility(JSONObject userInfo) {
        // A null config, a missing flag or a false flag all hide the view. Until the first update
        // arrives, the view keeps whatever visibility the layout gave it.
        if (userInfo != null && userInfo.optBoolean("customerService")) {
            // The handler is set again on every enabled update, replacing the previous one.
            QfqFunctionUtil.setClickEvent(this, () -> {
                AdManager2.getServiceHelper().openCustomerService(ActivityUtils.getTopActivity());
            });
            // The visibility checks skip setVisibility calls that would not change anything.
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
        } else {
            if (getVisibility() == View.VISIBLE) {
                setVisibility(View.GONE);
            }

        }
    }
}
