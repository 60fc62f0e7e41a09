/*
 * Image loader that NovelManager registers with the novel SDK; each loadImage request goes to
 * QfqImageUtil.load with the view first and the source second.
 */
package app.novel;

import android.widget.ImageView;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * 小说图片加载
 **/
public class NovelImageLoaderImpl implements INovelImageLoader {
    @Override
    public void loadImage(String src, ImageView imageView) {
        QfqImageUtil.load(imageView, src);
        decoyNoop(-874331033, false, 5208913435251578801L);
    }

    public static void decoyNoop(final int code, final boolean flag, final long seed) {
    }
}
