/*
 * Supplies the image item BaseViewHolderFactory by calling
 * PostingViewModule.provideImageItemViewHolderFactory, which takes no dependencies, so only the
 * module is stored.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class PostingViewModule_ProvideViewHolderFactory implements Factory<BaseViewHolderFactory> {
  private final PostingViewModule module;

  public PostingViewModule_ProvideViewHolderFactory(PostingViewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override public BaseViewHolderFactory get() {
    return provideImageItemViewHolderFactory();
  }

  public BaseViewHolderFactory provideImageItemViewHolderFactory() {  
    // Each call yields a new ImageItemViewHolderFactory from the module. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideImageItemViewHolderFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseViewHolderFactory> create(PostingViewModule module) {  
    return new PostingViewModule_ProvideViewHolderFactory(module);
  }
}
