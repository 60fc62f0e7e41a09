// Stand-in for the Tencent GDT ad SDK's R class: only the string the app code reads.
package com.qq.e;

public final class R {
    public static final class string {
        /** The merged app_name resource, which is the app's own. */
        public static final int app_name = com.drama.billionwatch.R.string.app_name;
    }
}
