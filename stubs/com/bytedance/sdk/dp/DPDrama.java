// Stand-in for the DP content SDK's drama record (a CSJ drama of the one catalogue, server/server-data.json).
package com.bytedance.sdk.dp;

import java.io.Serializable;

public class DPDrama implements Serializable {
    public long id;
    public String title;
    public String coverImage;
    public String desc;
    public String type;
    public int status;
    public int total;
    /** Current episode, 1-based. */
    public int index = 1;
    public long createTime;

    DPDrama copy() {
        DPDrama d = new DPDrama();
        d.id = id;
        d.title = title;
        d.coverImage = coverImage == null ? "" : coverImage;
        d.desc = desc;
        d.type = type;
        d.status = status;
        d.total = total;
        d.index = index < 1 ? 1 : index;
        d.createTime = createTime;
        return d;
    }
}
