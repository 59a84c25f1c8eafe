/*
 * Base server item; both type fields default to 0, which matches neither constant, so an untouched
 * template is neither an ad nor a video.
 */
package com.kwad.sdk.core.response.model;

/**
 * One item the server sends: an ad or a piece of content, told apart by contentType; an ad's
 * materialType tells a video ad.
 */
public class AdTemplate {
    public static final int CONTENT_TYPE_AD = 1;
    public static final int MATERIAL_TYPE_VIDEO = 1;

    public int contentType;
    public int materialType;
}
