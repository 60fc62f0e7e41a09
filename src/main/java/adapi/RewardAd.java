package adapi;

/** A reward-kind ad the SDK factory hands out (reward video or splash of a reward placement). */
public interface RewardAd {
}
