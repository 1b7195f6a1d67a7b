/*
 * Returns the device ID held by OlxIdTrackerModule, via provideDeviceId, on each get(). If the
 * module was built with a null ID, get() throws NullPointerException instead of passing the null
 * on.
 */
package sea.olxsulley.dependency.modules.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OlxIdTrackerModule_ProvideDeviceIdFactory implements Factory<String> {
  private OlxIdTrackerModule module;

  @Override  
  public String get() {  
    return Preconditions.checkNotNull(
        module.provideDeviceId(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public OlxIdTrackerModule_ProvideDeviceIdFactory(OlxIdTrackerModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<String> create(OlxIdTrackerModule module) {
    return new OlxIdTrackerModule_ProvideDeviceIdFactory(module);
  }
}
