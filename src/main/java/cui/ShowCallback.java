/*
 * The mirror of RetryCallback: it binds an index and a group, and when called with the show result
 * it forwards them to AdLoader.dispatchRemove.
 */
package cui;

import android.view.ViewGroup;

import ads.core.loader.AdLoader;

/**
 * Takes a filled slot group off the waiting list (AdLoader.dispatchRemove).
 */
public final class ShowCallback implements Callback<Boolean> {
    private final AdLoader loader;
    private final int index;
    private final ViewGroup group;

    public ShowCallback(AdLoader loader, int index, ViewGroup group) {
        this.loader = loader;
        this.index = index;
        this.group = group;
    }

    @Override
    public void call(Boolean shown) {
        AdLoader.dispatchRemove(loader, index, group, shown);
    }
}
