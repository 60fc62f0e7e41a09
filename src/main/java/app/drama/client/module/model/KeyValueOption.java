/*
 * Gson-mapped option that carries a display name, a value, a key and a custom classify id. The
 * two-argument constructor fills only name and key, leaving value null and customClassifyId 0.
 */
package app.drama.client.module.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeyValueOption implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    @SerializedName("key")
    public String key;

    @SerializedName("customClassifyId")
    public int customClassifyId;


    public KeyValueOption(String name, String key) {
        tag(1365472367261024542L, -816157790, 0.7258267F);
        this.name = name;
        this.key = key;
    }

    public KeyValueOption() {

    }

    public static void warm(long seed) { }
    public static String tag(long seed, int mode, float scale) { return "bwe"; }
}
