/*
 * Plain data holder for one stored record row: id, task url, file path, priority, mime type,
 * status, error message, timestamp and checksum. `DaoSession` registers it against the
 * segment-record DAO. Getters and setters copy values straight through with no validation.
 */
package download.db;

public class UnlockRecord {
    /**
     * Boxed `Long`, so the id can be null, while priority and status default to 0.
     */
    private Long recordId;
    private String taskUrl;
    private String filePath;
    private int priority;
    private String mimeType;
    private int status;
    private String errorMessage;
    /**
     * The timestamp is kept as text and no format is checked here, so string ordering need not
     * match time ordering.
     */
    private String timestamp;
    private String checksum;

    /**
     * The nine arguments map to fields in the listed order. Each of the three int-or-String
     * neighbours of the same type can be swapped without a compile error.
     */
    public UnlockRecord(Long recordId, String taskUrl, String filePath, int priority, String mimeType, int status, String errorMessage, String timestamp, String checksum) {
        this.recordId = recordId;
        this.taskUrl = taskUrl;
        this.filePath = filePath;
        this.priority = priority;
        this.mimeType = mimeType;
        this.status = status;
        this.errorMessage = errorMessage;
        this.timestamp = timestamp;
        this.checksum = checksum;
    }
    public String getChecksum() {
        return this.checksum;
    }
    /**
     * Leaves every field at its default for filling through the setters.
     */
    public UnlockRecord() {
    }
    public String getTaskUrl() {
        return this.taskUrl;
    }
    public String getFilePath() {
        return this.filePath;
    }
    public String getErrorMessage() {
        return this.errorMessage;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public Long getRecordId() {
        return this.recordId;
    }
    public void setPriority(int priority) {
        this.priority = priority;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    public void setTaskUrl(String taskUrl) {
        this.taskUrl = taskUrl;
    }
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
    public String getTimestamp() {
        return this.timestamp;
    }
    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }
    public String getMimeType() {
        return this.mimeType;
    }
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    public int getPriority() {
        return this.priority;
    }
    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
    public int getStatus() {
        return this.status;
    }
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
