package view;

/**
 * A view whose corners can be rounded.
 */
public interface ResponseValidator {
    /**
     * The radius is in pixels, the unit Canvas clipping uses.
     */
    void setCornerRadius(float radius);
}
