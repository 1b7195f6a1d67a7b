/*
 * Exposes the app component's application context as a Dagger Factory<Context>, asking the app
 * component again on each get() and caching nothing.
 */
package olx.modules.phoneverification.dependency.components;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.dependency.components.AppComponent;

class DaggerPhoneVerificationComponent$1 implements Factory<Context> {
  private AppComponent appComponent;

  /**
   * The component's build() rejects a null app component before this is created.
   */
  DaggerPhoneVerificationComponent$1(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Context get() {
    return getContext();
  }

  public Context getContext() {
    // A null from appComponent.getAppContext() throws NullPointerException with this message.
    return Preconditions.checkNotNull(this.appComponent.getAppContext(),
        "Cannot return null from a non-@Nullable component method");
  }
}
