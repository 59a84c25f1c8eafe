/*
 * Adapts AdLoader.selectSource to RxJava's Function, so a Boolean readiness value, such as the one
 * ReadyOnSubscribe emits, can be flat-mapped into the pool's observable.
 */
package cui;

import java.util.List;

import ads.core.loader.AdLoader;
import adwidget.ui.views.AdView;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Picks the pool's source by its readiness: the pool as it is, or a new ad (AdLoader.selectSource).
 */
public final class DelayFlatMapper implements Function<Boolean, ObservableSource<List<AdView>>> {
    private final AdLoader loader;

    public DelayFlatMapper(AdLoader loader) {
        this.loader = loader;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<List<AdView>> apply(Boolean ready) {
        return AdLoader.selectSource(loader, ready);
    }
}
