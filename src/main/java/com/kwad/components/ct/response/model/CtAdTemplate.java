package com.kwad.components.ct.response.model;

import com.kwad.sdk.core.response.model.AdTemplate;

/** A template of the content pages. */
public class CtAdTemplate extends AdTemplate {
    public CtPhotoInfo photoInfo;
}
