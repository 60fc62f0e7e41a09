package app.options;

/** Options of one image load, handed through the image loader to its listener. */
public class LoadOptions {
}
