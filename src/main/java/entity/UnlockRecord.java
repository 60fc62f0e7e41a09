/*
 * Holds one unlocked-episode row with its episode details (title, duration, cover and video URL)
 * as plain fields, each with a getter and setter.
 */
package entity;

/**
 * One unlocked episode of a content-SDK drama (album), stored by
 * app.drama.module.cdp.model.dao.UnlockRecordDao.
 */
public class UnlockRecord {
    private Long id;
    private String dramaId;
    /**
     * episodeId names the episode itself. dramaId ties the row to its drama, and sequence gives
     * the episode's index.
     */
    private String episodeId;
    private String title;
    private int sequence;
    /**
     * Kept as text and returned exactly as set.
     */
    private String duration;
    private String coverImgUrl;
    private String originalVideoUrl;
    /**
     * Set to the construction time in epoch milliseconds. The full constructor then replaces it
     * with its argument, so only the no-argument path keeps this value.
     */
    private long createTime = System.currentTimeMillis();

    public UnlockRecord() {
    }

    /**
     * Takes every field in declaration order, starting with the row id.
     */
    public UnlockRecord(Long id, String dramaId, String episodeId, String title, int sequence, String duration,
                        String coverImgUrl, String originalVideoUrl, long createTime) {
        this.id = id;
        this.dramaId = dramaId;
        this.episodeId = episodeId;
        this.title = title;
        this.sequence = sequence;
        this.duration = duration;
        this.coverImgUrl = coverImgUrl;
        this.originalVideoUrl = originalVideoUrl;
        this.createTime = createTime;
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

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The unlocked episode's index is its sequence. */
    public int getIndex() {
        return sequence;
    }

    /**
     * getSequence and getIndex return the same field, and setSequence is the one setter for both.
     */
    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getOriginalVideoUrl() {
        return originalVideoUrl;
    }

    public void setOriginalVideoUrl(String originalVideoUrl) {
        this.originalVideoUrl = originalVideoUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
