/*
 * Reports success with no payload, or failure with a message.
 */
package cui;

/**
 * The outcome of a ringtone or wallpaper setting.
 */
public interface ResultCallback {
    void onSuccess();

    void onFailure(String message);
}
