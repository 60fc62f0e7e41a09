// Stand-in for the Kuaishou (kwad) SDK's R class: only the id the app code reads.
package com.kwad.sdk;

public final class R {
    public static final class id {
        /**
         * Looked up with findViewById in the app's activity_hot_drama_guide screens. No resource
         * declares it yet, so it is a free application-style id that no view carries.
         */
        public static final int root = 0x7f7f0001;
    }
}
