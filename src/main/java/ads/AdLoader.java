package ads;

/** The waterfall loader as its implementation names it. */
public interface AdLoader extends ads.api.AdRequestHelper {
}
