package com.kwad.sdk.core.response.model;

/**
 * One item the server sends: an ad or a piece of content, told apart by contentType.
 */
public class AdTemplate {
    public static final int CONTENT_TYPE_AD = 1;

    public int contentType;
}
