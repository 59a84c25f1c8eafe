package com.bumptech.glide.manager;

import androidx.annotation.NonNull;

import cui.LifecycleListener;
import cui.LifecycleTarget;

class OooO0O0 implements LifecycleListener {
  public OooO0O0() { }

  @Override
  public void onStart(@NonNull LifecycleTarget target) {
    target.onStart();
  }

  @Override
  public void onDestroy(@NonNull LifecycleTarget target) {
    // Do nothing.
  }
}
