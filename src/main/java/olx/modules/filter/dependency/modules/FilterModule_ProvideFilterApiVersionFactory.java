/*
 * Exposes FilterModule's API version method through Dagger's Factory interface. Each get() reads
 * the version from the module and throws with the fixed message if it is null, so a module built
 * with a null version fails only when the string is first requested.
 */
package olx.modules.filter.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvideFilterApiVersionFactory implements Factory<String> {
  private final FilterModule module;

  public FilterModule_ProvideFilterApiVersionFactory(FilterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    return provideApiVersion();
  }

  public String provideApiVersion() {  
    return Preconditions.checkNotNull(
        module.getApiVersion(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(FilterModule module) {  
    return new FilterModule_ProvideFilterApiVersionFactory(module);
  }
}
