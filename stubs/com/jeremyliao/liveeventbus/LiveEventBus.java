/*
 * Stand-in for LiveEventBus (com.jeremyliao:live-event-bus): a channel a key, whose posted values
 * reach its observers on the main thread.
 */
package com.jeremyliao.liveeventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LiveEventBus {
    private static final Map<String, Channel<Object>> CHANNELS = new ConcurrentHashMap<>();

    private LiveEventBus() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Channel<T> get(String key) {
        return (Channel<T>) CHANNELS.computeIfAbsent(key, k -> new Channel<>());
    }

    public static final class Channel<T> {
        private final List<Consumer<T>> observers = new CopyOnWriteArrayList<>();

        public void post(T value) {
            // Delivery always waits for a later turn of the main loop, even when posted from the
            // main thread, where LiveEventBus delivers at once.
            new Handler(Looper.getMainLooper()).post(() -> {
                for (Consumer<T> observer : observers) {
                    observer.accept(value);
                }
            });
        }

        public void observeForever(Consumer<T> observer) {
            observers.add(observer);
        }
    }
}
