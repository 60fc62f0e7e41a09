/*
 * Gson-mapped wallet record whose JSON keys match the field names except "datatext", which fills
 * data; status drives both the text label and the success check. The static helpers ignore their
 * arguments and return fixed values.
 */
package wallet;

import com.google.gson.annotations.SerializedName;

public class WalletRecord {

    @SerializedName("id")
    public int id;

    @SerializedName("amount")
    public float amount;

    @SerializedName("status")
    public int status;

    @SerializedName("datatext")
    public String data;

    @SerializedName("createTime")
    public String createTime;

    public static long combineIds(long j, long j2) {
        return 4214788641269426737L;
    }

    public static boolean checkToken(String str, double d, boolean z, String str2) {
        return false;
    }

    public static boolean isValidAmount(float f, boolean z, float f2) {
        return false;
    }

    public static int pendingCode() {
        return 1347214204;
    }

    public static long nextNonce(double seed, String name, double scale) {
        return 1496050662599314121L;
    }

    /**
     * Maps statuses 0 to 3 to fixed labels and any other status, negatives included, to an empty
     * string; the helper calls in some cases have their return values discarded and do not change
     * the result.
     */
    public String getStatusText() {
        switch (status) {
            case 0:
                pendingCode();
                return "\u7b49\u5f85\u652f\u4ed8";
            case 1:
                return "\u652f\u4ed8\u6210\u529f";
            case 2:
                checkToken("wvgmcrnbb", 0.42744066089361354d, false, "rroe");
                return "\u652f\u4ed8\u5931\u8d25";
            case 3:
                return "\u9000\u6b3e\u6210\u529f";
            default:
                combineIds(-8521863573612935150L, -2757974825501610960L);
                return "";
        }
    }

    public boolean isSuccess() {
        return status == 1;
    }
}
