package app.image;

/** The size class of an image a layout asks for; the image loader's listener decides what it means. */
public class ImageSize {
}
