/*
 * A Callback<Boolean> bound to one position and group; when it is called with the show result, it
 * forwards all four values to AdLoader.dispatchRecycle.
 */
package cui;

import android.view.ViewGroup;

import ads.core.loader.AdLoader;

/**
 * Puts an unfilled slot group back on the waiting list (AdLoader.dispatchRecycle).
 */
public final class RetryCallback implements Callback<Boolean> {
    private final AdLoader loader;
    private final int position;
    private final ViewGroup group;

    public RetryCallback(AdLoader loader, int position, ViewGroup group) {
        this.loader = loader;
        this.position = position;
        this.group = group;
    }

    @Override
    public void call(Boolean shown) {
        AdLoader.dispatchRecycle(loader, position, group, shown);
    }
}
