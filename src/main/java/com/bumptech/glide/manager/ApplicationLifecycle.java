/*
 * A Lifecycle that is always started. Each added listener gets onStart at once, and because no
 * listener is kept, removal has nothing to do and no stop or destroy is ever sent.
 */
package com.bumptech.glide.manager;

import androidx.annotation.NonNull;

class ApplicationLifecycle implements Lifecycle {
  public ApplicationLifecycle() { }

  @Override
  public void addListener(@NonNull LifecycleListener listener) {
    listener.onStart();
  }

  @Override
  public void removeListener(@NonNull LifecycleListener listener) {
    // Do nothing.
  }
}
