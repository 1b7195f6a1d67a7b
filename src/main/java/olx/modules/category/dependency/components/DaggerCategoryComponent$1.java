/*
 * Adapts the AppComponent's application context into a Factory<Context>, calling getAppContext on
 * every get and throwing NullPointerException with the message shown if it returns null.
 */
package olx.modules.category.dependency.components;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.dependency.components.AppComponent;

class DaggerCategoryComponent$1 implements Factory<Context> {
  private AppComponent appComponent;

  DaggerCategoryComponent$1(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
  }
}
