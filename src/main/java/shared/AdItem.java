/*
 * The base for a loaded ad: subclasses such as cui.AdInfo set the protected platform and slot id,
 * and setContent fills the one AdContent that each instance owns; view code reads them through
 * getType, getTag and getContent.
 */
package shared;

import android.view.View;

import java.util.List;

/**
 * One ad as the ad views read it: the SDK platform it came from, its slot and its content.
 */
public class AdItem {
    protected int platform;
    protected String slotId;
    protected String sdkName;
    /**
     * Final and created with the item, so getContent never returns null, and setContent overwrites
     * this one object's fields in place, where every holder of it sees the change.
     */
    protected final AdContent content = new AdContent();

    /**
     * The SDK platform, 0 to 7.
     */
    public int getType() {
        return platform;
    }

    /**
     * The slot id.
     */
    public String getTag() {
        return slotId;
    }

    public String getSdkName() {
        return sdkName;
    }

    public AdContent getContent() {
        return content;
    }

    public void setContent(String title, String description, String source, String logo,
                           List<String> imageUrls, String actionText, View expressView,
                           int interactionType, Object nativeAd) {
        content.title = title;
        content.description = description;
        content.source = source;
        content.imageUrl = logo;
        content.imageList = imageUrls;
        content.actionText = actionText;
        content.expressView = expressView;
        content.interactionType = interactionType;
        content.nativeAd = nativeAd;
    }
}
