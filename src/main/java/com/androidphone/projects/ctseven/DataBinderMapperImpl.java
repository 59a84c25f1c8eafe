/*
 * Maps an included layout's id to a new binding over that included root view; only one layout is
 * known here.
 */
package com.androidphone.projects.ctseven;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.ui.common.databinding.IncludedViewBinding;

/**
 * The app's layouts that are bound when included: a layout id to its binding over the included root.
 */
public final class DataBinderMapperImpl {

    private DataBinderMapperImpl() {
    }

    public static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.apcu3ld_kin) {
            return new IncludedViewBinding(bindingComponent, view);
        }
        // Any other layout id gets null, and no binding is made.
        return null;
    }
}
