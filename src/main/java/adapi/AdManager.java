package adapi;

/** The preloader of a page the SDK factory hands out. */
public interface AdManager {
}
