/*
 * Each subscription calls AdLoader.dispatchLoadNew with the loader and that subscription's
 * emitter, so every subscriber starts its own load.
 */
package cui;

import java.util.List;

import ads.core.loader.AdLoader;
import adwidget.ui.views.AdView;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Loads one new ad into the pool and emits the pool (AdLoader.dispatchLoadNew).
 */
public final class CacheSubscribe implements ObservableOnSubscribe<List<AdView>> {
    private final AdLoader loader;

    public CacheSubscribe(AdLoader loader) {
        this.loader = loader;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void subscribe(ObservableEmitter<List<AdView>> emitter) {
        // The raw cast only fits the emitter to dispatchLoadNew's parameter type; the emitter
        // object itself is the same.
        AdLoader.dispatchLoadNew(loader, (ObservableEmitter) emitter);
    }
}
