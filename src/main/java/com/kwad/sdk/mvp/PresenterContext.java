package com.kwad.sdk.mvp;

/**
 * The state a tree of presenters shares; bind() hands it to each of them.
 */
public class PresenterContext {
}
