package api;

/** A draw (in-feed video) ad of the SDK factory. */
public interface DrawAdContract {
}
