/*
 * Holds ten plain fields for one album's history row. Several getters read the same field, and
 * some setters are named differently from their getters, so readers and writers must be matched by
 * field, not by name.
 */
package entity;

/**
 * Watch progress and follow state of one content-SDK drama (album), stored by
 * app.ixdatra.core.module.db.drama.DramaHistoryDao. sequence is the 0-based episode last watched.
 */
public class FollowRecord {
    private Long id;
    private String dramaId;
    private String title;
    private String introduce;
    private String coverImgUrl;
    private int totalOfEpisodes;
    /**
     * An int here, where DramaEntity keeps classifyId as text.
     */
    private int classifyId;
    private int sequence;
    private int follow;
    private long updateTime;

    public FollowRecord() {
    }

    /**
     * Takes every field in declaration order. The no-argument constructor leaves id and the
     * strings null and the numbers 0.
     */
    public FollowRecord(Long id, String dramaId, String title, String introduce, String coverImgUrl,
                        int totalOfEpisodes, int classifyId, int sequence, int follow, long updateTime) {
        this.id = id;
        this.dramaId = dramaId;
        this.title = title;
        this.introduce = introduce;
        this.coverImgUrl = coverImgUrl;
        this.totalOfEpisodes = totalOfEpisodes;
        this.classifyId = classifyId;
        this.sequence = sequence;
        this.follow = follow;
        this.updateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDramaId() {
        return dramaId;
    }

    /**
     * The setter for dramaId: setAlbumId("x") makes getDramaId() return "x".
     */
    public void setAlbumId(String albumId) {
        this.dramaId = albumId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    /**
     * Same value as getCoverImgUrl.
     */
    public String getCoverUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    /**
     * Reads totalOfEpisodes, which setTotalOfEpisodes writes.
     */
    public int getTotalEpisodes() {
        return totalOfEpisodes;
    }

    public void setTotalOfEpisodes(int totalOfEpisodes) {
        this.totalOfEpisodes = totalOfEpisodes;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public int getSequence() {
        return sequence;
    }

    /**
     * getSequence, getCurrentEpisode and getSavedIndex all read sequence. Within this class only
     * setCurrentIndex and the full constructor write it, so setCurrentIndex(2) makes all three
     * return 2.
     */
    public int getCurrentEpisode() {
        return sequence;
    }

    public int getSavedIndex() {
        return sequence;
    }

    public void setCurrentIndex(int index) {
        this.sequence = index;
    }

    /**
     * Apart from the constructor, follow is read and written only through getFollowStatus and
     * setFollowStatus.
     */
    public int getFollowStatus() {
        return follow;
    }

    public void setFollowStatus(int follow) {
        this.follow = follow;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
