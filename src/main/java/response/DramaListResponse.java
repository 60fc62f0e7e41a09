package response;

import java.util.List;

import app.drama.client.module.model.DramaItem;

/**
 * A page of dramas as the server sends it. Depending on the path the dramas come under
 * {@code list}, {@code items} or {@code dramas}; Gson fills whichever is present.
 */
public class DramaListResponse {

    /**
     * Fields missing from the answer stay null, so check each list before use.
     */
    public List<DramaItem> list;
    public List<DramaItem> items;
    public List<DramaItem> dramas;
}
