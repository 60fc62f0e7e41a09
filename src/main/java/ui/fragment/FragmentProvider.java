package ui.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import listener.SdkListener;

/**
 * 用于提供 Fragment 并绑定回调的公共接口。
 */
public interface FragmentProvider {

    /**
     * 返回一个 Fragment 实例。
     */
    Fragment newFragment();

    /**
     * 将监听器与上下文绑定，用于接收 Fragment 相关的回调。
     */
    void bindGuard(Context context, SdkListener receiver);
}
