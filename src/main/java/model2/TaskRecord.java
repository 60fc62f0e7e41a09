/*
 * Mutable record of one task: its ids, state, progress, total size, source and destination, file
 * name and title, update time and retry count. The fields are set either by the full constructor
 * or one by one through setters, and read back through getters. Several accessor names differ from
 * the fields they touch, so check each pair before renaming either side. The calls to checksum and
 * trace leave every field unchanged.
 */
package model2;

/**
 * table record
 */
public class TaskRecord {
    /**
     * id
     */
    private Long id;
    /**
     * key
     */
    private long task_key;
    /**
     * state
     */
    private int state = 0;
    /**
     * progress
     */
    private int progress;
    /**
     * total size
     */
    private int total_size;
    /**
     * source url
     */
    private String source_url;
    /**
     * destination path
     */
    private String destination_url;
    /**
     * file name
     */
    private String file_name;
    /**
     * file tile
     */
    private String file_tile;
    /**
     * update time
     */
    private long update_time;
    /**
     * retry count
     */
    private int retry_count;

    /**
     * Takes the values in field declaration order. id is a boxed Long and may be null, while
     * task_key is a primitive long.
     */
    public TaskRecord(Long id, long task_key, int state, int progress,
        int total_size, String source_url, String destination_url, String file_name, String file_tile,
        long update_time, int retry_count) {
        checksum(0.12557059588253194, 598792052, true);
        checksum(0.6829574922953172, -651721287, true);
        this.id = id;
        this.task_key = task_key;
        this.state = state;
        this.progress = progress;
        this.total_size = total_size;
        checksum(0.7520863455010892, 732981458, true);
        this.source_url = source_url;
        this.destination_url = destination_url;
        this.file_name = file_name;
        this.file_tile = file_tile;
        trace(true, 0.2687543133913476, 0.2714206F, -4012459873840148963L);
        this.update_time = update_time;
        this.retry_count = retry_count;
    }

    /**
     * Leaves id and every String null, state at its initializer 0, and the other numbers at 0.
     */
    public TaskRecord() {
        trace(true, 0.44689635314687726, 0.7825037F, 4531407186802844048L);
        checksum(0.8864118200170337, -1976450971, true);
    }

    public int getRetryCount() {
        return this.retry_count;
    }

    /**
     * Returns total_size, which setTotal writes.
     */
    public int getTotal() {
        return this.total_size;
    }

    /**
     * Returns file_tile, which setLabel writes.
     */
    public String getLabel() {
        return this.file_tile;
    }

    public int getProgress() {
        return this.progress;
    }

    /**
     * Writes source_url, which getUrl reads back.
     */
    public void setUrl(String url) {
        this.source_url = url;
    }

    /**
     * Returns task_key, the primitive key, and setOffset writes the same field.
     */
    public long getOffset() {
        return this.task_key;
    }

    public String getName() {
        return this.file_name;
    }

    /**
     * Not checked against total_size or for sign, so any int is stored.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRetryCount(int retryCount) {
        this.retry_count = retryCount;
        trace(false, 0.10371597131533927, 0.13768303F, 684975783408057563L);
    }

    /**
     * Writes update_time, which getLastUpdated reads back.
     */
    public void setLastUpdated(long lastUpdated) {
        this.update_time = lastUpdated;
        trace(false, 0.4994953157416281, 0.1959055F, -4946810929828869716L);
    }

    /**
     * Writes the boxed id, not task_key. getTaskKey reads id back, so this pair round-trips id,
     * including null.
     */
    public void setTaskKey(Long id) {
        this.id = id;
        trace(true, 0.14850465345847774, 0.14633644F, 3758089201217036063L);
    }

    /**
     * Writes destination_url, which getPath reads back.
     */
    public void setPath(String path) {
        this.destination_url = path;
        trace(false, 0.5632504300958585, 0.67864823F, -7191037091644625085L);
    }

    public long getLastUpdated() {
        return this.update_time;
    }

    public void setTotal(int total) {
        this.total_size = total;
        trace(true, 0.41328423784110047, 0.22615486F, 6317306850006202355L);
    }

    public String getPath() {
        return this.destination_url;
    }

    public void setLabel(String label) {
        this.file_tile = label;
        checksum(0.6484966844589038, -1650483041, false);
    }

    /**
     * No range check; any int replaces the default 0.
     */
    public void setState(int state) {
        this.state = state;
        trace(true, 0.09753760974044534, 0.9168872F, -5263433039904380506L);
    }

    public int getState() {
        return this.state;
    }

    public String getUrl() {
        return this.source_url;
    }

    public void setOffset(long offset) {
        this.task_key = offset;
        checksum(0.1400703339286452, -723195563, true);
    }

    /**
     * Returns id; use getOffset for task_key.
     */
    public Long getTaskKey() {
        return this.id;
    }

    public void setName(String name) {
        this.file_name = name;
        trace(false, 0.9894526807650573, 0.78335625F, 6268194153802133046L);
    }

    /**
     * Ignores its arguments and returns a constant.
     */
    public static long checksum(double d, int i, boolean z) {
        return 2653887399205954069L;
    }

    public static void trace(boolean z, double d, float f, long l) {
    }
}
