/*
 * Loads one ad into a header of the news list and shows it there. onCreate inflates the header and
 * finds its container. onBind adds the hidden header to the list, builds a request from the entry
 * template's scene, photo and author, and sends it. On a non-empty result it builds, binds and
 * reveals an item view on the UI thread. onUnbind cancels the request and releases the shown view.
 */
package com.kwad.components.ct.horizontal.news.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwad.components.ad.plugin.AdPluginListener;
import com.kwad.components.core.request.AdRequest;
import com.kwad.components.core.request.kwai.AdRequestConfig;
import com.kwad.components.core.request.kwai.AdRequestParams;
import com.kwad.components.core.widget.AdView;
import com.kwad.components.ct.horizontal.feed.FeedAdapter;
import com.kwad.components.ct.horizontal.feed.item.FeedVideoItemView;
import com.kwad.components.ct.horizontal.news.base.NewsPresenterBase;
import com.kwad.components.ct.response.kwai.CtAdResultHelper;
import com.kwad.components.ct.response.model.CtAdResultData;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.components.ComponentsManager;
import com.kwad.sdk.core.network.AdRequestTask;
import com.kwad.sdk.core.network.RequestCallback;
import com.kwad.sdk.utils.ThreadUtils;
import com.kwad.sdk.utils.ToastUtils;
import com.kwad.sdk.view.kwai.ViewInflater;

import org.json.JSONObject;

import java.util.Iterator;

public final class NewsAdPresenter extends NewsPresenterBase {
    /**
     * Pending request task, kept so onUnbind can cancel it; null until onBind first runs.
     */
    private AdRequestTask<AdRequest, CtAdResultData> adRequest;
    /**
     * Entry template of the news page, taken from the presenter on each bind; its photo info
     * supplies the request params.
     */
    private CtAdTemplate mAdTemplate;

    /**
     * Container inside headerView that holds the ad item view; it is emptied before each new view
     * is added.
     */
    public FrameLayout adContainer;
    public View headerView;
    public FeedAdapter feedAdapter;
    /**
     * Built once per presenter, then handed to the ad view either through the plugin listener or
     * directly to a video item view.
     */
    public final KsAdVideoPlayConfig playConfig = new KsAdVideoPlayConfig.Builder().build();

    /**
     * Last ad item view created from a result. It stays null if no created view was an AdView, and
     * onUnbind releases it.
     */
    public AdView adView;

    @Override
    public final void onBind() {
        super.onBind();
        // The header stays hidden until an ad is bound, so an empty result leaves no blank gap at
        // the top of the list. onCreate must have run first, since headerView is inflated there.
        this.headerView.setVisibility(View.GONE);
        this.presenter.headerFooterAdapter.addHeaderView(headerView);
        this.mAdTemplate = this.presenter.mEntryAdTemplate;
        final AdRequestConfig requestConfig = new AdRequestConfig(this.presenter.mSceneImpl);
        requestConfig.pageScene = this.presenter.mSceneImpl.getPageScene();
        requestConfig.posId = 109L;
        requestConfig.sdkExtraData = CtAdResultHelper.getSdkExtraData(this.presenter.mEntryAdTemplate);
        CtPhotoInfo photoInfo = this.mAdTemplate.photoInfo;
        final AdRequestParams adRequestParams = new AdRequestParams();
        adRequestParams.photoId = photoInfo.baseInfo.photoId;
        adRequestParams.authorId = photoInfo.authorInfo.authorId;
        // The task builds the request from the captured config and params and turns the response
        // body into CtAdResultData.
        this.adRequest = new AdRequestTask<AdRequest, CtAdResultData>() {
            @NonNull
            @Override
            public final AdRequest createRequest() {
                return new AdRequest(requestConfig, adRequestParams);
            }

            @NonNull
            @Override
            public final CtAdResultData parseData(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    CtAdResultData resultData = new CtAdResultData(requestConfig.scene);
                    resultData.parseJson(jsonObject);
                    // Every parsed template gets mIsFromContent set to true before the data
                    // reaches the callback.
                    if (resultData.getCtAdTemplateList().size() > 0) {
                        Iterator<CtAdTemplate> it = resultData.getCtAdTemplateList().iterator();
                        while (it.hasNext()) {
                            it.next().mIsFromContent = true;
                        }
                    }
                    return resultData;
                } catch (Throwable throwable) {
                    // Parse errors, including the checked JSONException, leave the method
                    // unchecked through sneakyThrow.
                    throw sneakyThrow(throwable);
                }
            }
        };
        // Only the success path shows anything; nothing else here reveals the header.
        this.adRequest.request(new RequestCallback<AdRequest, CtAdResultData>() {
            @Override
            public final void onSuccess(@NonNull AdRequest baseRequest, @NonNull final CtAdResultData resultData) {
                if (!resultData.isAdResultDataEmpty()) {
                    // View work is posted to the UI thread because the callback may arrive on
                    // another thread.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            NewsAdPresenter newsAdPresenter = NewsAdPresenter.this;
                            CtAdTemplate template = resultData.getCtAdTemplateList().get(0);
                            // Only the first template is shown; its item view type picks which
                            // feed item layout is created inside adContainer.
                            View view = FeedAdapter.createItemView(newsAdPresenter.adContainer, FeedAdapter.getItemViewType(template));
                            // A view that is not an AdView leaves adView unchanged, so the branch
                            // below may reuse an earlier view or skip showing.
                            if (view instanceof AdView) {
                                newsAdPresenter.adView = (AdView) view;
                            }
                            if (NewsAdPresenter.this.adView != null) {
                                // Clears any earlier ad before adding the new one, so rebinding
                                // does not stack views.
                                NewsAdPresenter.this.adContainer.removeAllViews();
                                NewsAdPresenter.this.adContainer.addView(NewsAdPresenter.this.adView);
                                NewsAdPresenter.this.adView.bindView(template);
                                NewsAdPresenter.this.headerView.setVisibility(View.VISIBLE);
                                AdPluginListener adPluginListener = ComponentsManager.get(AdPluginListener.class);
                                AdView adView = NewsAdPresenter.this.adView;
                                // A plugin listener that accepts the config takes over. Otherwise,
                                // or when none is registered, a FeedVideoItemView gets the config
                                // directly and other view types get none.
                                if (adPluginListener == null || !adPluginListener.applyPlayConfig(adView, NewsAdPresenter.this.playConfig)) {
                                    if (NewsAdPresenter.this.adView instanceof FeedVideoItemView) {
                                        ((FeedVideoItemView) NewsAdPresenter.this.adView).setVideoPlayConfig(NewsAdPresenter.this.playConfig);
                                    }
                                }
                                if (NewsAdPresenter.this.adView != null) {
                                    NewsAdPresenter.this.adView.setInnerAdInteractionListener(new AdView.AdInteractionListener() {
                                        @Override
                                        public final void onAdShow() {
                                        }

                                        @Override
                                        public final void onAdClicked() {
                                        }

                                        @Override
                                        public final void onDislikeClicked() {
                                            // A dislike shows only a confirmation toast; show,
                                            // click and download-dialog events are ignored.
                                            ToastUtils.showToast(NewsAdPresenter.this.getContext(), "操作成功，将减少此类推荐");
                                        }

                                        @Override
                                        public final void onDownloadTipsDialogShow() {
                                        }

                                        @Override
                                        public final void onDownloadTipsDialogDismiss() {
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Inflated against the root view without attaching; onBind adds it to the list as a
        // header.
        this.headerView = ViewInflater.inflate((ViewGroup) this.mRootView, R.layout.ksad_news_header_ad_layout, false);
        this.adContainer = this.headerView.findViewById(R.id.ksad_news_ad_container);
        this.feedAdapter = new FeedAdapter();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        if (this.adRequest != null) {
            this.adRequest.cancel();
        }
        if (this.adView != null) {
            this.adView.release();
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
