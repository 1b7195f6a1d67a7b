/*
 * Supplies the ActivityCallback through Dagger's Factory interface by asking the app component on
 * every get(). No value is cached here, and a null answer from the component throws
 * NullPointerException with the given message.
 */
package olx.modules.posting.dependency.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.ActivityCallback;
import olx.presentation.dependency.components.AppComponent;

class ActivityCallbackFactory implements Factory<ActivityCallback> {
  private AppComponent appComponent;

  ActivityCallbackFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ActivityCallback get() {
    return provideActivityCallback();
  }

  public ActivityCallback provideActivityCallback() {
    return Preconditions.checkNotNull(appComponent.getActivityCallback(),
        "Cannot return null from a non-@Nullable component method");
  }
}
