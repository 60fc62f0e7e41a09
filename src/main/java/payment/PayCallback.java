/*
 * Receives the outcome of a payment from PayManager, and holds twelve string constants that are
 * decoded once, when the interface is first initialized.
 */
package payment;

import text.StringDecoder;

public interface PayCallback {
    String constantOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantFour = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantFive = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantSix = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantSeven = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantEight = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantNine = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantTen = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantEleven = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantTwelve = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Invoked by PayManager.notifyResult, which clears the stored callback afterwards, so each
     * registration through pay gets at most one result; message is always null for results that
     * come back from the Alipay SDK.
     */
    void onPayResult(boolean success, String resultCode, String message);
}
