/*
 * Has the same shape as DefaultAdLayout but inflates ad_native_gromore; with no parent, the caller
 * attaches the view.
 */
package shared;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import appres.main.gen.values.R;

/**
 * GroMore's native ad layout: the default one plus a call-to-action (ad_action).
 */
public class GroMoreAdLayout {

    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.ad_native_gromore, null);
    }
}
