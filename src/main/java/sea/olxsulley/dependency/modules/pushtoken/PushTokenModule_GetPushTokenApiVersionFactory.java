/*
 * Wraps PushTokenModule.providePushTokenApiVersion as a Factory<String>. get() returns the version
 * string stored in the module and throws NullPointerException if the module was built with a null
 * version.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushTokenModule_GetPushTokenApiVersionFactory implements Factory<String> {
  private final PushTokenModule module;

  public PushTokenModule_GetPushTokenApiVersionFactory(PushTokenModule module)   {  
    assert module != null;
    this.module = module;
  }

  @Override  
  public String get() {  
    return Preconditions.checkNotNull(
        module.providePushTokenApiVersion(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PushTokenModule module) {  
    return new PushTokenModule_GetPushTokenApiVersionFactory(module);
  }
}
