/*
 * Declares the four events an ad view host reports: close, an error with a code and message, show,
 * and click.
 */
package adkit.sdk.api.view.feed.host;

/**
 * Hosts of an ad view tell what happens to the ad through an AdViewCallback.
 */
public interface AdViewHost {

    interface AdViewCallback {
        void onClose();

        void onError(int code, String msg);

        void onAdShow();

        void onClick();
    }
}
