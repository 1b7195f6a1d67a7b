/*
 * Dagger provider that fetches the application Context from the AppComponent each time get() is
 * called.
 */
package olx.modules.geolocation.dependency;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.dependency.components.AppComponent;

class DaggerGeolocationComponent$1 implements Factory<Context> {
  private AppComponent appComponent;

  DaggerGeolocationComponent$1(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Context get() {  
    // Throws a NullPointerException with this message if the AppComponent returns null, since the
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
  }
}
