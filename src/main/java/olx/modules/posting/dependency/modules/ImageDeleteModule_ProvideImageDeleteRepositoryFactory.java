/*
 * Creates the image-delete repository. Each get() takes an ImageDeleteDataStoreFactory from its
 * provider and passes it to ImageDeleteModule.provideRepository, which wraps it in a new
 * ImageDeleteRepositoryImpl.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.data.datasource.ImageDeleteDataStoreFactory;
import olx.modules.posting.domain.repository.ImageDeleteRepository;

public final class ImageDeleteModule_ProvideImageDeleteRepositoryFactory implements Factory<ImageDeleteRepository> {
  private final ImageDeleteModule module;
  /**
   * Read on every get(), so this provider, not this factory, decides whether repositories share
   * one data store factory.
   */
  private final Provider<ImageDeleteDataStoreFactory> dataStoreFactoryProvider;

  @Override public ImageDeleteRepository get() {
    return provideRepository();
  }

  public ImageDeleteModule_ProvideImageDeleteRepositoryFactory(ImageDeleteModule module, Provider<ImageDeleteDataStoreFactory> dataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    // Checked only with assertions on. Otherwise a null slips through and fails on the first
    // get().
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  public ImageDeleteRepository provideRepository() {
    return Preconditions.checkNotNull(module.provideRepository(dataStoreFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageDeleteRepository> create(ImageDeleteModule module, Provider<ImageDeleteDataStoreFactory> dataStoreFactoryProvider) {
    return new ImageDeleteModule_ProvideImageDeleteRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
