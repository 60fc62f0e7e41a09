/*
 * Computes the size a video view should take from the parent's measure specs, the video's pixel
 * size, an optional pixel aspect ratio, rotation and one of the aspect modes in VideoPlayer.
 * Callers set these inputs, call measure, then read getMeasuredWidth and getMeasuredHeight, which
 * keep their values until the next measure call.
 */
package video;

import android.view.View;

/**
 * Helper class for measuring based on aspect ratio.
 */
public final class AspectRatioMeasurer {
    private int aspectMode = VideoPlayer.ASPECT_FIT_PARENT;
    private int measuredHeight;
    private int measuredWidth;
    private int rotation;
    /**
     * Pixel aspect ratio as numerator over denominator. It is applied only when both parts are
     * positive, so the default zeros mean square pixels.
     */
    private int sampleAspectDen;
    private int sampleAspectNum;
    private int videoHeight;
    private int videoWidth;

    public int getMeasuredHeight() {
        return this.measuredHeight;
    }

    public int getMeasuredWidth() {
        return this.measuredWidth;
    }

    public void setAspectMode(int paramInt) {
        this.aspectMode = paramInt;
    }

    public void setRotation(int paramInt) {
        this.rotation = paramInt;
    }

    public void setSampleAspectRatio(int sampleAspectNum, int sampleAspectDen) {
        this.sampleAspectNum = sampleAspectNum;
        this.sampleAspectDen = sampleAspectDen;
    }

    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        // On a quarter turn the view's width limits the video's height and the reverse, so the two
        // specs are swapped before anything is measured.
        if (rotation == 90 || rotation == 270) {
            int tmp = heightMeasureSpec;
            heightMeasureSpec = widthMeasureSpec;
            widthMeasureSpec = tmp;
        }
        // These defaults are used only when either video dimension is not positive.
        int defaultWidth = View.getDefaultSize(this.videoWidth, widthMeasureSpec);
        int defaultHeight = View.getDefaultSize(this.videoHeight, heightMeasureSpec);
        // in ASPECT_ORIGINAL mode the (possibly swapped) specs are stored unchanged
        int width = widthMeasureSpec;
        int height = heightMeasureSpec;
        if (aspectMode != VideoPlayer.ASPECT_ORIGINAL) {
            if (videoWidth > 0 && videoHeight > 0) {
                int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
                width = View.MeasureSpec.getSize(widthMeasureSpec);
                int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
                height = View.MeasureSpec.getSize(heightMeasureSpec);

                // When both sides are only upper bounds, the aspect mode decides whether the video
                // overflows one bound or shrinks to fit inside both.
                if (widthMode == View.MeasureSpec.AT_MOST && heightMode == View.MeasureSpec.AT_MOST) {
                    float widthF = width;
                    float heightF = height;
                    float viewAspect = widthF / heightF;
                    float videoAspect;
                    if (aspectMode == VideoPlayer.ASPECT_16_9) {
                        // Forced modes use a fixed ratio, and a quarter-turn rotation uses the
                        // reciprocal, 9/16 = 0.5625.
                        videoAspect = 1.7777778F;
                        if (this.rotation == 90 || this.rotation == 270) {
                            videoAspect = 0.5625F;
                        }
                    } else if (aspectMode == VideoPlayer.ASPECT_4_3) {
                        videoAspect = 1.3333334F;
                        if (this.rotation == 90 || this.rotation == 270) {
                            videoAspect = 0.75F;
                        }
                    } else {
                        videoAspect = (float) this.videoWidth / this.videoHeight;
                        if (sampleAspectNum > 0 && sampleAspectDen > 0) {
                            // Corrects the ratio for non-square pixels. For example, 720x576 with
                            // 16:15 pixels gives 1.25 * 16 / 15 ≈ 1.333.
                            videoAspect = videoAspect * sampleAspectNum / sampleAspectDen;
                        }
                    }
                    boolean wider = videoAspect > viewAspect;
                    // Fill enlarges the side the video overflows. For example, a 16:9 video in a
                    // 1000x1000 area measures 1777x1000.
                    if (aspectMode == VideoPlayer.ASPECT_FILL_PARENT) {
                        if (wider) {
                            width = (int) (heightF * videoAspect);
                        } else {
                            height = (int) (widthF / videoAspect);
                        }
                    } else if (aspectMode != VideoPlayer.ASPECT_FIT_PARENT
                            && aspectMode != VideoPlayer.ASPECT_16_9
                            && aspectMode != VideoPlayer.ASPECT_4_3) {
                        // Wrap content never enlarges the video beyond its own pixels. For
                        // example, 640x360 in a 1000x1000 area stays 640x360.
                        if (wider) {
                            width = Math.min(this.videoWidth, width);
                            height = (int) (width / videoAspect);
                        } else {
                            height = Math.min(this.videoHeight, height);
                            width = (int) (height * videoAspect);
                        }
                    } else {
                        // Fit, 16:9 and 4:3 shrink the side the video does not fill, so the whole
                        // video stays inside. For example, 16:9 in a 1000x1000 area gives
                        // 1000x562.
                        if (!wider) {
                            width = (int) (heightF * videoAspect);
                        } else {
                            height = (int) (widthF / videoAspect);
                        }
                    }
                } else if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
                    // Compares the two ratios by cross-multiplying and shrinks one side to fit.
                    // For example, a 1920x1080 video in a 1080x1080 area gets height
                    // 1080*1080/1920 = 607.
                    if (this.videoWidth * height < width * this.videoHeight) {
                        width = this.videoWidth * height / this.videoHeight;
                    } else if (this.videoWidth * height > width * this.videoHeight) {
                        height = this.videoHeight * width / this.videoWidth;
                    }
                } else if (widthMode == View.MeasureSpec.EXACTLY) {
                    // The scaled height replaces the spec's height unless that height is an
                    // AT_MOST bound and the scaled height exceeds it. In that case the bound is
                    // kept and the video ratio is not preserved.
                    int scaledHeight = this.videoHeight * width / this.videoWidth;
                    if (heightMode != View.MeasureSpec.AT_MOST || scaledHeight <= height) {
                        height = scaledHeight;
                    }
                } else if (heightMode == View.MeasureSpec.EXACTLY) {
                    int scaledWidth = this.videoWidth * height / this.videoHeight;
                    if (widthMode != View.MeasureSpec.AT_MOST || scaledWidth <= width) {
                        width = scaledWidth;
                    }
                } else {
                    int scaledWidth;
                    // Starts from the video's own size and shrinks it to the height bound if it
                    // exceeds that bound, then to the width bound if the width still overflows.
                    if (heightMode == View.MeasureSpec.AT_MOST && this.videoHeight > height) {
                        scaledWidth = height * this.videoWidth / this.videoHeight;
                    } else {
                        scaledWidth = this.videoWidth;
                        height = this.videoHeight;
                    }
                    if (widthMode == View.MeasureSpec.AT_MOST && scaledWidth > width) {
                        height = this.videoHeight * width / this.videoWidth;
                    } else {
                        width = scaledWidth;
                    }
                }
            } else {
                width = defaultWidth;
                height = defaultHeight;
            }
        }
        this.measuredWidth = width;
        this.measuredHeight = height;
    }
}
