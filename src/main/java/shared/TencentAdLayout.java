/*
 * Like the other layout classes, inflates its layout, ad_native_tencent, with no parent and leaves
 * the caller to add it to a container.
 */
package shared;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import appres.main.gen.values.R;

/**
 * Tencent's native ad layout: the default one inside a NativeAdContainer (ad_native_container).
 */
public class TencentAdLayout {

    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.ad_native_tencent, null);
    }
}
