package com.kwad.sdk.core.network;

/** A request to the ad server. */
public interface BaseRequest {
    /** The JSON body sent. */
    String getBody();
}
