package com.kwad.components.ct.profile.home;

/** Part of an author's profile home page state (ProfileHomeContext). */
public class ProfileHomeHelper {
}
