/*
 * Fills one tube card in a channel list. onCreate looks up the name, description, cover and
 * play-count views and wraps this presenter in a theme listener. onBind registers that wrapper,
 * applies the style's text colours, sets the card to a third of the usable screen width and fills
 * the views from the TubeInfo held by the caller context. onUnbind removes the wrapper. A static
 * block builds the cover image options shared by every card.
 */
package com.kwad.components.ct.tube.channel.card;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.theme.ComponentRegistry;
import com.kwad.components.ct.theme.ThemeChangeListener;
import com.kwad.components.ct.theme.ThemeListenerWrapper;
import com.kwad.components.ct.theme.ThemeViewHelper;
import com.kwad.components.ct.tube.channel.kwai.TubeChannelCallerContext;
import com.kwad.components.ct.tube.style.TubeStyleConfig;
import com.kwad.components.ct.tube.style.TubeStyleManager;
import com.kwad.components.ct.tube.util.TubeTextUtils;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.imageloader.core.DisplayImageOptionsCompat;
import com.kwad.sdk.core.page.widget.RoundAngleImageView;
import com.kwad.sdk.util.kwai.ViewUtils;

public final class TubeItemPresenter extends BaseTubeItemPresenter implements ThemeChangeListener {

    /**
     * Built once in the static block and shared by all instances: RGB_565 bitmaps, cached on disk
     * and in memory, with one placeholder for loading, an empty URL and a failed load.
     */
    public static DisplayImageOptionsCompat coverDisplayOptions;
    private RoundAngleImageView coverView;
    private TextView descView;
    private ThemeListenerWrapper<TubeItemPresenter> eventListener;
    private TextView nameView;
    private TextView playCountView;

    /**
     * The getComponent result is not used; the colours come from the static
     * TubeStyleManager.getStyle, which builds a fresh config on every call, so this runs twice per
     * bind.
     */
    private static TubeStyleConfig getTubeStyle() {
        ComponentRegistry.getInstance().getComponent(TubeStyleManager.class);
        return TubeStyleManager.getStyle();
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Needs onCreate to have run so eventListener exists; the matching removeListener is in
        // onUnbind.
        ComponentRegistry.getInstance().addListener(this.eventListener);
        ThemeViewHelper.setTextColor(this.nameView, getTubeStyle().itemNameTextColor);
        ThemeViewHelper.setTextColor(this.descView, getTubeStyle().itemDescTextColor);
        // callerContext must be a TubeChannelCallerContext whose data is a TubeInfo, otherwise the
        // casts throw ClassCastException.
        TubeInfo tubeInfo = (TubeInfo) ((TubeChannelCallerContext) callerContext).data;
        // Three covers per row with 48dp of total horizontal spacing
        int width = (ViewUtils.getScreenSize(getActivity()).getWidth()
                - ViewUtils.dip2px(getActivity(), 48.0f)) / 3;
        // If the screen is 1080 px wide and 48 dp converts to 144 px, each card is (1080 - 144) /
        // 3 = 312 px; integer division drops any remainder.
        ViewUtils.setViewWidth(this.mRootView, width);
        this.coverView.setRadius(ViewUtils.dip2px(getContext(), 4.0f));
        this.nameView.setText(tubeInfo.name);
        this.descView.setText(TubeTextUtils.getEpisodeDesc(tubeInfo.isFinished, tubeInfo.totalEpisodeCount));
        this.playCountView.setText(TubeTextUtils.formatViewCount(tubeInfo.viewCount));
        KSImageLoader.loadImage(this.coverView, tubeInfo.coverUrl, coverDisplayOptions);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.nameView = findViewById(R.id.ksad_tube_name);
        this.descView = findViewById(R.id.ksad_tube_desc);
        this.coverView = findViewById(R.id.ksad_tube_cover);
        this.playCountView = findViewById(R.id.ksad_tube_play_count);
        // The wrapper holds this presenter, which implements ThemeChangeListener, so the registry
        // can reach it once it is added in onBind.
        this.eventListener = new ThemeListenerWrapper(this);
    }

    /**
     * Cards do nothing when their position changes.
     */
    @Override
    public final void onPositionChanged(int position) {
    }

    @Override
    public final void onUnbind() {
        // Pairs with the addListener call in onBind so an unbound card stays out of the registry's
        // listeners.
        ComponentRegistry.getInstance().removeListener(this.eventListener);
        super.onUnbind();
    }

    static {
        DisplayImageOptionsCompat.Builder builder = new DisplayImageOptionsCompat.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).cacheInMemory(true);
        int placeholder = R.drawable.ksad_tube_cover_bg;
        coverDisplayOptions = builder.showImageOnLoading(placeholder).showImageForEmptyUri(placeholder).showImageOnFail(placeholder).build();
    }
}
