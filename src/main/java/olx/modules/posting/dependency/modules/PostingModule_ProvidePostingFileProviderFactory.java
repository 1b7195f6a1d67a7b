/*
 * Exposes PostingModule's file-provider string as a Factory by calling the module's
 * getFileProvider on every get.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostingModule_ProvidePostingFileProviderFactory implements Factory<String> {
  private final PostingModule module;

  public PostingModule_ProvidePostingFileProviderFactory(PostingModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override public String get() {
    return providePostingFileProvider();
  }

  public String providePostingFileProvider() {  
    // Returns the constructor-supplied string unchanged. A null string throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.getFileProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PostingModule module) {  
    return new PostingModule_ProvidePostingFileProviderFactory(module);
  }
}
