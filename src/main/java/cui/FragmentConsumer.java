/*
 * The success consumer of a fill round: it binds the loader and the fragment at construction and
 * passes each emitted list to AdLoader.dispatchListLoaded.
 */
package cui;

import androidx.fragment.app.Fragment;

import java.util.List;

import ads.core.loader.AdLoader;
import adwidget.ui.views.AdView;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the pool after a fill round (AdLoader.dispatchListLoaded).
 */
public final class FragmentConsumer implements Consumer<List<AdView>> {
    private final AdLoader loader;
    private final Fragment fragment;

    public FragmentConsumer(AdLoader loader, Fragment fragment) {
        this.loader = loader;
        this.fragment = fragment;
    }

    @Override
    public void accept(List<AdView> list) {
        AdLoader.dispatchListLoaded(loader, fragment, list);
    }
}
