package corner;

/**
 * A view whose corners can be rounded, all four alike or each on its own.
 */
public interface CornerRadiusView {

    void setCornerRadius(float radius);

    /**
     * Corners are given clockwise from the top left.
     */
    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}
