/*
 * Builds a full-width native ad card and wires it to whichever ad SDK delivered the ad.
 * Construction picks a layout by view type, and init looks up the child views once. bindAd then
 * fills the icon, image, title and description from an AdItem and casts the item's native ad
 * object according to its type code. It registers the card's views with that object and turns the
 * SDK's show and click callbacks into calls on the host listener and on AdReporter. The listener
 * field is shared state read at event time, so setListener should run before events arrive, and
 * clearListener stops host notifications without unregistering anything.
 */
package ads.feed.ui.widget.nativead;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adsgreat.base.core.AdvanceNative;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.Transition;
import com.bykv.vk.openvk.TTNtObject;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.kwad.sdk.api.KsNativeAd;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import shared.AdContent;
import shared.AdItem;
import shared.AdReporter;
import shared.CornerRadiusTransform;
import shared.DefaultAdLayout;
import shared.GroMoreAdLayout;
import shared.ImageRequestOptions;
import shared.ImageTarget;
import cui.ScreenUtils;
import shared.TencentAdLayout;

import java.util.ArrayList;
import java.util.List;

import adkit.sdk.api.view.feed.host.AdViewHost;

import appres.main.gen.values.R;

/**
 * Card view whose public fields are assigned by init from the layout built in createLayout; bindAd
 * and the animation and clear methods use these fields directly.
 */
public class AdNativeView extends LinearLayout {
    public RelativeLayout rootLayout;
    public RelativeLayout adContainer;
    public ImageView mainImage, secondaryImage, closeButton;
    public TextView descriptionText, titleText;
    public LinearLayout bottomBar;
    /**
     * Host callback assigned by setListener and nulled by clearListener; SDK callbacks read it
     * only when they fire, so clearing it after bindAd still silences later host events while
     * AdReporter reporting goes on.
     */
    public AdViewHost.AdViewCallback listener;
    public View topBackground;
    public View adView;

    public AdNativeView(Context context, int viewType) {
        this(context, null, viewType);
    }

    /**
     * Passes 0 as the default style, and runs init before returning so every view field is
     * assigned before bindAd can be called.
     */
    public AdNativeView(Context context, AttributeSet attrs, int viewType) {
        super(context, attrs, 0);
        init(context, viewType);
    }

    /**
     * The layout must be created and attached before any lookup, since every field comes from
     * adView.findViewById; bindAd dereferences these fields without null checks, so each id must
     * exist in every layout createLayout can return.
     */
    public void init(Context context, int viewType) {
        adView = createLayout(context, viewType);
        addView(adView);
        rootLayout = adView.findViewById(R.id.ad_root);
        classTag();
        // Top padding equal to the status bar height pushes the card content below the status bar
        // when the view is drawn edge to edge.
        rootLayout.setPadding(0, ScreenUtils.getStatusBarHeight(context), 0, 0);
        pauseMid();
        topBackground = adView.findViewById(R.id.ad_top_background);
        bottomBar = adView.findViewById(R.id.ad_bottom_bar);
        mainImage = adView.findViewById(R.id.ad_icon);
        secondaryImage = adView.findViewById(R.id.ad_image);
        pauseLong();
        titleText = adView.findViewById(R.id.ad_title);
        getSimpleTag();
        descriptionText = adView.findViewById(R.id.ad_description);
        adContainer = adView.findViewById(R.id.ad_content);
        closeButton = adView.findViewById(R.id.ad_close);
    }

    /**
     * Chooses the layout by view type: 1 gives TencentAdLayout, 7 gives GroMoreAdLayout, and any
     * other value, such as 3, gives DefaultAdLayout. bindAd's type 1 branch looks up
     * R.id.ad_native_container in adView, and its type 7 branch binds views by id, so the matching
     * layouts need those ids.
     */
    private View createLayout(Context context, int viewType) {
        if (1 == viewType) {
            TencentAdLayout tencentLayout = new TencentAdLayout();
            return tencentLayout.createView(context);
        } else if (7 == viewType) {
            GroMoreAdLayout groMoreLayout = new GroMoreAdLayout();
            return groMoreLayout.createView(context);
        } else {
            DefaultAdLayout defaultLayout = new DefaultAdLayout();
            return defaultLayout.createView(context);
        }
    }


    /**
     * The argument is a color resource id, not an ARGB value; it is resolved through the view's
     * resources before being applied to the top background.
     */
    public void setTopColor(int color) {
        topBackground.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * 绑定广告
     */
    public void bindAd(Context context, String key, AdItem ad) {
        // A null item leaves the view untouched and registers nothing with any SDK.
        if (null == ad) {
            return;
        }
        // The type code picks the SDK branch below and, through mapAdType, the code sent with
        // every show and click report; the tag is passed through to those reports unchanged.
        int type = ad.getType();
        pauseLong();
        String tag = ad.getTag();
        getSimpleTag();
        ad.getSdkName();
        // The content is used without a null check, so every bound item must carry one.
        AdContent content = ad.getContent();
        String main = content.getImageUrl();
        List<String> secondary = content.getImageList();
        getSimpleTag();
        String desc = content.getDescription();
        String title = content.getTitle();
        // Icon source order: imageUrl if non-empty, otherwise the first entry of imageList,
        // otherwise a bundled logo for the type. Example: imageUrl "" and imageList ["a"] loads
        // "a" into the icon with a 45 corner-radius transform and, further down, also into
        // secondaryImage.
        if (TextUtils.isEmpty(main) && (secondary == null || secondary.isEmpty())) {
            setLogoByType(type, mainImage);
        } else {
            if (!TextUtils.isEmpty(main)) {
                RequestBuilder request = com.bumptech.glide.Glide.with(context).load(main);
                CornerRadiusTransform corners = new CornerRadiusTransform(45);
                getSimpleTag();
                pauseLong();
                doubleTagOf();
                pauseMid();
                pauseMid();
                pauseMid();
                doubleTagOf();
                pauseMid();
                request.apply(ImageRequestOptions.transformOf(corners)).into(mainImage);
            } else {
                String main1 = secondary.get(0);
                RequestBuilder request = com.bumptech.glide.Glide.with(context).load(main1);
                CornerRadiusTransform corners = new CornerRadiusTransform(45);
                doubleTagOf();
                request.apply(ImageRequestOptions.transformOf(corners)).into(mainImage);
            }
        }
        // The large image takes only the first list entry, through a custom target that sets the
        // drawable when loading finishes; onLoadCleared does nothing, so an empty first entry or a
        // cleared load leaves the previous drawable in place.
        if (secondary != null) {
            getSimpleTag();
            if (!secondary.isEmpty()) {
                String s = secondary.get(0);
                if (!TextUtils.isEmpty(s)) {
                    com.bumptech.glide.Glide.with(context).load(s).into(new ImageTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            secondaryImage.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            }
        }
        // Empty title or description leaves whatever text the TextView already held, which matters
        // when the view is bound again.
        if (!TextUtils.isEmpty(title)) {
            pauseLong();
            pauseLong();
            titleText.setText(title);
        }
        if (!TextUtils.isEmpty(desc)) {
            getSimpleTag();
            descriptionText.setText(desc);
        }
        // Shared click list used by the type 0, 1, 4 and 7 branches; type 2 registers the whole
        // adView instead, and type 6 uses a plain click listener.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(mainImage);
        pauseLong();
        clickViews.add(secondaryImage);
        clickViews.add(descriptionText);
        clickViews.add(titleText);
        clickViews.add(bottomBar);
        clickViews.add(adContainer);
        // Closing only notifies the host listener; nothing is sent to AdReporter.
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        // Type 0 expects the native ad to be a TTNtObject, and any other object throws
        // ClassCastException. The creative list leaves out titleText and bottomBar, and since
        // onClicked is empty, only creative clicks are reported.
        if (type == 0) {
            TTNtObject ttNtObject = (TTNtObject) content.getNativeAd();
            List<View> creativeViews = new ArrayList<>();
            creativeViews.add(secondaryImage);
            creativeViews.add(mainImage);
            creativeViews.add(descriptionText);
            doubleTagOf();
            classTag();
            creativeViews.add(adContainer);
            doubleTagOf();
            pauseMid();
            ttNtObject.registerViewForInteraction(rootLayout, clickViews, creativeViews, new TTNtObject.AdInteractionListener() {
                @Override
                public void onCreativeClick(View view, TTNtObject clickedWidget) {
                    reportClick(key, type, tag);
                }

                @Override
                public void onShow(TTNtObject shownWidget) {
                    reportShow(key, type, tag);
                }

                @Override
                public void onClicked(View view, TTNtObject clickedWidget) {

                }
            });
        } else if (1 == type) {
            getSimpleTag();
            // Type 1 binds the card through the NativeAdContainer found in adView, passes null
            // layout params, and forwards SDK errors to the host as code and message.
            NativeAdContainer container = adView.findViewById(R.id.ad_native_container);
            NativeUnifiedADData adData = (NativeUnifiedADData) content.getNativeAd();
            pauseLong();
            doubleTagOf();
            getSimpleTag();
            adData.bindAdToView(getContext(), container, null, clickViews);
            adData.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADClicked() {
                    reportClick(key, type, tag);
                }

                @Override
                public void onADError(AdError error) {
                    if (listener != null) {
                        listener.onError(error.getErrorCode(), error.getErrorMsg());
                    }
                }

                @Override
                public void onADExposed() {
                    reportShow(key, type, tag);
                }

                @Override
                public void onADStatusChanged() {

                }
            });
        } else if (2 == type) {
            // Type 2 registers the entire adView as both the click area and the creative area, so
            // the shared clickViews list is not used here.
            NativeResponse adData = (NativeResponse) content.getNativeAd();
            List<View> clickViewsBeh = new ArrayList<View>();
            clickViewsBeh.add(adView);
            adData.registerViewForInteraction(adView, clickViewsBeh, clickViewsBeh,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onADExposureFailed(int i) {

                        }

                        @Override
                        public void onADStatusChanged() {

                        }

                        @Override
                        public void onAdUnionClick() {

                        }

                        @Override
                        public void onADExposed() {
                            reportShow(key, type, tag);
                        }

                        @Override
                        public void onAdClick() {
                            reportClick(key, type, tag);
                        }
                    }
            );
            // Besides the SDK's onAdClick report, a click on adView also calls the host's onClick
            // directly, without going through AdReporter.
            adView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick();
                    }
                }
            });
        } else if (4 == type) {
            classTag();
            getSimpleTag();
            KsNativeAd ksNativeAd = (KsNativeAd) content.getNativeAd();
            ksNativeAd.registerViewForInteraction(rootLayout, clickViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ad) {
                    reportClick(key, type, tag);
                }

                @Override
                public void onAdShow(KsNativeAd ad) {
                    reportShow(key, type, tag);
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener clickListener) {
                    return false;
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

            });
        } else if (5 == type) {

        } else if (6 == type) {
            // Type 6 reports a show as soon as bindAd runs rather than on an SDK exposure
            // callback. Each click on adView registers rootLayout as the click area with
            // AdvanceNative and then reports the click.
            reportShow(key, type, tag);
            classTag();
            AdvanceNative advanceNative = (AdvanceNative) content.getNativeAd();
            pauseLong();
            adView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    advanceNative.registeADClickArea(rootLayout);
                    reportClick(key, type, tag);
                }
            });
        } else if (7 == type) {
            // Type 7 sets the event listener before registerView, with clickViews as the click
            // list and this local list as the creative list.
            GMNativeAd gmNativeAd = (GMNativeAd) content.getNativeAd();
            pauseLong();
            ArrayList<View> clickView = new ArrayList<>();
            pauseMid();
            clickView.add(secondaryImage);
            pauseLong();
            clickView.add(mainImage);
            pauseMid();
            clickView.add(descriptionText);
            clickView.add(adContainer);
            gmNativeAd.setNativeAdListener(new GMNativeAdListener() {
                @Override
                public void onAdClick() {
                    reportClick(key, type, tag);
                }

                @Override
                public void onAdShow() {
                    reportShow(key, type, tag);
                }
            });
            doubleTagOf();
            pauseMid();
            doubleTagOf();
            pauseMid();
            doubleTagOf();
            pauseLong();
            // The binder maps layout ids to ad fields, including R.id.ad_action, which init never
            // looks up, so only the GroMore layout needs to provide it.
            GMViewBinder viewBinder = new GMViewBinder.Builder(R.id.ad_root)
                    .titleId(R.id.ad_title)
                    .mainImageId(R.id.ad_image)
                    .descriptionTextId(R.id.ad_description)
                    .iconImageId(R.id.ad_icon)
                    .callToActionId(R.id.ad_action)
                    .build();
            gmNativeAd.registerView(rootLayout,
                    clickViews,
                    clickView,
                    viewBinder);
        }
    }

    /**
     * Only type codes 0 to 5 have a bundled logo; for 6, 7 or any other code, the image keeps
     * whatever it showed before.
     */
    private void setLogoByType(int adType, ImageView imageView) {
        if (adType == 0) {
            imageView.setImageResource(R.drawable.ad_logo_type0);
        } else if (1 == adType) {
            imageView.setImageResource(R.drawable.ad_logo_type1);
        } else if (3 == adType) {
            imageView.setImageResource(R.drawable.ad_logo_type3);
        } else if (4 == adType) {
            imageView.setImageResource(R.drawable.ad_logo_type4);
        } else if (2 == adType) {
            imageView.setImageResource(R.drawable.ad_logo_type2);
        } else if (5 == adType) {
            imageView.setImageResource(R.drawable.ad_logo_type5);
        }
    }

    public void setListener(AdViewHost.AdViewCallback listener) {
        this.listener = listener;
    }

    /**
     * Loads R.anim.ad_enter and runs it on adContainer only, so the status-bar padding and top
     * background do not animate.
     */
    public void playEnterAnimation(Context context) {
        Animation inAnim = AnimationUtils.loadAnimation(context, R.anim.ad_enter);
        adContainer.startAnimation(inAnim);
    }

    public void clearListener() {
        this.listener = null;
    }

    /**
     * setImageResource(0) removes the current drawable; the null check lets this run even if init
     * found no icon view.
     */
    public void clearMainImage() {
        if (mainImage != null) {
            mainImage.setImageResource(0);
        }
    }

    private String doubleTagOf() {
        classTag();
        Class<? extends AdNativeView> aClass = this.getClass();
        String name = aClass.getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return (name + name);
    }

    public String getSimpleTag() {
        doubleTagOf();
        Class<? extends AdNativeView> aClass = this.getClass();
        String name = aClass.getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return (name + name);
    }

    public String classTag() {
        Class<? extends AdNativeView> aClass = this.getClass();
        String name = aClass.getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return (name + name);
    }

    /**
     * The field is read once into a local so that the null check and the call use the same
     * reference even if clearListener runs in between. The host hears about the show even when the
     * key is empty; only the AdReporter call needs a key.
     */
    private void reportShow(String key, int type, String tag) {
        AdViewHost.AdViewCallback listener = this.listener;
        if (listener != null) {
            listener.onAdShow();
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }

        int adType = mapAdType(type);
        AdReporter.getInstance().reportShow(getContext(), key, adType, 10, tag);
    }

    /**
     * Same order as reportShow: host onClick first, then an AdReporter click with the mapped type
     * code, which is skipped when the key is null or empty.
     */
    private void reportClick(String key, int type, String tag) {
        AdViewHost.AdViewCallback listener = this.listener;
        if (listener != null) {
            listener.onClick();
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        int adType = mapAdType(type);
        AdReporter.getInstance().reportClick(getContext(), key, adType, 10, tag);
    }

    /**
     * Maps the ad type to the code used when reporting, -1 for unknown types.
     */
    public static int mapAdType(int type) {
        // Codes 0 to 5 map to 11 to 16, 6 maps to 18, 7 to 21, 9 to 22 and 8 to 23. For example,
        // mapAdType(6) returns 18 and mapAdType(10) returns -1; the values 17, 19 and 20 are never
        // produced.
        int result;

        if (type == 0) {
            result = 11;
        } else if (1 == type) {
            result = 12;
        } else if (2 == type) {
            result = 13;
        } else if (3 == type) {
            result = 14;
        } else if (4 == type) {
            result = 15;
        } else if (5 == type) {
            result = 16;
        } else if (6 == type) {
            result = 18;
        } else if (7 == type) {
            result = 21;
        } else if (9 == type) {
            result = 22;
        } else if (8 == type) {
            result = 23;
        } else {
            result = -1;
        }
        return result;

    }

    public void pauseMid() {
        for (int i = 0; i < 49; i++) {
        }
    }

    public void pauseLong() {
        for (int i = 0; i < 79; i++) {
        }
    }
}
