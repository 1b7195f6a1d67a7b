/*
 * Supplies the ActivityCallback held by the application component and exposes it through the
 * Factory interface, so get() and activityCallback() perform the same lookup.
 */
package olx.modules.details.dependency.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.ActivityCallback;
import olx.presentation.dependency.components.AppComponent;

class DaggerAdDetailsComponent$1 implements Factory {

  private AppComponent appComponent;

  DaggerAdDetailsComponent$1(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return activityCallback();
  }

  public ActivityCallback activityCallback() {
    // A null from getActivityCallback fails here with NullPointerException instead of being handed
    // out.
    return Preconditions.checkNotNull(
        appComponent.getActivityCallback(), "Cannot return null from a non-@Nullable component method");
  }

}
