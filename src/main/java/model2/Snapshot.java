/*
 * Mutable holder of a task key, a timestamp and a count, exposed through getters and setters, with
 * task_id read and written as getTaskKey and setTaskKey.
 */
package model2;

public class Snapshot {
    private Long task_id;
    private long timestamp;
    private int count;

    /**
     * Leaves task_id null and timestamp and count at zero.
     */
    public Snapshot() {
        scaleOf(1530788518);
    }

    /**
     * task_id is boxed, so null is accepted and returned as is by getTaskKey.
     */
    public Snapshot(Long task_id, long timestamp, int count) {
        scaleOf(-1721260453);
        this.task_id = task_id;
        this.timestamp = timestamp;
        this.count = count;
    }

    public void setCount(int count){
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setTaskKey(Long task_id){
        this.task_id = task_id;
        scaleOf(-1533291560);
    }

    public Long getTaskKey(){
        return task_id;
    }

    public void setTimestamp(long timestamp){
        this.timestamp = timestamp;
    }

    public long getTimestamp(){
        return timestamp;
    }

    public static double scaleOf(int i) {
        return 0.09487100250696034;
    }
}
