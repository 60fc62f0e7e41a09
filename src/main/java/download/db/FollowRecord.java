/*
 * Plain data holder for one download-task row, with a field for each column: id, file name, save
 * and temp paths, url, state, segment counts, content length and speed. `DaoSession` registers it
 * against the task DAO. Accessors store and return values with no checks, so any range or
 * consistency rule must be kept by the callers.
 */
package download.db;

public class FollowRecord {
    /**
     * Boxed `Long`, so the id can be null. The primitive fields default to 0 instead.
     */
    private Long taskId;
    private String fileName;
    private String savePath;
    private String url;
    private String tempPath;
    private int state;
    private int segmentCount;
    private int maxSegments;
    private long contentLength;
    private int speed;
    /**
     * Leaves the strings null and the numbers 0, so it can be filled field by field through the
     * setters.
     */
    public FollowRecord() {
    }
    public void setSegmentCount(int segmentCount) {
        this.segmentCount = segmentCount;
    }
    public int getMaxSegments() {
        return this.maxSegments;
    }
    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public void setSpeed(int speed) {
        this.speed = speed;
    }
    public String getFileName() {
        return this.fileName;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getUrl() {
        return this.url;
    }
    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }
    public int getState() {
        return this.state;
    }
    public void setState(int state) {
        this.state = state;
    }
    /**
     * Assigns each argument to the field of the same name in parameter order. Swapping two int
     * arguments of the same type compiles silently but stores wrong values.
     */
    public FollowRecord(Long taskId, String fileName, String savePath, String url, String tempPath,
             int state, int segmentCount, int maxSegments, long contentLength,
                        int speed) {
        this.taskId = taskId;
        this.fileName = fileName;
        this.savePath = savePath;
        this.url = url;
        this.tempPath = tempPath;
        this.state = state;
        this.segmentCount = segmentCount;
        this.maxSegments = maxSegments;
        this.contentLength = contentLength;
        this.speed = speed;
    }
    public Long getTaskId() {
        return this.taskId;
    }
    public String getTempPath() {
        return this.tempPath;
    }
    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }
    public long getContentLength() {
        return this.contentLength;
    }
    public void setMaxSegments(int maxSegments) {
        this.maxSegments = maxSegments;
    }
    public int getSpeed() {
        return this.speed;
    }
    public String getSavePath() {
        return this.savePath;
    }
    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
    public int getSegmentCount() {
        return this.segmentCount;
    }
}
