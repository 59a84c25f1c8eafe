/*
 * The ad-loaded callback tied to one subscription's emitter: each call forwards the loader, that
 * emitter and the new ad view to AdLoader.dispatchAppend.
 */
package cui;

import java.util.List;

import ads.core.loader.AdLoader;
import adwidget.ui.views.AdView;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Adds a loaded ad to the pool and emits the pool (AdLoader.dispatchAppend).
 */
public final class ListenerCallback implements Callback<AdView> {
    private final AdLoader loader;
    private final ObservableEmitter<List<AdView>> emitter;

    @SuppressWarnings("unchecked")
    public ListenerCallback(AdLoader loader, ObservableEmitter<?> emitter) {
        this.loader = loader;
        // An unchecked cast that only narrows the static type; a mismatch would show up only where
        // the emitter is used.
        this.emitter = (ObservableEmitter<List<AdView>>) emitter;
    }

    @Override
    public void call(AdView adView) {
        AdLoader.dispatchAppend(loader, emitter, adView);
    }
}
