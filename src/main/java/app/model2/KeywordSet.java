/*
 * A title paired with a set of keyword strings; both stay null until their setters run, and the
 * set the caller passes in is stored as it is.
 */
package app.model2;

import java.util.Set;

public class KeywordSet {
    private Set<String> keywords;

    private String title;

    public void setKeywords(Set<String> keywords) {
        this.keywords = keywords;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public String getTitle() {
        return title;
    }

    public void setSource(String s) {}

    public void setLabel(String label) {}
}
