// Stand-in for the Pangle mediation SDK's view binder type for self-rendered ads.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationViewBinder {
}
