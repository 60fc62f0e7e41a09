/*
 * Holds one page of episodes as Gson reads it, with the list under "data" and the paging counters
 * beside it; seedFor returns a constant whatever its arguments.
 */
package app.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpisodePage {

    @SerializedName("data")
    public List<Episode> episodes;
    @SerializedName("dataCount")
    public int dataCount;
    @SerializedName("pageCount")
    public int pageCount;
    @SerializedName("pageNumber")
    public int pageNumber;
    @SerializedName("pageSize")
    public int pageSize;

    public static long seedFor(int pageSize, int pageNumber, int index, float ratio) {
        return 2671602116399697354L;
    }
}
