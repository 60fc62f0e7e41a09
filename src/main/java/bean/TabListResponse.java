package bean;

import java.util.List;

import app.drama.client.module.model.KeyValueOption;

/** Drama classify tabs per source (user info or the bundled asset) and the server's custom tabs. */
public class TabListResponse {

    /**
     * Each list is null until it is filled, so readers must allow for a missing source.
     */
    public List<KeyValueOption> csjTabs;
    public List<KeyValueOption> ksTabs;
    public List<KeyValueOption> cdpTabs;
    public List<KeyValueOption> customTabs;
}
