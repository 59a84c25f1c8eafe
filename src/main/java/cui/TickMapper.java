/*
 * Turns each timer tick into a ViewGroup by calling AdLoader.dispatchPoll with the bound slot
 * index and the tick count; its output type matches SuccessConsumer's input.
 */
package cui;

import android.view.ViewGroup;

import ads.core.loader.AdLoader;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a timer tick to the slot group waiting for an ad (AdLoader.dispatchPoll).
 */
public final class TickMapper implements Function<Long, ViewGroup> {
    private final AdLoader loader;
    private final int index;

    public TickMapper(AdLoader loader, int index) {
        this.loader = loader;
        this.index = index;
    }

    @Override
    public ViewGroup apply(Long tick) {
        return AdLoader.dispatchPoll(loader, index, tick);
    }
}
