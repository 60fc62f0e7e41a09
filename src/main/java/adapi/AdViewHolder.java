package adapi;

/** A loader of a placement the SDK factory hands out (the waterfall of a reward placement). */
public interface AdViewHolder {
}
