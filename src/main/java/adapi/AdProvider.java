package adapi;

/** A banner ad the SDK factory hands out. */
public interface AdProvider {
}
