/*
 * Item caller context that also carries an entry ad template, which is null until set.
 */
package com.kwad.components.ct.detail.photo.related.kwai;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.lib.widget.kwai.recycler.RecyclerAdapter;

public final class RelatedEntryModel extends RecyclerAdapter.ItemCallerContext<CtAdTemplate> {

    public CtAdTemplate mEntryAdTemplate = null;
}
