/*
 * Robolectric tests of NewsAdPresenter, which requests one ad for a news page and shows it in a
 * header view. bind wires a NewsPresenter page whose header adapter writes into the shared headers
 * layout, sets the canned KsAdServer answer, then creates and binds the presenter. The answer is
 * delivered only when the main looper idles, which lets tests observe the hidden header before it
 * and act between request and delivery. reset clears the canned answer and the plugin listener,
 * which are static.
 */
package com.kwad.components.ct.horizontal.news.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.components.ad.plugin.AdPluginListener;
import com.kwad.components.ct.horizontal.feed.item.FeedVideoItemView;
import com.kwad.components.ct.horizontal.news.base.NewsPresenter;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.components.ComponentsManager;
import com.kwad.sdk.core.network.KsAdServer;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.widget.kwai.recycler.HeaderFooterAdapter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsAdPresenterTest {
    /**
     * Two templates of content type 1; only the first carries material type 1.
     */
    private static final String VIDEO_AD = "{\"adTemplateList\":[{\"contentType\":1,\"materialType\":1},{\"contentType\":1}]}";
    /**
     * Every header added by any bind in one test lands in this layout.
     */
    private final FrameLayout headers = new FrameLayout(RuntimeEnvironment.getApplication());

    @After
    public void reset() {
        KsAdServer.answer = null;
        ComponentsManager.register(AdPluginListener.class, null);
    }

    private NewsAdPresenter bind(String answer) throws Exception {
        KsAdServer.answer = answer;
        Context context = RuntimeEnvironment.getApplication();
        NewsPresenter page = new NewsPresenter();
        page.headerFooterAdapter = new HeaderFooterAdapter(headers);
        page.mSceneImpl = new SceneImpl();
        page.mSceneImpl.pageScene = 7;
        page.mEntryAdTemplate = new CtAdTemplate();
        // The entry template supplies the sdkExtraData, photo id 11 and author id 22 that appear
        // in the request.
        page.mEntryAdTemplate.parseJson(new JSONObject("{\"sdkExtraData\":\"x\",\"photoInfo\":"
                + "{\"baseInfo\":{\"photoId\":11},\"authorInfo\":{\"authorId\":22}}}"));
        NewsAdPresenter presenter = new NewsAdPresenter();
        presenter.create(new FrameLayout(context));
        presenter.bind(page);
        return presenter;
    }

    @Test
    public void answeredAdShowsInHeader() throws Exception {
        NewsAdPresenter presenter = bind(VIDEO_AD);
        assertSame(presenter.headerView, headers.getChildAt(0));
        assertEquals(View.GONE, presenter.headerView.getVisibility());
        // The header is added right away but stays GONE until an answer arrives; the request
        // combines position 109 with the page scene and the entry template's fields.
        assertEquals("{\"posId\":109,\"pageScene\":7,\"sdkExtraData\":\"x\",\"photoId\":11,\"authorId\":22}",
                KsAdServer.lastRequest);

        // Running the looper delivers the answer, after which the header shows exactly one
        // FeedVideoItemView.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, presenter.headerView.getVisibility());
        assertEquals(1, presenter.adContainer.getChildCount());
        FeedVideoItemView video = (FeedVideoItemView) presenter.adContainer.getChildAt(0);
        // The view shares the presenter's play config, and its template is flagged as coming from
        // content.
        assertSame(presenter.playConfig, video.videoPlayConfig);
        assertTrue(video.mAdTemplate.mIsFromContent);
        video.findViewById(R.id.ksad_ad_dislike).performClick();
        assertEquals("操作成功，将减少此类推荐", ShadowToast.getTextOfLatestToast());

        // With a plugin listener registered that returns true, the ad view is left without a play
        // config.
        ComponentsManager.register(AdPluginListener.class, (view, config) -> true);
        presenter = bind(VIDEO_AD);
        ShadowLooper.idleMainLooper();
        assertNull(((FeedVideoItemView) presenter.adView).videoPlayConfig);
    }

    @Test
    public void noAdLeavesHeaderHidden() throws Exception {
        // An empty list, no answer, text that is not JSON, and a template of content type 2 must
        // all leave the header hidden and empty.
        for (String answer : new String[] {"{\"adTemplateList\":[]}", null, "not json",
                "{\"adTemplateList\":[{\"contentType\":2}]}"}) {
            NewsAdPresenter presenter = bind(answer);
            ShadowLooper.idleMainLooper();
            // The answer is passed as the message so that a failure names the case.
            assertEquals(answer, View.GONE, presenter.headerView.getVisibility());
            assertEquals(0, presenter.adContainer.getChildCount());
        }
    }

    @Test
    public void unbindCancelsRequestAndReleasesAd() throws Exception {
        NewsAdPresenter pending = bind(VIDEO_AD);
        // Unbinding before the looper runs drops the pending answer, so no ad view is ever added.
        pending.unbind();
        ShadowLooper.idleMainLooper();
        assertEquals(0, pending.adContainer.getChildCount());

        NewsAdPresenter shown = bind(VIDEO_AD);
        ShadowLooper.idleMainLooper();
        // Unbinding after display clears the view's template, so a dislike click shows no toast.
        shown.unbind();
        shown.adView.findViewById(R.id.ksad_ad_dislike).performClick();
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shown.adView.mAdTemplate);
    }
}
