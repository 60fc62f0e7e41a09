/*
 * Mutable event record; the two-argument constructor sets only key and value, and status and code2
 * start at -1 while position starts at 0.
 */
package app.ad.model;

public class AdEvent {

    public String adId;
    public String pageName;
    public String sessionId;
    public String userId;
    public String code;

    public String key;
    public String value;

    public int position;
    public int status = -1;
    public int code2 = -1;

    public AdEvent() {

    }

    public AdEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
