/*
 * Factory for the per-ad mapper. Each get() resolves the photo mapper and then the MyAdsConfig,
 * and passes both to provideAdListItemDataMapper, rejecting a null result with a
 * NullPointerException. In the fragment component the photo mapper is scoped, so repeated calls
 * here reuse one photo mapper.
 */
package olx.modules.myads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myads.dependency.MyAdsConfig;

public final class MyAdListModule_ProvideAdListItemDataMapperFactory
    implements Factory<ApiToDataMapper> {
  private final MyAdListModule module;
  private final Provider<ApiToDataMapper> photoDataMapperProvider;
  /**
   * In the component this is the parent's scoped config, shared across all fragment components.
   */
  private final Provider<MyAdsConfig> myAdsConfigProvider;

  /**
   * The asserts run only when enabled; with them off, null providers surface on get().
   */
  public MyAdListModule_ProvideAdListItemDataMapperFactory(
      MyAdListModule module,
      Provider<ApiToDataMapper> photoDataMapperProvider,
      Provider<MyAdsConfig> myAdsConfigProvider) {
    assert module != null;
    this.module = module;
    assert photoDataMapperProvider != null;
    this.photoDataMapperProvider = photoDataMapperProvider;
    assert myAdsConfigProvider != null;
    this.myAdsConfigProvider = myAdsConfigProvider;
  }

  @Override
  public ApiToDataMapper get() {
    return Preconditions.checkNotNull(
        module.provideAdListItemDataMapper(
            photoDataMapperProvider.get(), myAdsConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(
      MyAdListModule module,
      Provider<ApiToDataMapper> photoDataMapperProvider,
      Provider<MyAdsConfig> myAdsConfigProvider) {
    return new MyAdListModule_ProvideAdListItemDataMapperFactory(
        module, photoDataMapperProvider, myAdsConfigProvider);
  }
}
