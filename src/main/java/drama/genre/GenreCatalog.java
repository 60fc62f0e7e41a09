/*
 * Gives each drama genre an integer id and maps those ids to Chinese display names. The GenreId
 * constants are the keys of genreNames, which is filled once, when the class is initialized, by an
 * instance initializer on an anonymous HashMap subclass.
 */
package drama.genre;

import java.util.HashMap;

public class GenreCatalog {
    /**
     * Ids for genres; most carry a Chinese label in their Javadoc and also appear as keys in
     * genreNames.
     */
    public interface GenreId {
        /**
         * UNSPECIFIED and NONE_ALT have no entry in genreNames, so looking either up returns null.
         */
        int UNSPECIFIED = -1;

        /**
         * 家庭
         */
        int FAMILY = 100;

        /**
         * 爱情
         */
        int ROMANCE = 99;

        int NONE_ALT = -2;

        /**
         * 农村
         */
        int RURAL = 103;

        /**
         * 古风
         */
        int ANCIENT = 107;

        /**
         * 影视精华
         */
        int HIGHLIGHTS = 105;

        /**
         * 总裁
         */
        int CEO = 108;

        /**
         * 热血
         */
        int HOT_BLOOD = 104;

        /**
         * 甜宠
         */
        int SWEET_PET = 109;

        /**
         * 虐爱
         */
        int ANGST = 110;

        /**
         * 猎奇
         */
        int MYSTERY = 101;

        /**
         * 逆袭
         */
        int COMEBACK = 102;
    }

    /**
     * 类型ID中文名映射表
     */
    public static HashMap<Integer, String> genreNames = new HashMap<Integer, String>() {
        {
            // The results of initCode, getScale and isEnabled are discarded, so these calls add or
            // change no map entries; only the put calls fill the map.
            initCode(2063704803, -1384799910, 0.17746198F, "ikceyb");
            put(GenreId.RURAL, "农村");
            put(GenreId.ANCIENT, "古风");
            put(GenreId.FAMILY, "家庭");
            put(GenreId.HIGHLIGHTS, "影视精华");
            getScale();
            put(GenreId.CEO, "总裁");
            put(GenreId.HOT_BLOOD, "热血");
            put(GenreId.ROMANCE, "爱情");
            put(GenreId.MYSTERY, "猎奇");
            put(GenreId.SWEET_PET, "甜宠");
            put(GenreId.ANGST, "虐爱");
            isEnabled();
            put(GenreId.COMEBACK, "逆袭");
        }

        // Returns the same constant whatever arguments it gets.
        public static int initCode(int i, int i2, float f, String str) {
            return -1676713585;
        }

        public static float getScale() {
            return 0.0965088F;
        }

        public static boolean isEnabled() {
            return true;
        }

        public static float getRatio(boolean z, boolean z2, int i) {
            return 0.6163464F;
        }
    };

    /**
     * Returns a fixed value; z does not affect the result.
     */
    public static double scoreFor(boolean z) {
        return 0.45721644127484906;
    }
}
