// Stand-in for the Kuaishou (kwad) SDK: a feed page (the app only passes it along).
package com.kwad.sdk.api;

public class KsFeedPage {
    final KsScene scene;

    KsFeedPage(KsScene scene) {
        this.scene = scene;
    }
}
