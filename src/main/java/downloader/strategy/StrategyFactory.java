package downloader.strategy;

import download.segment.SegmentStrategy;

/**
 * Makes the strategy that decides how a download is split into segments.
 */
public interface StrategyFactory {
    SegmentStrategy createStrategy();

    /**
     * strategyType picks the strategy; the no-argument form leaves the choice to the factory.
     */
    SegmentStrategy createStrategy(int strategyType);
}
