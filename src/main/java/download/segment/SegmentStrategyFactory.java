/*
 * Maps a strategy type code to a `SegmentStrategy` instance. Each call builds a new object.
 */
package download.segment;

import downloader.strategy.StrategyFactory;

public class SegmentStrategyFactory implements StrategyFactory {
    public static final int TYPE_NONE = 0;
    @Deprecated
    public static final int TYPE_FLEX = 1;
    public static final int TYPE_SIMPLE = 2;

    public SegmentStrategyFactory() {
    }

    @Override
    public SegmentStrategy createStrategy() {
        // The no-argument form always gives the simple strategy.
        return new DefaultSegmentStrategy();
    }

    @Override
    public SegmentStrategy createStrategy(int strategyType) {
        SegmentStrategy segmentStrategy;
        switch (strategyType) {
            case TYPE_FLEX:
                segmentStrategy = new FlexSegmentStrategy();
                break;
            case TYPE_SIMPLE:
                segmentStrategy = new DefaultSegmentStrategy();
                break;
            // `TYPE_NONE` and every unknown code fall through to the same simple strategy as
            // `TYPE_SIMPLE`, so no call returns null.
            default:
                segmentStrategy = createStrategy();
                break;
        }
        return segmentStrategy;
    }

}
