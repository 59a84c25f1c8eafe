/*
 * Both ids start at 0, and AdRequest sends them as they stand.
 */
package com.kwad.components.core.request.kwai;

/** The content an ad request is made for: the photo and its author. */
public class AdRequestParams {
    public long photoId;
    public long authorId;
}
