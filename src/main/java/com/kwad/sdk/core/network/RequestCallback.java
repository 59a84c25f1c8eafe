/*
 * onError defaults to doing nothing, so an implementer overriding only onSuccess hears no
 * failures.
 */
package com.kwad.sdk.core.network;

/** Hears how a request ended. */
public interface RequestCallback<R extends BaseRequest, T> {
    void onSuccess(R request, T data);

    default void onError(R request, int code, String msg) {
    }
}
