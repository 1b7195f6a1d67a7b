/*
 * Adapts the application component's context into a Dagger Factory, so location bindings can
 * depend on Context. Each get() asks appComponent again; this class caches nothing.
 */
package olx.modules.location.dependency.components;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.dependency.components.AppComponent;

class DaggerLocationComponent$1 implements Factory<Context> {
  private AppComponent appComponent;

  DaggerLocationComponent$1(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Context get() {
    return getContext();
  }

  public Context getContext() {
    // Throws NullPointerException with this message when appComponent.getAppContext() returns null.
    return Preconditions.checkNotNull(
      appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
  }
}
