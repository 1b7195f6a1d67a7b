/*
 * Exposes PostingModule's API version string as a Factory by calling the module's getApiVersion on
 * every get.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostingModule_ProvidePostingApiVersionFactory implements Factory<String> {
  private final PostingModule module;

  public PostingModule_ProvidePostingApiVersionFactory(PostingModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override public String get() {
    return providePostingApiVersion();
  }

  public String providePostingApiVersion() {  
    // If the module was constructed with a null API version, this throws NullPointerException with
    // the message below instead of returning null.
    return Preconditions.checkNotNull(
        module.getApiVersion(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PostingModule module) {  
    return new PostingModule_ProvidePostingApiVersionFactory(module);
  }
}
