package app.drama.feature.series.model;

import java.util.Collections;
import java.util.List;

/**
 * The drama sources and membership levels the app knows. Several holder names in the code
 * ({@link DramaSource}, {@link SourceType}, {@link AppEnums}, ...) extend this class, so
 * {@code DramaSource.SourceTypeEnum} and {@code SourceTypes.SourceTypeEnum} are the same enum.
 */
public class SourceTypes {

    /**
     * Protected so the holder classes can extend it; there is nothing to instantiate.
     */
    protected SourceTypes() {
    }

    /**
     * Where a drama comes from. {@code type} is stored with history and unlock records and sent by
     * the server as an item's {@code source}; {@code typeStr} is sent as the {@code source} request
     * parameter; {@code code} names the source in statistics and in the server's
     * {@code dramasSource} setting.
     */
    public enum SourceTypeEnum {
        /**
         * Also what ofType returns for any type it does not know.
         */
        UNDEFINE(-1, "undefine"),
        ALL(0, "all"),
        DRAMA_CSJ(1, "csj"),
        DRAMA_CDP(2, "cdp"),
        DRAMA_KS(3, "ks"),
        MIX(4, "mix"),
        DRAMA_DEFAULT(5, "default");

        private final int type;
        private final String code;

        SourceTypeEnum(int type, String code) {
            this.type = type;
            this.code = code;
        }

        public int getType() {
            return type;
        }

        /**
         * The type as text, e.g. DRAMA_KS gives "3" and UNDEFINE gives "-1".
         */
        public String getTypeStr() {
            return String.valueOf(type);
        }

        public String getCode() {
            return code;
        }

        /** True for the values that stand for every source rather than one. */
        private boolean coversAll() {
            // UNDEFINE is included, so an unknown source filters nothing out.
            return this == ALL || this == MIX || this == UNDEFINE;
        }

        /** The stored source types this value selects; null means no filter (every source). */
        public List<Integer> getTypeArray() {
            // E.g. DRAMA_CDP gives [2] and MIX gives null. The one-element list cannot be changed.
            return coversAll() ? null : Collections.singletonList(type);
        }

        /** Whether a record or event of the given stored source type belongs to this value. */
        public boolean match(long sourceType) {
            // E.g. DRAMA_CSJ matches 1 but not 3; ALL, MIX and UNDEFINE match any value.
            return coversAll() || sourceType == type;
        }
    }

    /** Membership packages sold by the server, keyed by a charge item's {@code type}. */
    public enum MembershipLevelEnum {
        /**
         * Each type must stay unique: ofType returns the first match in this order.
         */
        TRAIL(0, "体验会员", 1, "体验价"),
        DAY_MULTI(1, "天卡会员", 1, "按天开通"),
        WEEK(2, "周卡会员", 7, "￥30"),
        MONTH(3, "月卡会员", 30, "￥98"),
        QUARTER(4, "季卡会员", 90, "￥268"),
        YEAR(5, "年卡会员", 365, "￥898");

        private final int type;
        private final String desc;
        private final long day;
        private final String money;

        MembershipLevelEnum(int type, String desc, long day, String money) {
            this.type = type;
            this.desc = desc;
            this.day = day;
            this.money = money;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Length of the package in days, e.g. QUARTER gives 90.
         */
        public long getDay() {
            return day;
        }

        /** The reference price shown beside a package's own price. */
        public String getMoney() {
            return money;
        }

        /**
         * Gives null for an unknown type, unlike the source lookup, which falls back to UNDEFINE.
         */
        static MembershipLevelEnum ofType(int type) {
            for (MembershipLevelEnum level : values()) {
                if (level.type == type) {
                    return level;
                }
            }
            return null;
        }
    }

    /** The source with this stored type; UNDEFINE for a type the app does not know. */
    public static SourceTypeEnum ofType(int type) {
        // Scans in declaration order; the first source with the type wins.
        for (SourceTypeEnum source : SourceTypeEnum.values()) {
            if (source.type == type) {
                return source;
            }
        }
        return SourceTypeEnum.UNDEFINE;
    }

    /** The source with this code (case ignored); null for an unknown or empty code. */
    public static SourceTypeEnum fromString(String code) {
        if (code == null) {
            return null;
        }
        // Trimmed, so " KS " finds DRAMA_KS.
        String key = code.trim();
        for (SourceTypeEnum source : SourceTypeEnum.values()) {
            if (source.code.equalsIgnoreCase(key)) {
                return source;
            }
        }
        return null;
    }
}
