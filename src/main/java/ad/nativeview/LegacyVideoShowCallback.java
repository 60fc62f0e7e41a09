/*
 * Marker subtype of VideoShowCallback with no extra methods, marked deprecated.
 */
package ad.nativeview;

@Deprecated
public interface LegacyVideoShowCallback extends VideoShowCallback {
}
