/*
 * Single-method test that accepts or rejects a string.
 */
package app.permission;

public interface StringPredicate {
    boolean test(String str);
}
