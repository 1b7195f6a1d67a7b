/*
 * Supplies the application Context to the listing graph by asking the AppComponent on every get().
 * Nothing is cached, and a null context fails with a NullPointerException carrying the message
 * below.
 */
package olx.modules.myads.dependency.components;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.dependency.components.AppComponent;

class DaggerMyAdListingComponent$1 implements Factory<Context> {
  private AppComponent appComponent;

  DaggerMyAdListingComponent$1(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
  }
}
