/*
 * Exposes the PostingConfig held by PostingModule as a Factory, and each get returns whatever
 * instance the module was constructed with.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.posting.dependency.PostingConfig;

public final class PostingModule_ProvidePostingConfigFactory implements Factory<PostingConfig> {
  private final PostingModule module;

  public PostingModule_ProvidePostingConfigFactory(PostingModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override public PostingConfig get() {
    return providePostingConfig();
  }

  public PostingConfig providePostingConfig() {  
    // The same config object comes back on every call. A null config passed to the module surfaces
    // here as a NullPointerException.
    return Preconditions.checkNotNull(
        module.getPostingConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostingConfig> create(PostingModule module) {  
    return new PostingModule_ProvidePostingConfigFactory(module);
  }
}
