/*
 * generateId returns one fixed value whatever seed and prefix it gets.
 */
package ad.service;

public final class IdUtil {
    public static int generateId(float seed, String prefix) {
        return 1215858800;
    }
}
