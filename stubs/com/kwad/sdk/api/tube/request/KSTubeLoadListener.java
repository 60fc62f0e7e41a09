// Stand-in for the Kuaishou (kwad) SDK: answer to a drama (tube) list request.
package com.kwad.sdk.api.tube.request;

public interface KSTubeLoadListener {
    void onSuccess(KSTubeResult result);

    void onError(int code, String msg);
}
