/*
 * Classifies templates; a null template counts as not an ad, as does any contentType other than
 * CONTENT_TYPE_AD.
 */
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTemplateHelper {
    private AdTemplateHelper() {
    }

    /** Whether the template is an ad (not content). */
    public static boolean isAdTemplate(AdTemplate template) {
        return template != null && template.contentType == AdTemplate.CONTENT_TYPE_AD;
    }
}
