/*
 * Starts a pipeline's readiness check: on each subscription it hands its loader and the Boolean
 * emitter to AdLoader.dispatchReadiness, which decides what to emit.
 */
package cui;

import ads.core.loader.AdLoader;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Emits whether the ad pool is full (AdLoader.dispatchReadiness).
 */
public final class ReadyOnSubscribe implements ObservableOnSubscribe<Boolean> {
    private final AdLoader loader;

    public ReadyOnSubscribe(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        AdLoader.dispatchReadiness(loader, emitter);
    }
}
