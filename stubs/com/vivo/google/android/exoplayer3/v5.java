// Stand-in for the ExoPlayer copy inside the vivo ad SDK: its (obfuscated) loader, holding the
// running load task and the executor loads run on.
package com.vivo.google.android.exoplayer3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class v5 {
    /** The load task running now, or null. */
    public u6c6 ۆ;
    /** The executor loads run on. */
    public final ExecutorService Ṙ = Executors.newSingleThreadExecutor();

    public static class u6c6 {
        private volatile boolean canceled;

        /** Cancels this load. */
        public void ۆ(boolean released) {
            canceled = true;
        }
    }
}
