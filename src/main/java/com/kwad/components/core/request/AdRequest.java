/*
 * Turns an ad request's config and content params into the JSON body the server takes. getBody
 * builds a new JSON object on each call from the fields as they stand then.
 */
package com.kwad.components.core.request;

import com.kwad.components.core.request.kwai.AdRequestConfig;
import com.kwad.components.core.request.kwai.AdRequestParams;
import com.kwad.sdk.core.network.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** An ad request: its config and content params as the JSON body the ad server takes. */
public class AdRequest implements BaseRequest {
    private final AdRequestConfig config;
    private final AdRequestParams params;

    public AdRequest(AdRequestConfig config, AdRequestParams params) {
        this.config = config;
        this.params = params;
    }

    @Override
    public String getBody() {
        try {
            // putOpt leaves sdkExtraData out when it is null; the other four keys are always
            // written, as 0 when unset.
            return new JSONObject().put("posId", config.posId).put("pageScene", config.pageScene)
                    .putOpt("sdkExtraData", config.sdkExtraData).put("photoId", params.photoId)
                    .put("authorId", params.authorId).toString();
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so getBody declares no exception.
            throw new IllegalStateException(e);
        }
    }
}
