/*
 * Adapts the app component into a Context provider: each get() asks it for the app context afresh,
 * and Preconditions throws NullPointerException with a fixed message when that context is null.
 */
package olx.modules.promote.dependency.component;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.dependency.components.AppComponent;

class DaggerPromoComponent$1
  implements Factory
{
  private AppComponent appComponent;

  DaggerPromoComponent$1(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get()
  {
    return getContext();
  }

  public Context getContext()
  {
    return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
  }
}
