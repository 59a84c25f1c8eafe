/*
 * transformOf builds fresh options and applies the given transformation, returning the subclass
 * type so callers need no cast.
 */
package shared;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options built from one transformation.
 */
public final class ImageRequestOptions extends RequestOptions {

    public static ImageRequestOptions transformOf(BitmapTransformation transformation) {
        ImageRequestOptions options = new ImageRequestOptions();
        options.transform(transformation);
        return options;
    }
}
