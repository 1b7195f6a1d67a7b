/*
 * Wraps NPSModule.provideContactApiVersion for Dagger: get() and provide() both call the module,
 * and a null version string causes a NullPointerException instead of being injected.
 */
package sea.olxsulley.nps.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NPSModule_ProvideContactApiVersionFactory implements Factory {
  private final NPSModule module;

  public NPSModule_ProvideContactApiVersionFactory(NPSModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public Object get() {
    return provide();
  }
  
  /**
   * Calls the module on every call, because the factory holds no cached value of its own.
   */
  public String provide() {    
    return Preconditions.checkNotNull(
        module.provideContactApiVersion(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NPSModule module) {    
    return new NPSModule_ProvideContactApiVersionFactory(module);
  }
}
