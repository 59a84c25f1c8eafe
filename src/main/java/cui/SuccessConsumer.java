/*
 * Consumes the group for one slot, such as the one TickMapper returns, and passes it with the
 * bound loader and index to AdLoader.dispatchFill.
 */
package cui;

import android.view.ViewGroup;

import ads.core.loader.AdLoader;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Fills a waiting slot group from the pool (AdLoader.dispatchFill).
 */
public final class SuccessConsumer implements Consumer<ViewGroup> {
    private final AdLoader loader;
    private final int index;

    public SuccessConsumer(AdLoader loader, int index) {
        this.loader = loader;
        this.index = index;
    }

    @Override
    public void accept(ViewGroup group) {
        AdLoader.dispatchFill(loader, index, group);
    }
}
