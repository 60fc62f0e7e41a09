/*
 * A named content block that maps string keys to KeyValueBag attributes and keeps an ordered list
 * of KeywordSet items; both collections start empty.
 */
package app.model2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentBlock {
    private String name;

    private final Map<String, KeyValueBag> attributes = new HashMap<>(16);

    /**
     * Not final: setItems swaps in the caller's list object and getItems hands out the live list,
     * so outside edits change this block.
     */
    private List<KeywordSet> items = new ArrayList<>(16);

    public void setLabel(String label) {}

    public List<KeywordSet> getItems() {
        return items;
    }

    public void setItems(List<KeywordSet> items) {
        this.items = items;
    }

    public void putAttribute(String key, KeyValueBag attr) {
        this.attributes.put(key, attr);
    }

    public String getName() {
        return name;
    }

    public KeyValueBag getAttribute(String key) {
        return attributes.get(key);
    }

    public void setName(String name) {
        this.name = name;
    }
}
