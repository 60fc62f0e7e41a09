// Stand-in for the novel SDK: attach reports init success; its page is a plain fragment with the word "Novel".
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.novel.pangolin.image.INovelImageLoader;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private NovelSDK() {
    }

    public void attach(PangolinDocker docker, Context context) {
        INovelInitListener listener = docker.config.initListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitResult(true));
        }
    }

    /**
     * The loader is dropped, so this stub never loads a novel image through it, whereas the real
     * SDK uses the registered loader for its images.
     */
    public void registerNovelImageLoader(INovelImageLoader loader) {
    }

    public Fragment getNovelFragment() {
        return new NovelFragment();
    }

    /** The stand-in has no reader page to open. */
    public void openNovelPage(Context context) {
    }

    public static class NovelFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText("Novel");
            view.setGravity(Gravity.CENTER);
            return view;
        }
    }
}
