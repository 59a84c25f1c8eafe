/*
 * Wraps a list that already exists so it can start an Observable: each subscription passes that
 * same list object and the emitter to AdLoader.dispatchEmitList, without loading anything.
 */
package cui;

import java.util.List;

import ads.core.loader.AdLoader;
import adwidget.ui.views.AdView;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Emits the given pool (AdLoader.dispatchEmitList).
 */
public final class ListSubscribe implements ObservableOnSubscribe<List<AdView>> {
    private final List<AdView> list;

    public ListSubscribe(List<AdView> list) {
        this.list = list;
    }

    @Override
    public void subscribe(ObservableEmitter<List<AdView>> emitter) {
        AdLoader.dispatchEmitList(list, emitter);
    }
}
