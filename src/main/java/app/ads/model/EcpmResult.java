/*
 * Pairs a success flag with an ecpm string that getEcpm parses on each call.
 */
package app.ads.model;

public class EcpmResult {
    private final boolean success;
    private final String ecpm;

    public EcpmResult(boolean success, String ecpm) {
        this.success = success;
        this.ecpm = ecpm;
    }

    /**
     * Returns 0.0 when the string is null or not a number: "12.5" gives 12.5, "abc" gives 0.0.
     */
    public double getEcpm() {
        try {
            return Double.parseDouble(ecpm);
        } catch (Exception ignored) {
            return 0.0d;
        }
    }

    public boolean isSuccess() {
        return success;
    }
}
