/*
 * Holds one static method that returns the same fixed long for any arguments.
 */
package app.mobile.core.module.widget.direction;

public class DirectionConstants {
    public static long constantLong(double timestamp, long _placeholderA, long _placeholderB) {
        return 7131332483508162390L;
    }
}
