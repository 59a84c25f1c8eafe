/*
 * A Runnable that captures a group and a view and, when run, passes both to
 * AdLoader.dispatchReplaceChild, so the replacement can be posted and done later.
 */
package cui;

import android.view.View;
import android.view.ViewGroup;

import ads.core.loader.AdLoader;

/**
 * Makes a view the group's only child (AdLoader.dispatchReplaceChild).
 */
public final class AddViewTask implements Runnable {
    private final ViewGroup group;
    private final View view;

    public AddViewTask(ViewGroup group, View view) {
        this.group = group;
        this.view = view;
    }

    @Override
    public void run() {
        AdLoader.dispatchReplaceChild(group, view);
    }
}
