package com.kwad.components.ad.plugin;

import com.kwad.components.core.widget.AdView;
import com.kwad.sdk.api.KsAdVideoPlayConfig;

/** The ad plugin, when registered in ComponentsManager. */
public interface AdPluginListener {
    /** True when the plugin applied the play config to the ad view itself. */
    boolean applyPlayConfig(AdView adView, KsAdVideoPlayConfig config);
}
