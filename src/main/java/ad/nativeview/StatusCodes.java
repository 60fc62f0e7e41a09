/*
 * Integer constants one to five, grouped under the nested Code interface.
 */
package ad.nativeview;

public interface StatusCodes {
    interface Code {
        int CODE_ONE = 1;
        int CODE_TWO = 0x2;
        int CODE_THREE = 3;
        int CODE_FOUR = 0x4;
        int CODE_FIVE = 5;
    }
}
