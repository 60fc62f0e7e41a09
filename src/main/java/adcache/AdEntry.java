package adcache;

/** An entry of the loaded-ads cache (AdCache), kept by reference. */
public class AdEntry {
}
