/*
 * Gives the host's ad view callback a second name in this package and adds no methods of its own.
 */
package aditem.sdk.view.base.callback.core;

import adkit.sdk.api.view.feed.host.AdViewHost;

/**
 * An ad item's callback: the host's AdViewCallback under the item's name.
 */
public interface AdItemBase {

    interface AdViewCallback extends AdViewHost.AdViewCallback {
    }
}
