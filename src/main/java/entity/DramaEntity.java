/*
 * Holds one row of drama watch history as twelve plain fields. Most fields have several accessors
 * that read or write the same field, so a value set through any alias is seen through all the
 * others: setCover("u") makes both getCoverImgUrl() and getCoverUrl() return "u".
 */
package entity;

/**
 * A drama the user has watched or followed, stored by DramaHistoryDao (table drama_history_v2).
 * Screens written against different drama SDKs name the same columns differently, so several
 * accessors below are other names for one field.
 */
public class DramaEntity {

    private Long id;
    private String dramaId;
    private String title;
    private String introduce;
    private String coverImgUrl;
    private int totalOfEpisodes;
    /**
     * Kept as text, unlike the int classifyId of FollowRecord. setType and setSecondChannelName
     * store a genre name here.
     */
    private String classifyId;
    /** Zero-based index of the last episode watched. */
    private int watchEpisodeNum;
    /** 1 when the user follows (binge-watches) the drama, else 0. */
    private int follow;
    /**
     * playCount and updateTime each have a single getter and setter and no other names.
     */
    private long playCount;
    private int sourceType;
    private long updateTime;

    public DramaEntity() {
    }

    /**
     * Takes every field in declaration order. The no-argument constructor leaves id and the
     * strings null and the numbers 0.
     */
    public DramaEntity(Long id, String dramaId, String title, String introduce, String coverImgUrl,
            int totalOfEpisodes, String classifyId, int watchEpisodeNum, int follow, long playCount,
            int sourceType, long updateTime) {
        this.id = id;
        this.dramaId = dramaId;
        this.title = title;
        this.introduce = introduce;
        this.coverImgUrl = coverImgUrl;
        this.totalOfEpisodes = totalOfEpisodes;
        this.classifyId = classifyId;
        this.watchEpisodeNum = watchEpisodeNum;
        this.follow = follow;
        this.playCount = playCount;
        this.sourceType = sourceType;
        this.updateTime = updateTime;
    }

    /** Row id; null until the entity is inserted. */
    public Long getId() {
        return id;
    }

    /**
     * setId(Long) writes id but setId(String) writes dramaId, so the argument's static type picks
     * the field. A bare null literal is ambiguous and needs a cast.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /** Sets the drama id (not the row id), as the Kuaishou screen names it. */
    public void setId(String dramaId) {
        this.dramaId = dramaId;
    }

    /** Binds a new entity to this drama id unless it already has one. */
    public void check(String dramaId) {
        // Only the first non-null id sticks: check("a") then check("b") leaves dramaId as "a".
        // setDramaId and setId(String) still overwrite it.
        if (this.dramaId == null) {
            this.dramaId = dramaId;
        }
    }

    public String getDramaId() {
        return dramaId;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    /**
     * getCompilationsId, getPlayletId and getDramaId all return dramaId, the same value under each
     * screen's name.
     */
    public String getCompilationsId() {
        return dramaId;
    }

    public void setCompilationsId(String compilationsId) {
        this.dramaId = compilationsId;
    }

    public String getPlayletId() {
        return dramaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same as getTitle. setName writes the same field.
     */
    public String getDramaName() {
        return title;
    }

    public void setName(String name) {
        this.title = name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIntro(String intro) {
        this.introduce = intro;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getCoverUrl() {
        return coverImgUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverImgUrl = coverUrl;
    }

    public void setCover(String cover) {
        this.coverImgUrl = cover;
    }

    public void setCoverImage(String coverImage) {
        this.coverImgUrl = coverImage;
    }

    public int getTotalOfEpisodes() {
        return totalOfEpisodes;
    }

    public void setTotalOfEpisodes(int totalOfEpisodes) {
        this.totalOfEpisodes = totalOfEpisodes;
    }

    /**
     * getTotalEpisodes, setTotal and setTotalEpisodeCount all use totalOfEpisodes.
     */
    public int getTotalEpisodes() {
        return totalOfEpisodes;
    }

    public void setTotal(int total) {
        this.totalOfEpisodes = total;
    }

    public void setTotalEpisodeCount(int count) {
        this.totalOfEpisodes = count;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    /** The genre text: classifyId, or the SDK's type / second channel name. */
    public String getDramasType() {
        return classifyId;
    }

    public void setType(String type) {
        this.classifyId = type;
    }

    public void setSecondChannelName(String name) {
        this.classifyId = name;
    }

    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }

    public void setWatchEpisodeNum(int watchEpisodeNum) {
        this.watchEpisodeNum = watchEpisodeNum;
    }

    public int getWatchEpisodeIndex() {
        return watchEpisodeNum;
    }

    /**
     * getIndex, getLastIndex and getWatchEpisodeIndex read watchEpisodeNum, and setEpisodeIndex
     * and setWatchProgress write it. After setEpisodeIndex(4), all three return 4, the fifth
     * episode by the zero-based count.
     */
    public int getIndex() {
        return watchEpisodeNum;
    }

    public int getLastIndex() {
        return watchEpisodeNum;
    }

    public void setEpisodeIndex(int index) {
        this.watchEpisodeNum = index;
    }

    public void setWatchProgress(int index) {
        this.watchEpisodeNum = index;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    /**
     * getStatus, getBingeWatch and setFlag reach follow too, and each setter stores its int
     * unchanged.
     */
    public int getStatus() {
        return follow;
    }

    public void setStatus(int status) {
        this.follow = status;
    }

    public int getBingeWatch() {
        return follow;
    }

    public void setBingeWatch(int bingeWatch) {
        this.follow = bingeWatch;
    }

    public void setFlag(int flag) {
        this.follow = flag;
    }

    public long getPlayCount() {
        return playCount;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * getSource and getSourceId both return sourceType, the same number that setSource writes.
     */
    public int getSource() {
        return sourceType;
    }

    public void setSource(int source) {
        this.sourceType = source;
    }

    public int getSourceId() {
        return sourceType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
