/*
 * Presenters form a tree: a page adds children, then create hands the root view down the tree and
 * bind hands one caller context down, each parent before its children; unbind runs children first
 * and this presenter last, the reverse of bind. The view and context helpers need the root view
 * that create sets, so they fail before it.
 */
package com.kwad.sdk.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One piece of a page's logic on a root view. create() finds the views, bind() hands the caller
 * context, unbind() lets go of it; each runs this presenter, then its children in the order added.
 */
public class Presenter {
    private final List<Presenter> children = new ArrayList<>();
    public View mRootView;
    public Object callerContext;

    public final void addPresenter(Presenter presenter) {
        // Add children before create, since create and bind reach only the children present when
        // they run.
        children.add(presenter);
    }

    public final void create(View rootView) {
        mRootView = rootView;
        onCreate();
        for (Presenter child : children) {
            child.create(rootView);
        }
    }

    public final void bind(Object callerContext) {
        this.callerContext = callerContext;
        onBind();
        for (Presenter child : children) {
            child.bind(callerContext);
        }
    }

    public final void unbind() {
        for (Presenter child : children) {
            child.unbind();
        }
        onUnbind();
    }

    protected void onCreate() {
    }

    protected void onBind() {
    }

    protected void onUnbind() {
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T findViewById(int id) {
        return (T) mRootView.findViewById(id);
    }

    public final Context getContext() {
        return mRootView.getContext();
    }

    public final Activity getActivity() {
        Context context = getContext();
        // Climbs the ContextWrapper chain until it finds an Activity; a chain ending in a plain
        // Context yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
