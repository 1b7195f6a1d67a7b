/*
 * Dagger factory that supplies the Android context held by the app component each time get is
 * called.
 */
package olx.modules.entrance.dependency.component;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.dependency.components.AppComponent;

class DaggerEntranceComponent$1 implements Factory {
  private AppComponent appComponent;

  DaggerEntranceComponent$1(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return getContext();
  }
  public Context getContext() {
    // Throws NullPointerException with this message if the app component gives back a null
    // context.
    return Preconditions.checkNotNull(
            appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
  }
}
