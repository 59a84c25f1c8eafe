/*
 * Stand-in for androidx's Fragment: its AAR needs resources that Debian's aapt can't build. The
 * project only hands it on, so it has no members.
 */
package androidx.fragment.app;

/**
 * Empty, unlike androidx's Fragment.
 */
public class Fragment {
}
