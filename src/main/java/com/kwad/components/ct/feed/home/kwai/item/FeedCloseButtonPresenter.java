/*
 * Runs a feed item's close button. onCreate finds the button, attaches the click handler and
 * applies the feed style's close icon. onBind stores the item's template and its page list and
 * registers a theme observer so that theme changes reapply the icon through updateCloseButton. A
 * click that is not a fast repeat removes the item from the page list and first reports action 69
 * if the template is an ad. onUnbind unregisters the observer, so bind and unbind must come in
 * pairs.
 */
package com.kwad.components.ct.feed.home.kwai.item;

import android.view.View;
import android.widget.ImageView;

import com.kwad.components.ct.feed.home.kwai.kwai.FeedHomeBasePresenter;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.theme.ComponentRegistry;
import com.kwad.components.ct.theme.ThemeModeListener;
import com.kwad.components.ct.theme.ThemeObserver;
import com.kwad.components.ct.theme.ThemeUtils;
import com.kwad.sdk.R;
import com.kwad.sdk.view.kwai.ViewInflater;
import com.kwad.sdk.core.report.AdReportManager;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.lib.pagelist.PageList;

public final class FeedCloseButtonPresenter extends FeedHomeBasePresenter implements View.OnClickListener, ThemeModeListener {

    private ImageView closeButton;

    private PageList<?, CtAdTemplate> dataSource;

    private CtAdTemplate mAdTemplate;

    private ThemeObserver adObserver;

    @Override
    public final void onBind() {
        super.onBind();
        mAdTemplate = itemCallerContext.model;
        dataSource = itemCallerContext.dataSource;
        // A new observer is made on each bind. Only this one is removed in onUnbind.
        adObserver = new ThemeObserver(this);
        ComponentRegistry.getInstance().addObserver(adObserver);
    }

    @Override
    public final void updateCloseButton(final int state) {
        // The state argument is unused. The icon always comes from the current feed style.
        int closeIcon = FeedHomeBasePresenter.getFeedStyle().closeIcon;
        ThemeUtils.applyImage(closeButton, closeIcon);
    }

    @Override
    public final void onClick(View v) {
        // Fast repeat clicks are dropped, so one tap cannot remove or report the item twice.
        if (!ViewInflater.isFastClick()) {
            if (v == closeButton) {
                if (AdTemplateHelper.isAdTemplate(mAdTemplate)) {
                    AdReportManager.reportAction(mAdTemplate, 69);
                }
            }
            // Runs for any clicked view passed in, not only the close button. The report above
            // applies only to the close button.
            dataSource.remove(mAdTemplate);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.ksad_feed_item_close);
        closeButton.setOnClickListener(this);
        int closeIcon = FeedHomeBasePresenter.getFeedStyle().closeIcon;
        ThemeUtils.applyImage(closeButton, closeIcon);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        ComponentRegistry.getInstance().removeObserver(adObserver);
    }
}
