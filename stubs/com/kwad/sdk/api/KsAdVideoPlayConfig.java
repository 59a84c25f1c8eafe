/*
 * Stand-in for the Kuaishou (kwad) SDK's public KsAdVideoPlayConfig: how an ad's video plays.
 */
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    public static class Builder {
        /**
         * Builds a config with no settings, while the SDK's builder takes playback settings first.
         */
        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
