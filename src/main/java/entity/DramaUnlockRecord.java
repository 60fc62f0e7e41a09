/*
 * Holds one unlocked-episode row: drama id, episode sequence, source type and time, with plain
 * getters and setters.
 */
package entity;

/**
 * One unlocked episode of a drama (table drama_unlock_record_v2).
 */
public class DramaUnlockRecord {
    private Long id;
    private String dramaId;
    private int sequence;
    private int sourceType;
    /**
     * Defaults to the time of construction in epoch milliseconds. The full constructor then
     * replaces it with its argument.
     */
    private long updateTime = System.currentTimeMillis();

    public DramaUnlockRecord() {
    }

    /**
     * Takes every field in declaration order, the row id included.
     */
    public DramaUnlockRecord(Long id, String dramaId, int sequence, int sourceType, long updateTime) {
        this.id = id;
        this.dramaId = dramaId;
        this.sequence = sequence;
        this.sourceType = sourceType;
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

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /** The source id is the source type's number. */
    public void setSourceId(int sourceId) {
        // Writes sourceType, so a value set here is read back by getSourceType.
        this.sourceType = sourceId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
