/*
 * Gson maps the JSON key "list" onto records and "hasNextPages" onto hasNextPage; the static
 * helpers ignore their arguments and either return fixed values or do nothing.
 */
package wallet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordPage {

    @SerializedName("list")
    public List<WalletRecord> records;

    @SerializedName("hasNextPages")
    public boolean hasNextPage;

    public static String stringValue() {
        return "gdnwgfnj";
    }

    public static int computeSignature(double i, String string, long j) {
        return -329933578;
    }

    public static void reportTiming(long j, long nanoTime, double random) {
    }
}
