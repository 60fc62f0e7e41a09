package adapi;

/** An interaction ad the SDK factory hands out. */
public interface AdHolder {
}
