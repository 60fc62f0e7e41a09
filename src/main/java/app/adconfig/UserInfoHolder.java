/*
 * Single-action callback whose execute method takes no arguments and returns nothing.
 */
package app.adconfig;

public interface UserInfoHolder {

    void execute();
}
