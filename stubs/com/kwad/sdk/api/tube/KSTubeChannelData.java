// Stand-in for the Kuaishou (kwad) SDK: one short drama (tube), filled from the catalogue (TubeCatalogue).
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
    private final long tubeId;
    String tubeName = "";
    String coverUrl = "";
    String secondChannelName = "";
    int totalEpisodeCount;
    int lastEpisodeNum;
    long playCount;
    boolean finished;
    private int watchEpisodeNum;

    public KSTubeChannelData(long tubeId) {
        this.tubeId = tubeId;
    }

    public long getTubeId() {
        return tubeId;
    }

    public String getTubeName() {
        return tubeName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getSecondChannelName() {
        return secondChannelName;
    }

    public int getTotalEpisodeCount() {
        return totalEpisodeCount;
    }

    public int getLastEpisodeNum() {
        return lastEpisodeNum;
    }

    public long getPlayCount() {
        return playCount;
    }

    public boolean isFinished() {
        return finished;
    }

    /** 1-based episode the player opens at. */
    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }

    public void setWatchEpisodeNum(int watchEpisodeNum) {
        this.watchEpisodeNum = watchEpisodeNum;
    }
}
