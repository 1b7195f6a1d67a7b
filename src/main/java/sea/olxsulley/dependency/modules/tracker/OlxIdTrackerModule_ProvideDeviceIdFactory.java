package sea.olxsulley.dependency.modules.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OlxIdTrackerModule_ProvideDeviceIdFactory implements Factory<String> {
  private OlxIdTrackerModule module;

  /**
   * Returns the module's deviceId; a null value throws NullPointerException here.
   */
  @Override  
  public String get() {  
    return Preconditions.checkNotNull(
        module.provideDeviceId(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
