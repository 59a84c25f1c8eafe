/*
 * A mutable data holder whose package-private fields can only be written from package shared, as
 * AdItem.setContent does; source, actionText, expressView and interactionType have no getter here.
 */
package shared;

import android.view.View;

import java.util.List;

/**
 * What one ad shows: its texts, images and the SDK's own ad object.
 */
public class AdContent {
    String title;
    String description;
    String source;
    String imageUrl;
    List<String> imageList;
    String actionText;
    View expressView;
    int interactionType;
    Object nativeAd;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The icon or logo url.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public Object getNativeAd() {
        return nativeAd;
    }
}
