/*
 * Returns the API version string held by MyAdDetailsMainModule each time get() is called.
 */
package olx.modules.myaddetails.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAdDetailsMainModule_ProvideApiVersionFactory implements Factory<String> {
  private final MyAdDetailsMainModule module;
  
  public MyAdDetailsMainModule_ProvideApiVersionFactory(MyAdDetailsMainModule module) {  
    assert module != null;
    this.module = module;
  }  
  
  @Override
  public String get() {  
    // A null version passed to the module constructor surfaces here as a NullPointerException, not
    // further down the chain.
    return Preconditions.checkNotNull(
        module.getApiVersion(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<String> create(MyAdDetailsMainModule module) {  
    return new MyAdDetailsMainModule_ProvideApiVersionFactory(module); 
  }
}
