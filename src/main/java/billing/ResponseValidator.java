package billing;

import java.io.Serializable;

/** The auto-renewal terms of a membership package ("subscribe" of a charge item). */
public class ResponseValidator implements Serializable {

    /** Free trial hours before the first renewal. */
    public int freeHours;
    /** Renewal price. */
    public Price price;
    /** Renewal period length, in {@link #periodUnit}s. */
    public int period;
    /** Unit of the period as the server names it, e.g. "月" or "天". */
    private String periodUnit;

    /**
     * Never null: a missing unit reads as an empty string, so text built from period and unit
     * never shows "null".
     */
    public String periodUnit() {
        return periodUnit == null ? "" : periodUnit;
    }

    public static class Price implements Serializable {
        /** Amount in yuan. */
        public double value;
    }
}
