/*
 * Says where an ad request comes from; only scene is fixed when built, and the other fields stay 0
 * or null until set.
 */
package com.kwad.components.core.request.kwai;

import com.kwad.sdk.internal.api.SceneImpl;

/** Where an ad request comes from: scene, page scene, ad position and the SDK's extra data. */
public class AdRequestConfig {
    public final SceneImpl scene;
    public int pageScene;
    public long posId;
    public String sdkExtraData;

    public AdRequestConfig(SceneImpl scene) {
        this.scene = scene;
    }
}
