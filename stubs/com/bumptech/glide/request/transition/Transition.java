/*
 * Stand-in for Glide's Transition: how a delivered resource is shown; this stand-in has none.
 */
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
