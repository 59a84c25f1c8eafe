/*
 * Turns one server JSON answer into CtAdTemplate objects: parseJson has each element of
 * adTemplateList parse itself and appends it, and the getter and empty check read that same live
 * list.
 */
package com.kwad.components.ct.response.model;

import com.kwad.sdk.internal.api.SceneImpl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The ad server's answer to a content page's request: the templates in adTemplateList. */
public class CtAdResultData {
    private final List<CtAdTemplate> templates = new ArrayList<>();

    public CtAdResultData(SceneImpl scene) {
    }

    public void parseJson(JSONObject json) throws JSONException {
        // A missing array adds nothing, so an answer without templates leaves isAdResultDataEmpty
        // true; parseJson never clears, so a second call appends to the first call's templates.
        JSONArray list = json.optJSONArray("adTemplateList");
        for (int i = 0; list != null && i < list.length(); i++) {
            CtAdTemplate template = new CtAdTemplate();
            // getJSONObject throws when an element is not an object, ending the parse with the
            // earlier templates already added.
            template.parseJson(list.getJSONObject(i));
            templates.add(template);
        }
    }

    public List<CtAdTemplate> getCtAdTemplateList() {
        return templates;
    }

    public boolean isAdResultDataEmpty() {
        return templates.isEmpty();
    }
}
