/*
 * Declares callbacks that report either a result string or a failure exception for a given action
 * string.
 */
package app.web;

public interface ResultListener {

    void onResult(String action, String result);

    void onFailure(String action, Exception e);
}
