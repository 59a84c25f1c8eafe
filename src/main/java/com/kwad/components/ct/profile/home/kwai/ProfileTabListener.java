package com.kwad.components.ct.profile.home.kwai;

/** Hears the tabs of an author's profile home page. */
public interface ProfileTabListener {
}
