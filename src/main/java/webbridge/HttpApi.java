/*
 * Marker interface with no members.
 */
package webbridge;

public interface HttpApi {
}
