// Stand-in for the Kuaishou (kwad) SDK: one page of dramas (tubes).
package com.kwad.sdk.api.tube.request;

import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.ArrayList;
import java.util.List;

public class KSTubeResult {
    public final List<KSTubeChannelData> tubeList = new ArrayList<>();
    public boolean hasMore;
}
