/*
 * Base for the feed item presenters. On bind it casts the caller context to the item's context,
 * and it gives every item the same FeedStyle through a static getter.
 */
package com.kwad.components.ct.feed.home.kwai.kwai;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.lib.widget.kwai.recycler.RecyclerAdapter;
import com.kwad.sdk.mvp.Presenter;

/**
 * Base of the feed item presenters: bound to the item's caller context; the feed's style is
 * shared by all items.
 */
public class FeedHomeBasePresenter extends Presenter {
    /**
     * A single FeedStyle for the whole process, so a change a theme makes is seen by every item.
     */
    private static final FeedStyle FEED_STYLE = new FeedStyle();

    public RecyclerAdapter.ItemCallerContext<CtAdTemplate> itemCallerContext;

    public static FeedStyle getFeedStyle() {
        return FEED_STYLE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBind() {
        super.onBind();
        // The cast checks only the class, not the element type, so a context for other items
        // passes here and fails later where an item is read as CtAdTemplate.
        itemCallerContext = (RecyclerAdapter.ItemCallerContext<CtAdTemplate>) callerContext;
    }

    /** The feed's look; a theme sets its fields. */
    public static class FeedStyle {
        /**
         * volatile so an icon set on one thread is seen by presenters on others.
         */
        public volatile int closeIcon = R.drawable.ksad_feed_item_close;
    }
}
