// Stand-in for the ExoPlayer copy inside the vivo ad SDK: makes the extractors that read media containers.
package extractor;

public interface ExtractorsFactory {

    Extractor[] createExtractors();

    /** Reads samples out of one container format. */
    interface Extractor {
        void release();
    }
}
