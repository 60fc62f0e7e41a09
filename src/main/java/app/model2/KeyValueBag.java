/*
 * A string value paired with a parameter map; both stay null until set, and the map the caller
 * passes in is stored by reference.
 */
package app.model2;

import java.util.Map;

public class KeyValueBag {
    private String value;

    private Map<String, String> params;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
