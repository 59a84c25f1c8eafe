/*
 * Stand-in for Glide's RequestBuilder: decodes the file, file URL or http(s) URL off the main
 * thread, applies the options' transformation and delivers the drawable on the main thread.
 * A failed load delivers nothing, or into an ImageView the error() drawable.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestBuilder<T> {
    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor();

    private final Context context;
    private final String model;
    private RequestOptions options;
    private int errorId;

    RequestBuilder(Context context, String model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public RequestBuilder<T> error(int resId) {
        this.errorId = resId;
        return this;
    }

    /**
     * Earlier loads into the same view are not cancelled here, so the last to finish wins; Glide
     * clears the view's previous request.
     */
    public void into(ImageView view) {
        start(drawable -> view.setImageDrawable(drawable), () -> {
            if (errorId != 0) {
                view.setImageResource(errorId);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void into(Target<T> target) {
        // A failed load tells the target nothing here; Glide calls its onLoadFailed.
        start(drawable -> target.onResourceReady((T) drawable, null), null);
    }

    private void start(java.util.function.Consumer<Drawable> delivery, Runnable failure) {
        Handler main = new Handler(Looper.getMainLooper());
        DECODER.execute(() -> {
            Bitmap bitmap = decode();
            if (bitmap == null) {
                Log.w("Glide", "load failed: " + model);
                if (failure != null) {
                    main.post(failure);
                }
                return;
            }
            if (options != null && options.getTransformation() != null) {
                bitmap = options.getTransformation().transform(bitmap);
            }
            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            main.post(() -> delivery.accept(drawable));
        });
    }

    private Bitmap decode() {
        if (model == null || model.isEmpty()) {
            return null;
        }
        try (InputStream in = model.contains("://") ? new URL(model).openStream() : new FileInputStream(model)) {
            // Decoded at full size with no memory or disk cache; Glide downsamples to the target's
            // size and caches.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
