/*
 * Assembles the favorites object graph. The Builder collects the data, OpenAPI, OAuth and favorite
 * modules plus the app component, and initialize links them into provider chains that end in five
 * shared providers. Each of the two subcomponent methods returns a new inner graph that reads
 * those five through the enclosing instance, adds its own add, remove or listing chains, and ends
 * in a members injector. No objects are made while the graph is linked; each one is made on the
 * first get() of its provider, and a provider wrapped in DoubleCheck keeps that first instance for
 * the life of its owner, while the others call their module method on every get(). Calls go in
 * this order: builder setters, build, a subcomponent method, then inject on the fragment.
 */
package olx.modules.favorites.dependency.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.CookieJar;

import olx.data.DataModule;
import olx.data.DataModule_ProvideAccessTokenDataFactory;
import olx.data.DataModule_ProvideGsonFactory;
import olx.data.DataModule_ProvideOlxSharedPreferencesFactory;
import olx.data.DataModule_ProvideSharedPreferencesFactory;
import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.favorites.data.contract.OlxFavoritesService;
import olx.modules.favorites.data.datasource.AddFavoriteDataStoreFactory;
import olx.modules.favorites.data.datasource.ListingFavoriteDataStoreFactory;
import olx.modules.favorites.data.datasource.RemoveFavoriteDataStoreFactory;
import olx.modules.favorites.data.datasource.openapi2.addfavorite.OpenApi2AddFavoriteDataMapper;
import olx.modules.favorites.data.datasource.openapi2.adlist.OpenApi2ListingFavoriteDataMapper;
import olx.modules.favorites.data.datasource.openapi2.removefavorite.OpenApi2RemoveFavoriteDataMapper;
import olx.modules.favorites.data.model.request.AddFavoriteRequestModel;
import olx.modules.favorites.data.model.request.AddFavoriteRequestModel_Factory;
import olx.modules.favorites.data.model.request.ListingFavoriteRequestModel;
import olx.modules.favorites.data.model.request.ListingFavoriteRequestModel_Factory;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel_Factory;
import olx.modules.favorites.dependency.FavoriteConfig;
import olx.modules.favorites.dependency.modules.AddFavoriteModule;
import olx.modules.favorites.dependency.modules.AddFavoriteModule_ProvideAddFavDataMapperFactory;
import olx.modules.favorites.dependency.modules.AddFavoriteModule_ProvideAddFavDataServiceFactory;
import olx.modules.favorites.dependency.modules.AddFavoriteModule_ProvideAddFavFactoryFactory;
import olx.modules.favorites.dependency.modules.AddFavoriteModule_ProvideAddFavLoaderFactory;
import olx.modules.favorites.dependency.modules.AddFavoriteModule_ProvideAddFavPresenterFactory;
import olx.modules.favorites.dependency.modules.AddFavoriteModule_ProvideAddFavRepositoryFactory;
import olx.modules.favorites.dependency.modules.FavoriteModule;
import olx.modules.favorites.dependency.modules.FavoriteModule_ProvideFavoriteApiVersionFactory;
import olx.modules.favorites.dependency.modules.FavoriteModule_ProvideFavoriteConfigFactory;
import olx.modules.favorites.dependency.modules.FavoriteModule_ProvideOlxFavoriteServiceFactory;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule_ProvideAdListAdapterFactory;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule_ProvideAdListItemDataMapperFactory;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule_ProvideFavListDataServiceFactory;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule_ProvideFavListFactory;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule_ProvideFavListFactoryFactory;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule_ProvideFavListLoaderFactory;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule_ProvideFavListRepositoryFactory;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule_ProvideListingFavPresenterFactory;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule_ProvidePhotoDataMapperFactory;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule_ProvideViewHolderFactory;
import olx.modules.favorites.dependency.modules.RemoveFavoriteModule;
import olx.modules.favorites.dependency.modules.RemoveFavoriteModule_ProvideRemFavDataMapperFactory;
import olx.modules.favorites.dependency.modules.RemoveFavoriteModule_ProvideRemFavDataServiceFactory;
import olx.modules.favorites.dependency.modules.RemoveFavoriteModule_ProvideRemFavFactoryFactory;
import olx.modules.favorites.dependency.modules.RemoveFavoriteModule_ProvideRemFavLoaderFactory;
import olx.modules.favorites.dependency.modules.RemoveFavoriteModule_ProvideRemFavPresenterFactory;
import olx.modules.favorites.dependency.modules.RemoveFavoriteModule_ProvideRemFavRepositoryFactory;
import olx.modules.favorites.domain.interactor.ListingFavoriteLoader;
import olx.modules.favorites.domain.repository.AddFavoriteRepository;
import olx.modules.favorites.domain.repository.ListingFavoriteRepository;
import olx.modules.favorites.domain.repository.RemoveFavoriteRepository;
import olx.modules.favorites.presentation.presenter.AddFavoritePresenter;
import olx.modules.favorites.presentation.presenter.DeleteFavoritePresenter;
import olx.modules.favorites.presentation.presenter.ListingFavoritePresenter;
import olx.modules.favorites.presentation.view.FavoriteListingFragment;
import olx.modules.favorites.presentation.view.FavoriteListingFragment_MembersInjector;
import olx.modules.favorites.presentation.view.FavoriteViewFragment;
import olx.modules.favorites.presentation.view.FavoriteViewFragment_MembersInjector;
import olx.modules.openapi.data.OpenApiModule;
import olx.modules.openapi.data.OpenApiModule_ProvideAdapterFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideApiClientFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideCookieJarFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthApiVersionFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthInterceptorFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthManagerFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthServiceFactory;
import olx.modules.openapi.data.oauth.net.OAuthInterceptor;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RestAdapter;
import retrofit.client.Client;

public final class DaggerFavoriteComponent implements FavoriteComponent {
  /**
   * These five are fields rather than locals because both inner subcomponent classes pass them on
   * through DaggerFavoriteComponent.this, so every child graph made from one instance shares the
   * same cached mapper, String, favorites service, config and OAuth manager.
   */
  private Provider<ApiToDataMapper> getApiToDataMapperProvider;
  /**
   * Filled from FavoriteModule_ProvideFavoriteApiVersionFactory, so it holds whatever String that
   * module method returns, cached once per component.
   */
  private Provider<String> getBaseUrlProvider;
  private Provider<OlxFavoritesService> provideFavoritesServiceProvider;
  /**
   * Filled from FavoriteModule_ProvideFavoriteConfigFactory and read only by the listing graph's
   * item data mapper.
   */
  private Provider<FavoriteConfig> provideAdConfigProvider;
  private Provider<OAuthManager> provideOAuthManagerProvider;

  /**
   * Reached only through Builder.build, which has already rejected every unset input, and the
   * assert runs only when JVM assertions are enabled.
   */
  private DaggerFavoriteComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts a fresh builder; all five setters must be called, in any order, before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the five fields above from the builder's modules, in the order of the app layer's
   * favorites component; the providers that only feed them are kept as locals.
   */
  private void initialize(final Builder builder) {
    // Each create below takes the providers it depends on, so they must be made in dependency
    // order, but no module method runs until the first get() that needs its result.
    Provider<Context> context = new DaggerFavoriteComponent$1(builder.appComponent);
    // Cached, so there is one cookie jar per component, later handed to the API client.
    Provider<CookieJar> cookieJar =
        DoubleCheck.provider(
            OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, context));
    // Not wrapped in DoubleCheck, so each get() calls DataModule again with a freshly fetched
    // context; the same holds for the OlxSharedPreferences, access-token and Gson providers below.
    Provider<SharedPreferences> sharedPreferences =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, context);
    Provider<OlxSharedPreferences> olxSharedPreferences =
        DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, sharedPreferences);
    // Read separately by the interceptor and the OAuth manager; because it is unscoped, each of
    // them obtains its preference through its own get() when it is first built.
    Provider<Preference<String>> accessTokenPreference =
        DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferences);
    // Cached, and built the first time the API client is built, reading the access-token
    // preference at that moment.
    Provider<OAuthInterceptor> oAuthInterceptor =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthInterceptorFactory.create(
                builder.oAuthApiModule, accessTokenPreference));
    // The client combines the cached cookie jar and interceptor, so every request made through it
    // shares one cookie store and one interceptor.
    Provider<Client> apiClient =
        DoubleCheck.provider(
            OpenApiModule_ProvideApiClientFactory.create(
                builder.openApiModule, cookieJar, oAuthInterceptor));
    // One RestAdapter per component, shared below by the OAuth service and the favorites service.
    Provider<RestAdapter> restAdapter =
        DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClient));
    Provider<OAuthOlxService> oAuthService =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapter));
    // Depends only on the OAuth module, so its value is fixed after its first get().
    Provider<String> oAuthApiVersion =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));
    Provider<Gson> gson = DataModule_ProvideGsonFactory.create(builder.dataModule);
    // The OAuth manager joins the OAuth service, the api version, a Gson and the access-token
    // preference, and every add, remove and listing data service receives this one cached
    // instance.
    this.provideOAuthManagerProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule, oAuthService, oAuthApiVersion, gson, accessTokenPreference));
    // Cached per component and passed to each of the add, remove and listing data services
    // alongside the OAuth manager.
    this.getBaseUrlProvider =
        DoubleCheck.provider(FavoriteModule_ProvideFavoriteApiVersionFactory.create(builder.favoriteModule));
    // One error mapper from the OpenAPI module, shared by every data service in every child graph
    // built from this component.
    this.getApiToDataMapperProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
    // Built on the same cached RestAdapter as the OAuth service, so favorites calls go through the
    // same client, cookie jar and interceptor.
    this.provideFavoritesServiceProvider =
        DoubleCheck.provider(
            FavoriteModule_ProvideOlxFavoriteServiceFactory.create(builder.favoriteModule, restAdapter));
    // Cached config that reaches only the listing chain, through its item data mapper.
    this.provideAdConfigProvider =
        DoubleCheck.provider(FavoriteModule_ProvideFavoriteConfigFactory.create(builder.favoriteModule));
  }

  /**
   * Each call builds a new child graph with its own cached listing and remove chains. Calling it
   * twice gives two adapters and two delete presenters, but one shared OAuth manager and favorites
   * service. A null argument throws NullPointerException during construction.
   */
  @Override
  public ListingFavoriteComponent listingFavoriteComponent(
      ActivityModule activityModule,
      ListingFavoriteModule listingFavoriteModule,
      RemoveFavoriteModule removeFavoriteModule) {
    return new ListingFavoriteComponentImpl(
        activityModule, listingFavoriteModule, removeFavoriteModule);
  }

  /**
   * Follows the same pattern for the view fragment: each call makes a new child graph, and its
   * remove chain is separate from any listing graph's remove chain even when both come from this
   * component.
   */
  @Override
  public AddRemoveFavoriteComponent addRemoveFavoriteComponent(
      ActivityModule activityModule,
      AddFavoriteModule addFavoriteModule,
      RemoveFavoriteModule removeFavoriteModule) {
    return new AddRemoveFavoriteComponentImpl(
        activityModule, addFavoriteModule, removeFavoriteModule);
  }

  /**
   * Holds the inputs until build. Setters return the builder so calls can chain, and calling one
   * twice keeps the last value.
   */
  public static final class Builder {
    private OpenApiModule openApiModule;

    private DataModule dataModule;

    private OAuthApiModule oAuthApiModule;

    private FavoriteModule favoriteModule;

    private AppComponent appComponent;

    private Builder() { }

    /**
     * Every module and the app component are required; the first one missing throws
     * IllegalStateException naming its class.
     */
    public FavoriteComponent build() {
      // Checked in this order, so if several are unset the message names OpenApiModule first. The
      // setters reject null, so only a field that was never set reaches these branches.
      if (openApiModule == null) {
        throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (oAuthApiModule == null) {
        throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
      }
      if (favoriteModule == null) {
        throw new IllegalStateException(FavoriteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The new component links its providers immediately but does not create the objects they
      // supply yet.
      return new DaggerFavoriteComponent(this);
    }

    /**
     * Throws NullPointerException for null, so a missing module is reported at this call rather
     * than later at build.
     */
    public Builder openApiModule(OpenApiModule openApiModule) {
      this.openApiModule = Preconditions.checkNotNull(openApiModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder oAuthApiModule(OAuthApiModule oAuthApiModule) {
      this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
      return this;
    }

    public Builder favoriteModule(FavoriteModule favoriteModule) {
      this.favoriteModule = Preconditions.checkNotNull(favoriteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Non-static so its providers can read the enclosing component's five shared providers; its own
   * DoubleCheck providers live as long as this object.
   */
  private final class ListingFavoriteComponentImpl implements ListingFavoriteComponent {
    private ListingFavoriteModule listingFavoriteModule;

    private ActivityModule activityModule;

    private RemoveFavoriteModule removeFavoriteModule;

    private Provider<BaseViewHolderFactory> provideViewHolderProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>>
        mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndBaseViewHolderFactoryProvider;
    private Provider<BaseRecyclerViewAdapter> provideAdListAdapterProvider;
    private Provider<ApiToDataMapper> providePhotoDataMapperProvider;
    private Provider<ApiToDataMapper> provideAdListItemDataMapperProvider;
    private Provider<OpenApi2ListingFavoriteDataMapper> provideFavListProvider;
    private Provider<DataStore> provideFavListDataServiceProvider;
    private Provider<ListingFavoriteDataStoreFactory> provideFavListFactoryProvider;
    private Provider<ListingFavoriteRepository> provideFavListRepositoryProvider;
    private Provider<ListingFavoriteLoader> provideFavListLoaderProvider;
    private Provider<ListingFavoritePresenter> provideListingFavPresenterProvider;
    private Provider<OpenApi2RemoveFavoriteDataMapper> provideRemFavDataMapperProvider;
    private Provider<RemoveFavoriteDataStoreFactory> provideRemFavFactoryProvider;
    private Provider<DataStore> provideRemFavDataServiceProvider;
    private Provider<RemoveFavoriteRepository> provideRemFavRepositoryProvider;
    private Provider<BaseLoader> provideRemFavLoaderProvider;
    private Provider<DeleteFavoritePresenter> provideRemFavPresenterProvider;
    private Provider<RemoveFavoriteRequestModel> requestModelProvider;
    private Provider<ListingFavoriteRequestModel> requestModelProvider2;
    private MembersInjector<FavoriteListingFragment> favoriteListingFragmentMembersInjector;

    private ListingFavoriteComponentImpl(
        ActivityModule activityModule,
        ListingFavoriteModule listingFavoriteModule,
        RemoveFavoriteModule removeFavoriteModule) {

      initialize(activityModule, listingFavoriteModule, removeFavoriteModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ActivityModule activityModule,
        ListingFavoriteModule listingFavoriteModule,
        RemoveFavoriteModule removeFavoriteModule) {
      // Null checks run in the order listing, activity, remove, before any provider is built.
      this.listingFavoriteModule = Preconditions.checkNotNull(listingFavoriteModule);
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.removeFavoriteModule = Preconditions.checkNotNull(removeFavoriteModule);
      // Unscoped, so the module's view holder method runs each time the map below is resolved.
      this.provideViewHolderProvider =
          ListingFavoriteModule_ProvideViewHolderFactory.create(this.listingFavoriteModule);
      // A one-entry map keyed by the integer 0; the 1 passed to builder is the expected number of
      // entries.
      this.mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
              .put(0, this.provideViewHolderProvider)
              .build();
      // Turns the provider map into a map of instances by calling each entry's get() whenever this
      // provider's get() runs.
      this.mapOfIntegerAndBaseViewHolderFactoryProvider =
          MapFactory.create(mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider);
      // Cached, so the view holder map is resolved once, when the adapter is first built, and
      // every injection from this graph receives that same adapter.
      this.provideAdListAdapterProvider =
          DoubleCheck.provider(
              ListingFavoriteModule_ProvideAdListAdapterFactory.create(
                  this.listingFavoriteModule,
                  this.mapOfIntegerAndBaseViewHolderFactoryProvider));
      // The photo mapper is cached and consumed only by the item mapper below, which also takes
      // the parent's FavoriteConfig.
      this.providePhotoDataMapperProvider =
          DoubleCheck.provider(
              ListingFavoriteModule_ProvidePhotoDataMapperFactory.create(
                  this.listingFavoriteModule));
      this.provideAdListItemDataMapperProvider =
          DoubleCheck.provider(
              ListingFavoriteModule_ProvideAdListItemDataMapperFactory.create(
                  this.listingFavoriteModule,
                  this.providePhotoDataMapperProvider,
                  DaggerFavoriteComponent.this.provideAdConfigProvider));
      // The listing data mapper wraps the item mapper; from here the chain runs data service, data
      // store factory, repository, loader, then presenter.
      this.provideFavListProvider =
          DoubleCheck.provider(
              ListingFavoriteModule_ProvideFavListFactory.create(
                  this.listingFavoriteModule, this.provideAdListItemDataMapperProvider));
      // Takes the same four shared providers as the add and remove data services, plus this
      // chain's own mapper.
      this.provideFavListDataServiceProvider =
          DoubleCheck.provider(
              ListingFavoriteModule_ProvideFavListDataServiceFactory.create(
                  this.listingFavoriteModule,
                  DaggerFavoriteComponent.this.provideOAuthManagerProvider,
                  DaggerFavoriteComponent.this.getBaseUrlProvider,
                  DaggerFavoriteComponent.this.getApiToDataMapperProvider,
                  DaggerFavoriteComponent.this.provideFavoritesServiceProvider,
                  this.provideFavListProvider));
      this.provideFavListFactoryProvider =
          DoubleCheck.provider(
              ListingFavoriteModule_ProvideFavListFactoryFactory.create(
                  this.listingFavoriteModule, this.provideFavListDataServiceProvider));
      // Repository, loader and presenter are unscoped: each presenter get() asks the module for a
      // new loader, which asks for a new repository, while all of them reuse the cached data store
      // factory. So two inject calls on this graph give two different listing presenters.
      this.provideFavListRepositoryProvider =
          ListingFavoriteModule_ProvideFavListRepositoryFactory.create(
              this.listingFavoriteModule, this.provideFavListFactoryProvider);
      this.provideFavListLoaderProvider =
          ListingFavoriteModule_ProvideFavListLoaderFactory.create(
              this.listingFavoriteModule, this.provideFavListRepositoryProvider);
      this.provideListingFavPresenterProvider =
          ListingFavoriteModule_ProvideListingFavPresenterFactory.create(
              this.listingFavoriteModule, this.provideFavListLoaderProvider);
      // The remove chain is cached at every step down to the presenter, so repeated injections
      // from this graph share one DeleteFavoritePresenter. These instances are separate from the
      // remove chain in AddRemoveFavoriteComponentImpl.
      this.provideRemFavDataMapperProvider =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavDataMapperFactory.create(
                  this.removeFavoriteModule));
      this.provideRemFavDataServiceProvider =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavDataServiceFactory.create(
                  this.removeFavoriteModule,
                  DaggerFavoriteComponent.this.provideOAuthManagerProvider,
                  DaggerFavoriteComponent.this.getBaseUrlProvider,
                  DaggerFavoriteComponent.this.getApiToDataMapperProvider,
                  DaggerFavoriteComponent.this.provideFavoritesServiceProvider,
                  this.provideRemFavDataMapperProvider));
      this.provideRemFavFactoryProvider =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavFactoryFactory.create(
                  this.removeFavoriteModule, this.provideRemFavDataServiceProvider));
      this.provideRemFavRepositoryProvider =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavRepositoryFactory.create(
                  this.removeFavoriteModule, this.provideRemFavFactoryProvider));
      this.provideRemFavLoaderProvider =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavLoaderFactory.create(
                  this.removeFavoriteModule, this.provideRemFavRepositoryProvider));
      this.provideRemFavPresenterProvider =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavPresenterFactory.create(
                  this.removeFavoriteModule, this.provideRemFavLoaderProvider));
      // Unscoped and created with a no-op members injector, so each injection gets a new request
      // model with no fields injected after construction.
      this.requestModelProvider = RemoveFavoriteRequestModel_Factory.create(MembersInjectors.noOp());
      this.requestModelProvider2 =
          ListingFavoriteRequestModel_Factory.create(MembersInjectors.noOp());
      // The injector calls get() on each provider for every injectMembers call. For example,
      // injecting two fragments from one graph gives them the same adapter and delete presenter,
      // but separate listing presenters and request models.
      this.favoriteListingFragmentMembersInjector =
          FavoriteListingFragment_MembersInjector.create(
              this.provideAdListAdapterProvider,
              this.provideListingFavPresenterProvider,
              this.provideRemFavPresenterProvider,
              this.requestModelProvider,
              this.requestModelProvider2);
    }

    /**
     * May be called for many fragments; the sharing rules above apply to every fragment injected
     * through this graph.
     */
    @Override
    public void inject(FavoriteListingFragment presenterFragment) {
      favoriteListingFragmentMembersInjector.injectMembers(presenterFragment);
    }
  }

  /**
   * Non-static for the same reason as the listing graph. It holds an add chain next to its own
   * remove chain, and both reach the network through the parent's shared providers.
   */
  private final class AddRemoveFavoriteComponentImpl implements AddRemoveFavoriteComponent {
    private ActivityModule activityModule;

    private AddFavoriteModule addFavoriteModule;

    private RemoveFavoriteModule removeFavoriteModule;

    private Provider<OpenApi2AddFavoriteDataMapper> provideAddFavDataMapperProvider;
    private Provider<DataStore> provideAddFavDataServiceProvider;
    private Provider<AddFavoriteDataStoreFactory> provideAddFavFactoryProvider;
    private Provider<AddFavoriteRepository> provideAddFavRepositoryProvider;
    private Provider<BaseLoader> provideAddFavLoaderProvider;
    private Provider<AddFavoritePresenter> provideAddFavPresenterProvider;
    private Provider<OpenApi2RemoveFavoriteDataMapper> provideRemFavDataMapperProvider;
    private Provider<RemoveFavoriteDataStoreFactory> provideRemFavFactoryProvider;
    private Provider<DataStore> provideRemFavDataServiceProvider;
    private Provider<RemoveFavoriteRepository> provideRemFavRepositoryProvider;
    private Provider<BaseLoader> provideRemFavLoaderProvider;
    private Provider<DeleteFavoritePresenter> provideRemFavPresenterProvider;
    private Provider<AddFavoriteRequestModel> requestModelProvider;
    private Provider<RemoveFavoriteRequestModel> requestModelProvider2;
    private MembersInjector<FavoriteViewFragment> favoriteViewFragmentMembersInjector;

    private AddRemoveFavoriteComponentImpl(
        ActivityModule activityModule,
        AddFavoriteModule addFavoriteModule,
        RemoveFavoriteModule removeFavoriteModule) {

      initialize(activityModule, addFavoriteModule, removeFavoriteModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ActivityModule activityModule,
        AddFavoriteModule addFavoriteModule,
        RemoveFavoriteModule removeFavoriteModule) {
      // Null checks run in the order add, activity, remove, before any provider is built.
      this.addFavoriteModule = Preconditions.checkNotNull(addFavoriteModule);
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.removeFavoriteModule = Preconditions.checkNotNull(removeFavoriteModule);
      // The add chain is cached at every step: mapper, data service, data store factory,
      // repository, loader and presenter are each made once per graph.
      this.provideAddFavDataMapperProvider =
          DoubleCheck.provider(
              AddFavoriteModule_ProvideAddFavDataMapperFactory.create(this.addFavoriteModule));
      // Takes the same four shared providers as the remove and listing data services, plus the add
      // mapper.
      this.provideAddFavDataServiceProvider =
          DoubleCheck.provider(
              AddFavoriteModule_ProvideAddFavDataServiceFactory.create(
                  this.addFavoriteModule,
                  DaggerFavoriteComponent.this.provideOAuthManagerProvider,
                  DaggerFavoriteComponent.this.getBaseUrlProvider,
                  DaggerFavoriteComponent.this.getApiToDataMapperProvider,
                  DaggerFavoriteComponent.this.provideFavoritesServiceProvider,
                  this.provideAddFavDataMapperProvider));
      this.provideAddFavFactoryProvider =
          DoubleCheck.provider(
              AddFavoriteModule_ProvideAddFavFactoryFactory.create(
                  this.addFavoriteModule, this.provideAddFavDataServiceProvider));
      this.provideAddFavRepositoryProvider =
          DoubleCheck.provider(
              AddFavoriteModule_ProvideAddFavRepositoryFactory.create(
                  this.addFavoriteModule, this.provideAddFavFactoryProvider));
      this.provideAddFavLoaderProvider =
          DoubleCheck.provider(
              AddFavoriteModule_ProvideAddFavLoaderFactory.create(
                  this.addFavoriteModule, this.provideAddFavRepositoryProvider));
      this.provideAddFavPresenterProvider =
          DoubleCheck.provider(
              AddFavoriteModule_ProvideAddFavPresenterFactory.create(
                  this.addFavoriteModule, this.provideAddFavLoaderProvider));
      // Same remove wiring as in the listing graph but held in this graph's own fields, so its
      // DeleteFavoritePresenter is a different instance from the listing graph's.
      this.provideRemFavDataMapperProvider =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavDataMapperFactory.create(
                  this.removeFavoriteModule));
      this.provideRemFavDataServiceProvider =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavDataServiceFactory.create(
                  this.removeFavoriteModule,
                  DaggerFavoriteComponent.this.provideOAuthManagerProvider,
                  DaggerFavoriteComponent.this.getBaseUrlProvider,
                  DaggerFavoriteComponent.this.getApiToDataMapperProvider,
                  DaggerFavoriteComponent.this.provideFavoritesServiceProvider,
                  this.provideRemFavDataMapperProvider));
      this.provideRemFavFactoryProvider =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavFactoryFactory.create(
                  this.removeFavoriteModule, this.provideRemFavDataServiceProvider));
      this.provideRemFavRepositoryProvider =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavRepositoryFactory.create(
                  this.removeFavoriteModule, this.provideRemFavFactoryProvider));
      this.provideRemFavLoaderProvider =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavLoaderFactory.create(
                  this.removeFavoriteModule, this.provideRemFavRepositoryProvider));
      this.provideRemFavPresenterProvider =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavPresenterFactory.create(
                  this.removeFavoriteModule, this.provideRemFavLoaderProvider));
      // Both request models are unscoped and use a no-op injector, so each injection constructs
      // new ones.
      this.requestModelProvider = AddFavoriteRequestModel_Factory.create(MembersInjectors.noOp());
      this.requestModelProvider2 =
          RemoveFavoriteRequestModel_Factory.create(MembersInjectors.noOp());
      // On each injection the fragment receives this graph's cached add and delete presenters plus
      // two newly built request models.
      this.favoriteViewFragmentMembersInjector =
          FavoriteViewFragment_MembersInjector.create(
              this.provideAddFavPresenterProvider,
              this.provideRemFavPresenterProvider,
              this.requestModelProvider,
              this.requestModelProvider2);
    }

    /**
     * Injecting a second FavoriteViewFragment through the same graph hands it the same two
     * presenters as the first.
     */
    @Override
    public void inject(FavoriteViewFragment presenterFragment) {
      favoriteViewFragmentMembersInjector.injectMembers(presenterFragment);
    }
  }
}
