/*
 * Stand-in for GroMore's view binder: the ids of a native ad layout's parts.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
    public final int layoutId;
    public int titleId;
    public int mainImageId;
    public int descriptionTextId;
    public int iconImageId;
    public int callToActionId;

    GMViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Only these five ids are kept, while GroMore's builder also takes others, such as the source,
     * logo and media view ids.
     */
    public static class Builder {
        private final GMViewBinder binder;

        public Builder(int layoutId) {
            binder = new GMViewBinder(layoutId);
        }

        public Builder titleId(int id) {
            binder.titleId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            binder.mainImageId = id;
            return this;
        }

        public Builder descriptionTextId(int id) {
            binder.descriptionTextId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            binder.iconImageId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            binder.callToActionId = id;
            return this;
        }

        public GMViewBinder build() {
            return binder;
        }
    }
}
