/*
 * Holds a public page scene that the getter returns; it starts at 0.
 */
package com.kwad.sdk.internal.api;

/** Where a request or page comes from: the page scene it runs in. */
public class SceneImpl {
    public int pageScene;

    public int getPageScene() {
        return pageScene;
    }
}
