/*
 * Approximates a curve from (0,0) to (1,1) as an easing function by sampling it once into parallel
 * x and y arrays. The four-float constructor builds a cubic Bézier path with those fixed end
 * points and passes it to the Path constructor. getInterpolation then binary-searches the x
 * samples and interpolates linearly between the two y samples that bracket the input.
 */
package app.ui.animation;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public class PathInterpolatorCompat implements Interpolator {
    private final float[] xValues;
    private final float[] yValues;

    public PathInterpolatorCompat(float controlX1, float controlY1, float controlX2, float controlY2) {
        this(createInterpolator(controlX1, controlY1, controlX2, controlY2));
    }

    public PathInterpolatorCompat(Path path) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        // Takes one sample every 0.002 units of path length plus the end point; for example, a
        // length of 1.5 gives 751 samples.
        int numPoints = (int) (length / 0.002f) + 1;
        xValues = new float[numPoints];
        yValues = new float[numPoints];
        float[] position = new float[2];

        for (int i = 0; i < numPoints; ++i) {
            // Spaces the distances evenly from 0 up to exactly length at the last index.
            float distance = (i * length) / (numPoints - 1);
            measure.getPosTan(distance, position, null);
            xValues[i] = position[0];
            yValues[i] = position[1];
        }
    }

    private static Path createInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1, 1);
        return path;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0) {
            return 0;
        }
        if (input >= 1) {
            return 1;
        }

        int startIndex = 0;
        int endIndex = xValues.length - 1;

        // The search assumes x grows along the path. It keeps xValues[start] <= input <
        // xValues[end] and stops when the two indices are adjacent.
        while (endIndex - startIndex > 1) {
            int midIndex = (startIndex + endIndex) / 2;
            if (input < xValues[midIndex]) {
                endIndex = midIndex;
            } else {
                startIndex = midIndex;
            }
        }

        float xRange = xValues[endIndex] - xValues[startIndex];
        // A zero-width segment would divide by zero below, so the start y is returned instead.
        if (xRange == 0) {
            return yValues[startIndex];
        }

        // For example, x samples 0.4 and 0.5, y samples 0.2 and 0.3 and input 0.42 give fraction
        // 0.2 and a result of 0.22.
        float tInRange = input - xValues[startIndex];
        float fraction = tInRange / xRange;

        float startY = yValues[startIndex];
        float endY = yValues[endIndex];
        return startY + (fraction * (endY - startY));
    }
}
