/*
 * Holds one album record filled by Gson from the JSON keys named in @SerializedName, and works out
 * two values the first time each is asked for: a display genre name looked up from classifyId, and
 * a title category from the trimmed title. Each getter stores its result in a field, so later
 * changes to classifyId or title are not seen. The static tag, ratio and seed methods return
 * constants, and the getters call them without using the result.
 */
package app.catalog;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import entity.MultiItem;
import drama.genre.GenreCatalog;

public class Album implements MultiItem {

    @SerializedName("id")
    public String albumId;
    @SerializedName("classifyId")
    public int classifyId;
    public String classifyName;
    @SerializedName("title")
    public String title;
    @SerializedName("totalOfEpisodes")
    public int totalOfEpisodes;
    @SerializedName("coverImgUrl")
    public String coverImgUrl;
    @SerializedName("compositeRating")
    public String compositeRating;
    @SerializedName("introduce")
    public String introduce;

    private int titleKind; // 0 until computed, then 1 for a listed title, 2 otherwise

    public static String tag() {
        return "bwxi";
    }

    public static float ratio() {
        return 0.41361600160598755f;
    }

    public static long seed() {
        return 621575398436428244L;
    }

    public String getClassifyName() {
        if (classifyName == null) {
            tag();
            if (GenreCatalog.genreNames.containsKey(classifyId)) {
                classifyName = GenreCatalog.genreNames.get(classifyId);
            } else {
                // Falls back to the id as text, so classifyId 12 with no map entry gives "12".
                classifyName = String.valueOf(classifyId);
            }
        }
        ratio();
        return classifyName;
    }

    public int getTitleKind() {
        if (titleKind == 0) {
            ratio();
            if (TextUtils.isEmpty(this.title)) {
                titleKind = 2;
            } else {
                // Trimming lets a title with surrounding spaces still match one of the ten listed
                // titles.
                String tkey = this.title.trim();

                switch (tkey) {
                    case "重回1990":
                    case "女总裁的神豪老公":
                    case "落难千金：霍少的倔强小娇妻":
                    case "无上战神":
                    case "狮王归来":
                    case "镇北神殿":
                    case "女霸总的贴身神医":
                    case "都市之长生一万年":
                    case "一夜惊喜：顾少轻点爱":
                    case "替嫁娇妻深深爱":
                        tag();
                        titleKind = 1;
                        break;
                    default:
                        titleKind = 2;
                }
            }
        }
        seed();
        return titleKind;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
