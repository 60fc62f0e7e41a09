/*
 * Receives console text that the page sends through JsBridge.receiveConsole.
 */
package webbridge;

public interface ConsoleListener {
    public void onConsoleMessage(String message);
}
