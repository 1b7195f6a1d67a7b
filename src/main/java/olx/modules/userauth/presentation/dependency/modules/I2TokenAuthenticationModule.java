/*
 * Declares the graph for token-based authentication: a data-store factory feeds a repository,
 * which, together with a Context and a new I2TokenAuthenticationRequestModel, feeds a
 * UserAuthenticationLoader. That loader in turn feeds a presenter bound to the LoaderManager given
 * at construction. Every provider method carries @Named and @FragmentScope. The DataStore arrives
 * as a Lazy, so building the data-store factory does not by itself build a DataStore.
 */
package olx.modules.userauth.presentation.dependency.modules;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.RequestModel;
import olx.modules.userauth.data.datasource.UserAuthenticationDataStoreFactory;
import olx.modules.userauth.data.model.request.I2TokenAuthenticationRequestModel;
import olx.modules.userauth.data.repository.UserAuthenticationRepositoryImpl;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;
import olx.modules.userauth.presentation.presenter.DefaultI2TokenAuthenticationPresenterImpl;
import olx.modules.userauth.presentation.presenter.I2TokenAuthenticationPresenter;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class I2TokenAuthenticationModule {

  /**
   * Shared by every presenter this module builds; it is protected and not final, so a subclass can
   * read or replace it.
   */
  protected LoaderManager loaderManager;

  public I2TokenAuthenticationModule(LoaderManager loaderManager) {
    this.loaderManager = loaderManager;
  }

  @Provides
  @Named
  @FragmentScope
  public I2TokenAuthenticationPresenter providePresenter(@Named UserAuthenticationLoader loader) {
    return new DefaultI2TokenAuthenticationPresenterImpl(loaderManager, loader);
  }

  @Provides
  @Named
  @FragmentScope
  public UserAuthenticationLoader provideLoader(Context context, @Named UserAuthenticationRepository repository, @Named RequestModel model) {
    return createLoader(context, repository, model);
  }

  /**
   * It has no annotations, so a subclass overriding it changes the loader that provideLoader()
   * returns without touching the binding; the diamond leaves the loader's type argument to
   * inference.
   */
  public UserAuthenticationLoader createLoader(Context context, UserAuthenticationRepository repository, RequestModel model) {
    return new UserAuthenticationLoader<>(context, repository, model);
  }

  @Provides
  @Named
  @FragmentScope
  public UserAuthenticationRepository provideRepository(@Named UserAuthenticationDataStoreFactory dataStoreFactory) {
    return new UserAuthenticationRepositoryImpl(dataStoreFactory);
  }

  @Provides
  @Named
  @FragmentScope
  public UserAuthenticationDataStoreFactory provideDataStoreFactory(Context context, @Named Lazy<DataStore> dataStore) {
    return new UserAuthenticationDataStoreFactory(context, dataStore);
  }

  @Provides
  @Named
  @FragmentScope
  public RequestModel provideRequestModel() {
    return new I2TokenAuthenticationRequestModel();
  }

}
