// Stand-in for the APM Insight crash SDK's crash kinds.
package com.apm.insight;

public enum CrashType {
    BLOCK
}
