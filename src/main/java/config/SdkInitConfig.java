package config;

/** The content SDK's settings file ("csj_content.json"): app id and ad code ids of the novel and live parts. */
public class SdkInitConfig {
    /**
     * The field names follow the file's snake_case keys.
     */
    public InitConfig init;
    public NovelConfig novel;
    public LiveConfig live;

    public static class InitConfig {
        public String app_id;
    }

    /**
     * Ad code ids of the novel reader's slots, one field per slot.
     */
    public static class NovelConfig {
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String banner_ad_code_id;
        public String end_ad_code_id;
    }

    public static class LiveConfig {
        public String live_card_ad_code_id;
    }
}
