/*
 * Supplies the image BaseRecyclerViewAdapter by resolving the map of view-holder factories and the
 * posting configuration. Both go to PostingViewModule.provideImageAdapter, which builds an
 * ImageAdapter limited by the config's maxImages. The providers are stored at construction and
 * resolved on each get.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.modules.posting.dependency.PostingConfig;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class PostingViewModule_ProvideImageAdapterFactory implements Factory<BaseRecyclerViewAdapter> {
  private final PostingViewModule module;

  /**
   * Provides the whole Integer-to-factory map, including the entry PostingViewModule contributes
   * under key 2.
   */
  private final Provider<Map<Integer, BaseViewHolderFactory>> factoriesProvider;

  private final Provider<PostingConfig> postingConfigProvider;

  public PostingViewModule_ProvideImageAdapterFactory(PostingViewModule module,
      Provider<Map<Integer, BaseViewHolderFactory>> factoriesProvider,
      Provider<PostingConfig> postingConfigProvider) {  
    assert module != null;
    this.module = module;
    assert factoriesProvider != null;
    this.factoriesProvider = factoriesProvider;
    assert postingConfigProvider != null;
    this.postingConfigProvider = postingConfigProvider;
  }

  @Override public BaseRecyclerViewAdapter get() {
    return provideImageAdapter();
  }

  public BaseRecyclerViewAdapter provideImageAdapter() {  
    // The map comes first and the config second, matching the module's parameters. A null adapter
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideImageAdapter(factoriesProvider.get(), postingConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseRecyclerViewAdapter> create(PostingViewModule module,
      Provider<Map<Integer, BaseViewHolderFactory>> factoriesProvider,
      Provider<PostingConfig> postingConfigProvider) {  
    return new PostingViewModule_ProvideImageAdapterFactory(module, factoriesProvider, postingConfigProvider);
  }
}
