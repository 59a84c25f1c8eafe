/*
 * Extends the base template with a photo and SDK extra data, filling them and the base type fields
 * from one object of the server's template list.
 */
package com.kwad.components.ct.response.model;

import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

/** A template of the content pages. */
public class CtAdTemplate extends AdTemplate {
    public CtPhotoInfo photoInfo;
    public String mSdkExtraData;
    /** Set on ads requested from a content page. */
    public boolean mIsFromContent;

    /** Reads the template from the server's JSON. */
    public void parseJson(JSONObject json) {
        // optInt gives 0 for a missing key, so a template without contentType counts as content
        // and one without materialType as non-video.
        contentType = json.optInt("contentType");
        materialType = json.optInt("materialType");
        mSdkExtraData = json.optString("sdkExtraData", null);
        JSONObject photo = json.optJSONObject("photoInfo");
        // photoInfo stays null when the key is absent; baseInfo and authorInfo already exist from
        // their initialisers, so missing sub-objects leave the ids at 0, and hotspotInfo is never
        // set here.
        if (photo != null) {
            photoInfo = new CtPhotoInfo();
            JSONObject base = photo.optJSONObject("baseInfo");
            JSONObject author = photo.optJSONObject("authorInfo");
            photoInfo.baseInfo.photoId = base == null ? 0 : base.optLong("photoId");
            photoInfo.authorInfo.authorId = author == null ? 0 : author.optLong("authorId");
        }
    }
}
