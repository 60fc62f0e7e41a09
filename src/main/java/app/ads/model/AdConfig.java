/*
 * Models an ad configuration response as plain mutable beans. AdConfig, a BaseResponse, holds one
 * AdConfigModel with user fields such as channel, test groups and registration time. The model
 * also holds lists of PlatformBean, PositionBean and PriorityBean, plus two UnitedEnable objects.
 * Each PositionBean links to one PriorityBean and one Originalities object, so callers reach
 * nested data by chaining getters downward from getModel. Setters store their argument, and many
 * then call a static helper of their own class whose result is dropped, so only the assigned field
 * changes. Lists, maps, arrays and nested beans are stored and returned by reference without
 * copying, so the caller and the bean share them.
 */
package app.ads.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The parsed configuration sits in the private model field, which is reachable only through
 * getModel because the class declares no setter for it.
 */
public class AdConfig extends BaseResponse {
    private AdConfigModel model;

    /**
     * Static nested bean, so it can be created without an AdConfig instance, unlike the other
     * nested classes. It pairs seven ad slot strings (splash, banner, feed, reward, fullscreen,
     * interaction, interactionfull) with one int render type each, and adds id, channel and appKey
     * strings.
     */
    public static class PlatformBean {

        /**
         * The String fields start as null until their setters run, so a caller reading a slot that
         * was never set must handle null.
         */
        private String id;
        private String splash;
        private String banner;
        private String feed;
        private String reward;
        private String fullscreen;
        private String interaction;
        private String channel;
        private String interactionfull;
        private String appKey;

        /**
         * Each render type pairs with the slot string of the same prefix, for example
         * splashRenderType with splash. These ints default to 0, so an unset render type cannot be
         * told apart from an explicit 0.
         */
        private int interactionRenderType;
        private int interactionfullRenderType;
        private int rewardRenderType;
        private int feedRenderType;
        private int fullscreenRenderType;
        private int splashRenderType;
        private int bannerRenderType;

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            // defaultTag returns a constant string that is dropped here. Every helper called from
            // this class's setters behaves the same way, so the field assignment is each setter's
            // only effect.
            defaultTag();
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            defaultCode();
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            // mixSeeds returns its constant without reading any of the three literal arguments, so
            // their values have no influence.
            mixSeeds(-1005052136, -6207246303387227307L, -7315556665145870089L);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            defaultCode();
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            defaultCode();
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            // applyFlag has an empty body, so this call leaves the bean exactly as the assignment
            // above left it.
            applyFlag(true, 0.18141264F);
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            // lookupCode reads neither its key nor its flag and returns the same int on every
            // call, so the string passed here changes nothing.
            lookupCode("bgolpobi", true);
        }



        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            lookupCode("glompdd", false);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            mixSeeds(-1337596423, 8281915036126883256L, 6285688258064092897L);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            // This setter performs only the assignment, with no helper call after it.
            this.banner = banner;
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            lookupCode("uljvny", false);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            lookupCode("icn", false);
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            applyFlag(false, 0.59795475F);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            // This channel belongs to one platform entry and is separate from
            // AdConfigModel.channel; the two fields are set independently and nothing here keeps
            // them equal.
            this.channel = channel;
            defaultCode();
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            defaultTag();
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            // appKey is kept as given, with no trimming or validation, so an empty or null key is
            // stored as is.
            this.appKey = appKey;
            applyFlag(false, 0.24620628F);
        }

        // Helpers returning fixed values; the setters ignore their results.
        public static float mixSeeds(int seed, long first, long second) {
            return 0.9396573F;
        }

        public static String defaultTag() {
            return "yhntw";
        }

        public static int lookupCode(String key, boolean flag) {
            return -2020791072;
        }

        public static void applyFlag(boolean flag, float value) {}

        public static int defaultCode() {
            return -460820912;
        }
    }

    /**
     * Inner (non-static) class, so an instance needs an enclosing AdConfig, as in outer.new
     * Originalities(). It holds seven int keys (dk, gdt, ks, csj, to, ow, official), each with a
     * matching Style int, for fourteen fields that all default to 0.
     */
    public class Originalities {
        private int dk;
        private int gdt;
        private int ks;
        private int csj;
        private int to;
        private int ow;
        private int official;
        /**
         * Each style field pairs by name with a key field above, for example dkStyle with dk. No
         * code links a pair, so a caller updating one must update the other itself.
         */
        private int dkStyle;
        private int gdtStyle;
        private int ksStyle;
        private int csjStyle;
        private int toStyle;
        private int owStyle;
        private int officialStyle;

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // styleSeed returns a fixed long that is discarded. Like every helper call in this
            // class, it leaves the bean's fields untouched.
            styleSeed();
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            styleSeed();
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            defaultRatio();
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            styleSeed();
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            defaultRatio();
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            // Only the assignment happens here; setOfficial below is the same.
            this.ow = ow;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            defaultRatio();
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            defaultRatio();
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            // computeWeight reads none of its four arguments and returns a constant, so the seed,
            // label and doubles passed here have no effect.
            computeWeight(845592728, "osqoledapl", 0.03869466131593802, 0.7334765708013421);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            computeWeight(1706058971, "iiyt", 0.36175433323226214, 0.11386406350225708);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            styleSeed();
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            styleSeed();
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            defaultRatio();
        }

        // Helpers returning fixed values; the setters ignore their results.
        public static float defaultRatio() {
            return 0.77287066F;
        }

        public static float computeWeight(int seed, String label, double first, double second) {
            return 0.97475016F;
        }

        public static long styleSeed() {
            return 7081360750734335603L;
        }
    }

    /**
     * Inner class for one ad position. It holds a code and desc, a string per network key (dk,
     * gdt, ks, official, csj, ow, plus top_un and csj_un), board token and name, and type and
     * cache ints. It also holds render types for five keys and links to a PriorityBean and an
     * Originalities object.
     */
    public class PositionBean {
        private String code;
        private String desc;
        private String dk;
        private String gdt;
        private String ks;
        private String official;
        private String csj;
        private String top_un;
        private String csj_un;
        private String ow;
        private String boardToken;
        private String boardName;
        /**
         * type and cache default to 0 when the setters are never called.
         */
        private int type;
        private int cache;
        /**
         * A single PriorityBean held by reference. AdConfigModel.priority holds a separate list of
         * the same type, and nothing in these classes ties the two together.
         */
        private PriorityBean priority2020;
        private Originalities originalities;
        /**
         * Same name as AdConfigModel.csj_unEnable but a plain int here rather than a UnitedEnable.
         * Values cannot move between the two levels by direct assignment; top_unEnable follows the
         * same pattern.
         */
        private int csj_unEnable;
        private int top_unEnable;
        /**
         * Render types exist for csj, gdt, ks, official and ow only; dk has no render type field
         * at this level.
         */
        private int csjRenderType;
        private int gdtRenderType;
        private int ksRenderType;
        private int officialRenderType;
        private int owRenderType;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            // normalize returns a fixed double without reading its input, and the setter discards
            // it.
            normalize(0.7803178234466683);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            normalize(0.9293459881160313);
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            // markChanged has an empty body, so the boolean passed here, false or true, changes
            // nothing.
            markChanged(false);
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            // blend returns a constant and reads none of its arguments; the result is dropped.
            blend(0.08552858456058487, true, 0.3855688714491077);
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            normalize(0.48264278384050685);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            normalize(0.07907379601407938);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            markChanged(false);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            blend(0.3316212066568667, false, 0.018372811185067728);
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            // baseFactor returns a fixed double that is discarded, so cache is stored exactly as
            // given, including negative values.
            baseFactor();
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            // Stores the caller's PriorityBean itself, so later changes made through either
            // reference show in both. A null argument is accepted, and getPriority2020 then
            // returns null.
            this.priority2020 = priority2020;
            baseFactor();
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            // Shares the Originalities object with the caller just as setPriority2020 shares its
            // bean.
            this.originalities = originalities;
            markChanged(false);
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            scaleValue(0.23969996804429683);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            markChanged(true);
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            blend(0.49049344520523996, true, 0.9080820754276985);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            blend(0.5983722807449066, false, 0.7621766057594602);
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            baseFactor();
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            scaleValue(0.7104230551974402);
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            // Only the assignment happens here.
            this.owRenderType = owRenderType;
        }

        // Helpers returning fixed values; the setters ignore their results.
        public static float scaleValue(double value) {
            return 0.9564989F;
        }

        public static double normalize(double value) {
            return 0.9339008483731127;
        }

        public static void markChanged(boolean flag) {}

        public static double baseFactor() {
            return 0.0981707494895313;
        }

        public static float blend(double first, boolean flag, double second) {
            return 0.3086893F;
        }
    }

    /**
     * Inner class holding a newPriority int array, a type, and one int per key (official, csj, to,
     * ks, gdt, dk, ow), each 0 until set. It appears both in AdConfigModel's priority list and as
     * PositionBean.priority2020.
     */
    public class PriorityBean {
        /**
         * null until setNewPriority runs; an empty array and null are kept as distinct states.
         */
        private int[] newPriority;
        private int type;
        private int official;
        private int csj;
        private int to;
        private int ks;
        private int gdt;
        private int dk;
        private int ow;

        public int[] getNewPriority() {
            // Returns the stored array, not a copy, so writing an element through the result
            // changes this bean as well.
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            // Keeps the caller's array by reference, so edits the caller makes to that array
            // afterwards also change the priorities seen here.
            this.newPriority = newPriority;
            // noteValue has an empty body, so the float and label passed here do nothing.
            noteValue(0.63747823F, "jnwncuesop");
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            noteValue(0.6765522F, "veeq");
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            // combineKeys returns a fixed long and reads none of its four arguments.
            combineKeys(-237168155, "etnbbxdfev", 622509688, "jcsooro");
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // hashPair returns the same int for any pair of strings; the result is dropped.
            hashPair("bogwdgsn", "thcqcrvwhm");
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            hashPair("blyfgtmyw", "wpyrms");
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            noteValue(0.3141445F, "gre");
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            describeWeight(0.0493126454345485, false);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            // Only the assignment happens here.
            this.dk = dk;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            describeWeight(0.0660682398672009, true);
        }

        // Helpers returning fixed values; the setters ignore their results.
        public static void noteValue(float value, String label) {}

        public static int hashPair(String first, String second) {
            return 1449919776;
        }

        public static long combineKeys(int firstKey, String firstLabel, int secondKey, String secondLabel) {
            return 8833961305493181627L;
        }

        public static void adjustRange(float start, float end, int steps) {}

        public static String describeWeight(double weight, boolean flag) {
            return "xsgavjhxir";
        }
    }

    /**
     * Inner class with one int enable field for each of the seven ad slots that PlatformBean
     * lists, plus a splashBottomCode string. AdConfigModel holds two separate instances of it.
     */
    public class UnitedEnable {
        /**
         * The enable ints default to 0, so an unset slot reads the same as one explicitly set to
         * 0.
         */
        private int splashEnable;
        private String splashBottomCode;
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            // formatLabel returns a constant string without reading its arguments, and the setter
            // drops it.
            formatLabel(0.57655245F, "qmgkty");
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            formatLabel(0.93073946F, "rtjmk");
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            formatLabel(0.447312F, "cenxinj");
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            formatLabel(0.94132733F, "ylpchdtevq");
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            // This setter and setInteractionEnable only assign, with no helper call.
            this.fullscreenEnable = fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            formatLabel(0.3067056F, "uuryoshmpp");
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            formatLabel(0.8566296F, "cltjo");
        }

        // Returns a fixed value; the setters ignore the result.
        public static String formatLabel(float value, String label) {
            return "uunjocq";
        }
    }


    /**
     * Inner class carrying the response payload. It holds user fields, the platform, position and
     * priority lists, several int flags, an AppConfig template, a string dimension map and two
     * UnitedEnable objects. Every reference field defaults to null.
     */
    public class AdConfigModel {
        //用户的渠道
        private String channel;
        //测试分组
        private String ab_test_groups;
        /**
         * turn, off, day, switchTo, adTurn, adPopConfirm and isForceWaterfall are plain ints that
         * default to 0 when absent.
         */
        private int turn;
        private String barrel;
        private String activity_platform;
        /**
         * The lists are null until set and are shared with whoever passed them in. Callers
         * iterating getPlatform, getPosition or getPriority must check for null first.
         */
        private List<PlatformBean> platform;
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        private int off;
        private String backupField;
        // aft 值
        private String aft;
        private String ft;
        //用户注册时间
        private long register_time;
        private int appId;
        private int day;
        private int switchTo;
        private int adTurn;
        private AppConfig template;
        private String csite;
        private String presetAdMd5;
        private String presetAdUrl;
        private String platform_str;
        private int adPopConfirm;
        private String aid;
        /**
         * Stored and returned as the same Map instance, so entries added by any holder are visible
         * to all.
         */
        private Map<String, String> dimension;
        private String ftSign;
        private int isForceWaterfall;
        /**
         * Boxed, unlike the other numeric fields, so it can be null. Unboxing getAdPositionType()
         * into an int throws NullPointerException while it is unset.
         */
        private Integer adPositionType;
        /**
         * Two independent UnitedEnable objects; setting one never affects the other.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // joinLabels ignores both strings and returns a constant, so the call leaves state
            // unchanged.
            joinLabels("bpgarmw", "xkfgqxt");
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            joinLabels("lbiciogt", "nphv");
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            // mixValue reads neither its int nor its long, and its double result is dropped.
            mixValue(-360355417, -6518542147903498577L);
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            mixValue(1501163652, 6492700081872616253L);
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            mixValue(493125623, 8009793435392697293L);
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            joinLabels("ljjovp", "jonc");
        }

        public AppConfig getTemplate() {
            return template;
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
            mixValue(181091569, -5219779044066219284L);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            joinLabels("jagwtv", "fkkebyio");
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            joinLabels("gbgpq", "wkjmmeunp");
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            mixValue(-188924711, 1099393496244801029L);
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            mixValue(1693608401, -5002345016590839370L);
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            // weighLabel returns a constant regardless of its arguments; only day is changed.
            weighLabel(0.14214211336003724, "fhhstyy", 0.7948420881298827);
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
            mixValue(-2016117637, 8721153293476648525L);
        }

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            mixValue(1405991828, 7461017176962602993L);
        }

        public String getChannel() {
            return channel;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            weighLabel(0.3787580020418434, "rcjtajrm", 0.37604204129658136);
        }

        public void setChannel(String channel) {
            // Declared apart from getChannel; member order has no effect in Java. The weighLabel
            // call here changes nothing.
            this.channel = channel;
            weighLabel(0.1599731126879036, "ivgeswv", 0.8860744240785755);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            mixValue(1207776644, 2937646778058953117L);
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            weighLabel(0.9523176023354566, "nnhhokwwx", 0.05161377252795052);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            mixValue(-396223715, -484783949962951806L);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            mixValue(-721043103, 6551480952876797090L);
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            joinLabels("oregpqtkwg", "ibcqx");
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            joinLabels("gwkh", "mtvtayaipt");
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            mixValue(-1802714283, 5514542690605418817L);
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            joinLabels("xqft", "vccken");
        }

        public String getCaptchaUrl() {
            // This getter reads captchaUrl, which is declared further down; Java lets methods use
            // fields declared anywhere in the class.
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            joinLabels("wshhhq", "klmfjxeev");
        }

        /**
         * Declared after its accessors but otherwise like the other String fields, null until set.
         */
        private String captchaUrl;

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            joinLabels("rja", "ssmsbinnku");
        }

        // Helpers returning fixed values; the setters ignore their results.
        public static float weighLabel(double first, String label, double second) {
            return 0.8149467F;
        }

        public static String joinLabels(String first, String second) {
            return "ydjxglfj";
        }

        public static double mixValue(int seed, long value) {
            return 0.3394482884823141;
        }
    }

    /**
     * Returns the same string for any code and seed; neither argument is read.
     */
    public static String getConfigTag(double code, String seed) {
        return "cqoheeffel";
    }
    /**
     * Returns true on every call, so a check on it always takes the enabled branch.
     */
    public static boolean isEnabled() {
        return true;
    }
    /**
     * Returns true on every call, like isEnabled.
     */
    public static boolean isSupported() {
        return true;
    }
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }
    /**
     * Returns the model reference as stored, or null while the field is unassigned. Changes made
     * through the result alter this response's state.
     */
    public AdConfigModel getModel() {
        return model;
    }
}
