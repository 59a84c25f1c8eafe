/*
 * The counterpart of FragmentConsumer: it binds the same kind of loader and fragment and passes
 * the Throwable of a failed round to AdLoader.dispatchLoadError.
 */
package cui;

import androidx.fragment.app.Fragment;

import ads.core.loader.AdLoader;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes a failed fill round (AdLoader.dispatchLoadError).
 */
public final class FragmentErrorConsumer implements Consumer<Throwable> {
    private final AdLoader loader;
    private final Fragment fragment;

    public FragmentErrorConsumer(AdLoader loader, Fragment fragment) {
        this.loader = loader;
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable error) {
        AdLoader.dispatchLoadError(loader, fragment, error);
    }
}
