// Stand-in for the Kuaishou (kwad) SDK's drama (tube) catalogue: the KS dramas of the one catalogue (server/server-data.json).
package com.kwad.sdk.api.tube;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Catalogue;

public final class TubeCatalogue {
    private static final int SOURCE_KS = 3;

    private TubeCatalogue() {
    }

    /** Every KS drama, in file order, each a fresh record. */
    public static List<KSTubeChannelData> all() {
        List<KSTubeChannelData> list = new ArrayList<>();
        for (Map<String, Object> d : Catalogue.dramas(SOURCE_KS)) {
            KSTubeChannelData tube = new KSTubeChannelData(Catalogue.number(d, "compilationsId"));
            tube.tubeName = Catalogue.text(d, "title");
            tube.coverUrl = Catalogue.text(d, "coverImgUrl");
            tube.secondChannelName = Catalogue.text(d, "classifyId");
            tube.totalEpisodeCount = (int) Catalogue.number(d, "totalOfEpisodes");
            tube.lastEpisodeNum = tube.totalEpisodeCount;
            tube.playCount = Catalogue.number(d, "viewCount");
            tube.finished = Catalogue.number(d, "status") == 1;
            list.add(tube);
        }
        return list;
    }

    /** The KS drama with this id, or null. */
    public static KSTubeChannelData find(long tubeId) {
        for (KSTubeChannelData tube : all()) {
            if (tube.getTubeId() == tubeId) {
                return tube;
            }
        }
        return null;
    }
}
