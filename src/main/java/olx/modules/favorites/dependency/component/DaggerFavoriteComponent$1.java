/*
 * Supplies the application Context by asking the given AppComponent again on every get() instead
 * of keeping it. A null from getAppContext fails at once with a NullPointerException carrying the
 * quoted message.
 */
package olx.modules.favorites.dependency.component;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.dependency.components.AppComponent;

class DaggerFavoriteComponent$1
    implements Factory<Context> {
  private AppComponent appComponent;

  DaggerFavoriteComponent$1(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
  }
}
