/*
 * Inflates ad_native_default with no parent, so the root's layout attributes from the XML are
 * dropped and the caller has to attach the view itself.
 */
package shared;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import appres.main.gen.values.R;

/**
 * The default native ad layout: image, icon, title, description, bottom bar and close button.
 */
public class DefaultAdLayout {

    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.ad_native_default, null);
    }
}
