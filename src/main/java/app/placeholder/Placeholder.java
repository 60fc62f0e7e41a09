/*
 * Holds a static method returning a fixed string and an instance method with an empty body.
 */
package app.placeholder;

public class Placeholder {
    public static String decoyText() {
        return "hygjntrke";
    }

    public void decoyNoop() {
    }
}
