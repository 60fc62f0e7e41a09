/*
 * A named node that holds ContentBlock children in a map keyed by string; putting an existing key
 * replaces the old block, and getChild returns null for keys never put.
 */
package app.model2;

import java.util.HashMap;
import java.util.Map;

public class ContentNode {
    private String name;

    private final Map<String, ContentBlock> children = new HashMap<>(16);

    public void setName(String name) {
        this.name = name;
    }

    public void clearChildren() {
        if (children != null) {
            children.clear();
        }
    }

    public void putChild(String key, ContentBlock block) {
        this.children.put(key, block);
    }

    public String getName() {
        return name;
    }

    public ContentBlock getChild(String key) {
        return children.get(key);
    }

    public void setTimestamp(long ts) {}
}
