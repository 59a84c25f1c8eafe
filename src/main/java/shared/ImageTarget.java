package shared;

import com.bumptech.glide.request.target.Target;

/**
 * A Glide target that the caller fills in: it gets the loaded image.
 */
public abstract class ImageTarget<T> implements Target<T> {
}
