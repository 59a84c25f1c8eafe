/*
 * Robolectric test of FeedCloseButtonPresenter. It checks that clicking close removes the bound
 * item from the page list, that only an ad item logs a report, and that the icon follows theme
 * changes only while the presenter is bound.
 */
package com.kwad.components.ct.feed.home.kwai.item;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.kwad.components.ct.feed.home.kwai.kwai.FeedHomeBasePresenter;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.theme.ComponentRegistry;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.lib.widget.kwai.recycler.RecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedCloseButtonPresenterTest {

    private static int icon(ImageView view) {
        // Returns the drawable resource id the image was created from, which is how the icon is
        // compared.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static List<String> reports() {
        // Reports are observed as messages logged under the AdReportManager tag.
        return ShadowLog.getLogsForTag("AdReportManager").stream().map(l -> l.msg).toList();
    }

    @Test
    public void closeRemovesItemReportsAdsAndFollowsTheme() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.ksad_feed_item_layout, null);
        ImageView close = root.findViewById(R.id.ksad_feed_item_close);
        FeedCloseButtonPresenter presenter = new FeedCloseButtonPresenter();
        presenter.create(root);
        assertEquals(R.drawable.ksad_feed_item_close, icon(close));

        CtAdTemplate ad = new CtAdTemplate();
        ad.contentType = AdTemplate.CONTENT_TYPE_AD;
        CtAdTemplate content = new CtAdTemplate();
        PageList<Object, CtAdTemplate> list = new PageList<>();
        list.getItems().addAll(List.of(ad, content));
        RecyclerAdapter.ItemCallerContext<CtAdTemplate> item = new RecyclerAdapter.ItemCallerContext<>();
        item.model = ad;
        item.dataSource = list;
        presenter.bind(item);

        // Each click that removes an item follows a one-second clock advance; the click made after
        // re-adding the ad, without advancing the clock, leaves the list unchanged.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        close.performClick();
        assertEquals(List.of(content), list.getItems());
        // Closing the ad logs exactly one report, whose message ends with the template's string
        // form.
        assertEquals(List.of("action 69 of " + ad), reports());
        list.getItems().add(ad);
        close.performClick();
        assertEquals(List.of(content, ad), list.getItems());

        FeedHomeBasePresenter.getFeedStyle().closeIcon = android.R.drawable.ic_delete;
        // A theme change makes the bound presenter re-read closeIcon from the feed style.
        ComponentRegistry.getInstance().notifyThemeModeChanged(1);
        assertEquals(android.R.drawable.ic_delete, icon(close));

        // After unbind, theme changes no longer update the icon, so it keeps ic_delete.
        presenter.unbind();
        FeedHomeBasePresenter.getFeedStyle().closeIcon = R.drawable.ksad_feed_item_close;
        ComponentRegistry.getInstance().notifyThemeModeChanged(0);
        assertEquals(android.R.drawable.ic_delete, icon(close));

        // Closing a content item removes it from the list but adds no report.
        item.model = content;
        presenter.bind(item);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        close.performClick();
        assertEquals(List.of(ad), list.getItems());
        assertEquals(1, reports().size());
    }
}
