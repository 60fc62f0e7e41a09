// Stand-in for the ExoPlayer copy inside the vivo ad SDK: the task that releases a period's extractors on its
// loader's thread.
package playback;

public final class ExtractingLoadTask implements Runnable {
    private final ExtractorPeriod.ExtractorHolder extractorHolder;

    public ExtractingLoadTask(ExtractorPeriod period, ExtractorPeriod.ExtractorHolder extractorHolder) {
        this.extractorHolder = extractorHolder;
    }

    @Override
    public void run() {
        extractorHolder.release();
    }
}
