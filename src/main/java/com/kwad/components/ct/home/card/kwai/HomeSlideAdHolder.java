/*
 * Caller context for a home slide ad card item, carrying the slide view pager, an optional host
 * view and the home ad presenter.
 */
package com.kwad.components.ct.home.card.kwai;

import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.components.ct.detail.viewpager.SlidePlayViewPager;
import com.kwad.components.ct.home.card.HomeAdPresenter;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.lib.widget.kwai.recycler.RecyclerAdapter;

public final class HomeSlideAdHolder extends RecyclerAdapter.CallerContext<CtAdTemplate> {
    public SlidePlayViewPager viewPager;
    @Nullable
    public View hostView;
    public HomeAdPresenter homeAdPresenter;
}
