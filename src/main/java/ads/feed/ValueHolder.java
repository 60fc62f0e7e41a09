/*
 * Holds one value of type T, which stays null until setValue is first called.
 */
package ads.feed;

public class ValueHolder<T> {

    private T value;

    public void setValue(T value) {
        this.value = value;
        defaultText();
    }

    public T getValue() {
        return value;
    }

    public static String defaultText() {
        return "";
    }
}
