/*
 * Holds one page of albums as Gson reads it, with the list under "data" and the paging counters
 * beside it. The three static helpers ignore their arguments: two return constants and one does
 * nothing.
 */
package app.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlbumPage {

    @SerializedName("data")
    public List<Album> albums;
    @SerializedName("dataCount")
    public int dataCount;
    @SerializedName("pageCount")
    public int pageCount;
    @SerializedName("pageNumber")
    public int pageNumber;
    @SerializedName("pageSize")
    public int pageSize;

    public static float scaleRatio(double left, double top, long bottom) {
        return 0.5030493940617242f;
    }

    public static String formatLabel(String current, int index, int salt, long timestamp) {
        return "oclbpoqils";
    }

    public static void logEvent(int total, String seedValue, double varianceBefore, float varianceAfter) {
    }
}
