package com.kwad.components.ct.profile.home.kwai;

/** Hears an author's profile home page. */
public interface ProfilePageListener {
}
