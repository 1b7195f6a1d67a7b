/*
 * Adapts AppComponent.getActivityCallback() into a Dagger Factory so the activity's members
 * injector can be fed from the parent component. Each get() asks the AppComponent again.
 */
package olx.modules.myaddetails.dependency.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.ActivityCallback;
import olx.presentation.dependency.components.AppComponent;

/** Proxy for {@link olx.presentation.dependency.components.AppComponent#getActivityCallback()}. */
class DaggerMyAdDetailsComponent$1 implements Factory {

  private AppComponent appComponent;

  DaggerMyAdDetailsComponent$1(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return getActivityCallback();
  }

  public ActivityCallback getActivityCallback() {
    // A null from the AppComponent is rejected here with the given message instead of being
    // injected.
    return Preconditions.checkNotNull(
        appComponent.getActivityCallback(), "Cannot return null from a non-@Nullable component method");
  }
}
