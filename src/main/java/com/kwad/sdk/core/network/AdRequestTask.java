/*
 * Builds a request, sends its body through KsAdServer and routes the answer to the callback; a
 * volatile flag, checked in both server callbacks, silences them once cancel is called from any
 * thread.
 */
package com.kwad.sdk.core.network;

/**
 * One request to the ad server: sends the request createRequest makes and parses the answer with
 * parseData. A parse failure ends the request as an error; after cancel the callback hears nothing.
 */
public abstract class AdRequestTask<R extends BaseRequest, T> {
    public static final int ERROR_PARSE = -1;

    private volatile boolean canceled;

    public abstract R createRequest();

    public abstract T parseData(String body);

    public void request(final RequestCallback<R, T> callback) {
        final R request = createRequest();
        KsAdServer.request(request.getBody(), new KsAdServer.Callback() {
            @Override
            public void onAnswer(String body) {
                // The flag is never reset, so a cancelled task stays silent for every later
                // request too.
                if (canceled) {
                    return;
                }
                T data;
                try {
                    data = parseData(body);
                } catch (Throwable e) {
                    // Routing through onFailure reuses its cancel check; any Throwable, errors
                    // included, becomes ERROR_PARSE with the throwable's text.
                    onFailure(ERROR_PARSE, String.valueOf(e));
                    return;
                }
                // Outside the try, so an exception thrown by the callback is not reported as a
                // parse error.
                callback.onSuccess(request, data);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (!canceled) {
                    callback.onError(request, code, msg);
                }
            }
        });
    }

    public void cancel() {
        canceled = true;
    }
}
