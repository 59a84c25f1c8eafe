/*
 * The error consumer of one slot's timed load: it keeps the slot index and fragment, and forwards
 * them together with the error to AdLoader.dispatchRetry.
 */
package cui;

import androidx.fragment.app.Fragment;

import ads.core.loader.AdLoader;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Restarts a slot's timed load after an error (AdLoader.dispatchRetry).
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    private final AdLoader loader;
    private final int index;
    private final Fragment fragment;

    public ErrorConsumer(AdLoader loader, int index, Fragment fragment) {
        this.loader = loader;
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable error) {
        AdLoader.dispatchRetry(loader, index, fragment, error);
    }
}
