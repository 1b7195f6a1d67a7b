/*
 * Builds and holds the object graph for the favorites screens. A root object keeps app-wide
 * providers: the context, an HTTP client built from a cookie jar and an OAuth interceptor, a REST
 * adapter, the OAuth manager, the favorites service and an event bus. Two inner child components
 * add per-screen chains (data mapper, data store, repository, loader, presenter) and inject either
 * the ad detail activity or the favorite listing fragment. The builder must receive every module
 * except the event bus module before build(). The children read the root's provider fields
 * directly, so instances scoped on the root are shared by every child created from it.
 */
package sea.olxsulley.dependency.components.favorite;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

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
import olx.presentation.ActivityCallback;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.addetail.OlxIdAdDetailActivity;
import sea.olxsulley.addetail.OlxIdAdDetailActivity_MembersInjector;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProviderUserManagerFactory;
import sea.olxsulley.favorites.OlxIdFavoriteListingFragment;
import sea.olxsulley.favorites.OlxIdFavoriteListingFragment_MembersInjector;

public final class DaggerOlxIdFavoriteComponent implements OlxIdFavoriteComponent {
  /**
   * Each get() delegates to the app component; nothing is cached here.
   */
  private Provider<Context> context;

  private Provider<CookieJar> cookieJar;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<OlxSharedPreferences> olxSharedPreferences;

  /**
   * Unscoped, so each get() asks the data module again; the interceptor, OAuth manager and both
   * user manager providers all read the token through it.
   */
  private Provider<Preference<String>> accessTokenPreference;

  private Provider<OAuthInterceptor> oAuthInterceptor;

  private Provider<Client> apiClient;

  private Provider<RestAdapter> restAdapter;

  private Provider<OAuthOlxService> oAuthService;

  private Provider<String> oAuthApiVersion;

  private Provider<Gson> gson;

  private Provider<OAuthManager> oAuthManager;

  private Provider<String> favoriteApiVersion;

  private Provider<ApiToDataMapper> openApi2BadRequestDataMapper;

  private Provider<OlxFavoritesService> favoriteService;

  private Provider<FavoriteConfig> favoriteConfig;

  private Provider<EventBus> eventBus;

  private Provider<ActivityCallback> activityCallback;

  /**
   * The null builder case is already ruled out by the private constructor being reached only from
   * build(); the assert runs only when assertions are enabled.
   */
  private DaggerOlxIdFavoriteComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters: each create() call captures the provider fields already set, so
   * moving a line above one of its inputs would hand it a null provider and fail when it is first
   * resolved.
   */
  private void initialize(final Builder builder) {  
    // The anonymous factory calls getAppContext() on every get() and turns a null result into a
    // NullPointerException with the given message instead of passing null into the modules.
    this.context =
        new Factory<Context>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                component.getAppContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck creates the value on first get() and returns that same instance afterwards,
    // under a lock, so every client built from this root shares one cookie jar.
    this.cookieJar =
        DoubleCheck.provider(
            OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, context));
    // Left unscoped, so each request for preferences calls the data module again; the
    // OlxSharedPreferences and token providers below inherit this.
    this.sharedPreferences =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, context);
    this.olxSharedPreferences =
        DataModule_ProvideOlxSharedPreferencesFactory.create(
            builder.dataModule, sharedPreferences);
    this.accessTokenPreference =
        DataModule_ProvideAccessTokenDataFactory.create(
            builder.dataModule, olxSharedPreferences);
    // Scoped to the root so every HTTP client sees one interceptor, which is built from the access
    // token preference.
    this.oAuthInterceptor =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthInterceptorFactory.create(
                builder.oAuthApiModule, accessTokenPreference));
    // The client takes both the cookie jar and the interceptor, so they are fixed for every call
    // made through the adapter below.
    this.apiClient =
        DoubleCheck.provider(
            OpenApiModule_ProvideApiClientFactory.create(
                builder.openApiModule, cookieJar, oAuthInterceptor));
    // A single REST adapter backs both the OAuth service and the favorites service.
    this.restAdapter =
        DoubleCheck.provider(
            OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClient));
    this.oAuthService =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthServiceFactory.create(
                builder.oAuthApiModule, restAdapter));
    this.oAuthApiVersion =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));
    // Unscoped; each get() goes back to the data module.
    this.gson = DataModule_ProvideGsonFactory.create(builder.dataModule);
    // Combines the OAuth service, its API version, Gson and the stored token; this one manager is
    // passed into every favorite data store in both child components.
    this.oAuthManager =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule,
                oAuthService,
                oAuthApiVersion,
                gson,
                accessTokenPreference));
    this.favoriteApiVersion =
        DoubleCheck.provider(FavoriteModule_ProvideFavoriteApiVersionFactory.create(builder.favoriteModule));
    // Shared error mapper that each favorite data store in the children receives alongside its own
    // success mapper.
    this.openApi2BadRequestDataMapper =
        DoubleCheck.provider(
            OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(
                builder.openApiModule));
    // Built over the same REST adapter as the OAuth service, so favorite calls use the same
    // client, cookies and interceptor.
    this.favoriteService =
        DoubleCheck.provider(
            FavoriteModule_ProvideOlxFavoriteServiceFactory.create(
                builder.favoriteModule, restAdapter));
    this.favoriteConfig =
        DoubleCheck.provider(FavoriteModule_ProvideFavoriteConfigFactory.create(builder.favoriteModule));
    // One event bus per root, shared by the ad detail activity and the listing fragment.
    this.eventBus = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));
    // Same delegating pattern as the context factory; a null callback from the app component
    // raises a NullPointerException.
    this.activityCallback =
        new Factory<ActivityCallback>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public ActivityCallback get() {
            return Preconditions.checkNotNull(
                component.getActivityCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  /**
   * Each call returns a new child with its own scoped providers, so presenters created in one
   * listing child are not seen by another; a null module throws a NullPointerException in the
   * child constructor.
   */
  @Override
  public OlxIdListingFavoriteComponent createListingFavoriteComponent(
      ActivityModule activityModule,
      OlxIdListingFavoriteModule listingFavoriteModule,
      RemoveFavoriteModule removeFavoriteModule) {
    return new ListingFavoriteComponentImpl(
        activityModule, listingFavoriteModule, removeFavoriteModule);
  }

  /**
   * Same as the listing factory: each call builds a fresh child whose add and remove chains are
   * separate from any other child's.
   */
  @Override
  public OlxIdAdDetailFavoriteComponent createAdDetailFavoriteComponent(
      ActivityModule activityModule,
      AddFavoriteModule addFavoriteModule,
      RemoveFavoriteModule removeFavoriteModule) {
    return new AdDetailFavoriteComponentImpl(
        activityModule, addFavoriteModule, removeFavoriteModule);
  }

  /**
   * Collects the modules before build(); setters can be called in any order and a second call
   * replaces the earlier module.
   */
  public static final class Builder {
    private OpenApiModule openApiModule;

    private DataModule dataModule;

    private OAuthApiModule oAuthApiModule;

    private FavoriteModule favoriteModule;

    private EventBusModule eventBusModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order and stop at the first missing module; for example, with only
     * the favorite module unset it throws IllegalStateException naming FavoriteModule.
     */
    public OlxIdFavoriteComponent build() {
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
      // The event bus module is the only optional input; when absent a default instance is created
      // here.
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOlxIdFavoriteComponent(this);
    }

    /**
     * A null argument is rejected at once with a NullPointerException, so build() only needs to
     * test for modules never set.
     */
    public Builder openApiModule(OpenApiModule openApiModule) {
      this.openApiModule = Preconditions.checkNotNull(openApiModule);
      return this;
    }

    public Builder oAuthApiModule(OAuthApiModule oAuthApiModule) {
      this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder favoriteModule(FavoriteModule favoriteModule) {
      this.favoriteModule = Preconditions.checkNotNull(favoriteModule);
      return this;
    }

    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Non-static inner class so its initialize() can use the root's providers, such as the OAuth
   * manager and favorites service, directly.
   */
  private final class AdDetailFavoriteComponentImpl implements OlxIdAdDetailFavoriteComponent {
    private final ActivityModule activityModule;

    private final AddFavoriteModule addFavoriteModule;

    private final RemoveFavoriteModule removeFavoriteModule;

    /**
     * Created here instead of being passed to the factory method; its only use is the user manager
     * provider.
     */
    private final OlxIdDataModule dataModule;

    private Provider<OpenApi2AddFavoriteDataMapper> addFavoriteDataMapper;

    private Provider<DataStore> addFavoriteDataStore;

    private Provider<AddFavoriteDataStoreFactory> addFavoriteDataStoreFactory;

    private Provider<AddFavoriteRepository> addFavoriteRepository;

    private Provider<BaseLoader> addFavoriteLoader;

    private Provider<AddFavoritePresenter> addFavoritePresenter;

    private Provider<OpenApi2RemoveFavoriteDataMapper> removeFavoriteDataMapper;

    private Provider<DataStore> removeFavoriteDataStore;

    private Provider<RemoveFavoriteDataStoreFactory> removeFavoriteDataStoreFactory;

    private Provider<RemoveFavoriteRepository> removeFavoriteRepository;

    private Provider<BaseLoader> removeFavoriteLoader;

    private Provider<DeleteFavoritePresenter> deleteFavoritePresenter;

    private Provider<AddFavoriteRequestModel> addFavoriteRequestModel;

    private Provider<RemoveFavoriteRequestModel> removeFavoriteRequestModel;

    private Provider<OlxIdUserManager> userManager;

    private MembersInjector<OlxIdAdDetailActivity> olxIdAdDetailActivityMembersInjector;

    /**
     * Modules are checked for null before initialize(), which passes them into every module
     * factory.
     */
    private AdDetailFavoriteComponentImpl(
        ActivityModule activityModule,
        AddFavoriteModule addFavoriteModule,
        RemoveFavoriteModule removeFavoriteModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.addFavoriteModule = Preconditions.checkNotNull(addFavoriteModule);
      this.removeFavoriteModule = Preconditions.checkNotNull(removeFavoriteModule);
      this.dataModule = new OlxIdDataModule();
      this.initialize();
    }

    /**
     * Builds two parallel chains, add and remove, each ordered data mapper, data store, store
     * factory, repository, loader, presenter; each step takes the previous provider, so this order
     * must be kept.
     */
    private void initialize() {  
      this.addFavoriteDataMapper =
          DoubleCheck.provider(
              AddFavoriteModule_ProvideAddFavDataMapperFactory.create(addFavoriteModule));
      // The data store receives the root's OAuth manager, API version, error mapper and favorites
      // service plus this chain's own mapper.
      this.addFavoriteDataStore =
          DoubleCheck.provider(
              AddFavoriteModule_ProvideAddFavDataServiceFactory.create(
                  addFavoriteModule,
                  oAuthManager,
                  favoriteApiVersion,
                  openApi2BadRequestDataMapper,
                  favoriteService,
                  addFavoriteDataMapper));
      this.addFavoriteDataStoreFactory =
          DoubleCheck.provider(
              AddFavoriteModule_ProvideAddFavFactoryFactory.create(
                  addFavoriteModule, addFavoriteDataStore));
      this.addFavoriteRepository =
          DoubleCheck.provider(
              AddFavoriteModule_ProvideAddFavRepositoryFactory.create(
                  addFavoriteModule, addFavoriteDataStoreFactory));
      this.addFavoriteLoader =
          DoubleCheck.provider(
              AddFavoriteModule_ProvideAddFavLoaderFactory.create(
                  addFavoriteModule, addFavoriteRepository));
      this.addFavoritePresenter =
          DoubleCheck.provider(
              AddFavoriteModule_ProvideAddFavPresenterFactory.create(
                  addFavoriteModule, addFavoriteLoader));
      this.removeFavoriteDataMapper =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavDataMapperFactory.create(removeFavoriteModule));
      // The remove chain mirrors the add chain and shares the same root-level inputs.
      this.removeFavoriteDataStore =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavDataServiceFactory.create(
                  removeFavoriteModule,
                  oAuthManager,
                  favoriteApiVersion,
                  openApi2BadRequestDataMapper,
                  favoriteService,
                  removeFavoriteDataMapper));
      this.removeFavoriteDataStoreFactory =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavFactoryFactory.create(
                  removeFavoriteModule, removeFavoriteDataStore));
      this.removeFavoriteRepository =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavRepositoryFactory.create(
                  removeFavoriteModule, removeFavoriteDataStoreFactory));
      this.removeFavoriteLoader =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavLoaderFactory.create(
                  removeFavoriteModule, removeFavoriteRepository));
      this.deleteFavoritePresenter =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavPresenterFactory.create(
                  removeFavoriteModule, removeFavoriteLoader));
      // Request models are unscoped, so each injection receives new instances; the no-op members
      // injector means their fields are not injected.
      this.addFavoriteRequestModel =
          AddFavoriteRequestModel_Factory.create(MembersInjectors.noOp());
      this.removeFavoriteRequestModel =
          RemoveFavoriteRequestModel_Factory.create(MembersInjectors.noOp());
      // Unscoped, so each get() asks the data module again, using the root's token preference and
      // OlxSharedPreferences.
      this.userManager =
          OlxIdDataModule_ProviderUserManagerFactory.create(
              dataModule, accessTokenPreference, olxSharedPreferences);
      // Gathers the seven providers the activity needs; resolving them is deferred until inject()
      // is called.
      this.olxIdAdDetailActivityMembersInjector =
          OlxIdAdDetailActivity_MembersInjector.create(
              activityCallback,
              eventBus,
              addFavoritePresenter,
              deleteFavoritePresenter,
              addFavoriteRequestModel,
              removeFavoriteRequestModel,
              userManager);
    }

    /**
     * Fills the activity's injected members; calling it again on the same child gives the same
     * scoped presenters but new request models and user manager.
     */
    @Override
    public void inject(OlxIdAdDetailActivity target) {  
      olxIdAdDetailActivityMembersInjector.injectMembers(target);
    }
  }

  /**
   * Inner child for the listing fragment; like the ad detail child it reads the root's providers
   * directly.
   */
  private final class ListingFavoriteComponentImpl implements OlxIdListingFavoriteComponent {
    private final ActivityModule activityModule;

    private final OlxIdListingFavoriteModule listingFavoriteModule;

    private final RemoveFavoriteModule removeFavoriteModule;

    private final OlxIdDataModule dataModule;

    private Provider<BaseViewHolderFactory> viewHolderFactory;

    /**
     * Map of view holder factories keyed by integer, built from providers so each entry is
     * resolved only when the map is requested.
     */
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider;

    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndBaseViewHolderFactoryProvider;

    private Provider<BaseRecyclerViewAdapter> recyclerViewAdapter;

    private Provider<ApiToDataMapper> photoDataMapper;

    private Provider<ApiToDataMapper> adListItemDataMapper;

    private Provider<OpenApi2ListingFavoriteDataMapper> favoriteList;

    private Provider<DataStore> favoriteListDataStore;

    private Provider<ListingFavoriteDataStoreFactory> favoriteListDataStoreFactory;

    private Provider<ListingFavoriteRepository> favoriteListRepository;

    private Provider<ListingFavoriteLoader> favoriteListLoader;

    private Provider<ListingFavoritePresenter> listingFavoritePresenter;

    private Provider<OpenApi2RemoveFavoriteDataMapper> removeFavoriteDataMapper;

    private Provider<DataStore> removeFavoriteDataStore;

    private Provider<RemoveFavoriteDataStoreFactory> removeFavoriteDataStoreFactory;

    private Provider<RemoveFavoriteRepository> removeFavoriteRepository;

    private Provider<BaseLoader> removeFavoriteLoader;

    private Provider<DeleteFavoritePresenter> deleteFavoritePresenter;

    private Provider<RemoveFavoriteRequestModel> removeFavoriteRequestModel;

    private Provider<ListingFavoriteRequestModel> listingFavoriteRequestModel;

    private Provider<OlxIdUserManager> userManager;

    private MembersInjector<OlxIdFavoriteListingFragment> olxIdFavoriteListingFragmentMembersInjector;

    private ListingFavoriteComponentImpl(
        ActivityModule activityModule,
        OlxIdListingFavoriteModule listingFavoriteModule,
        RemoveFavoriteModule removeFavoriteModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.listingFavoriteModule = Preconditions.checkNotNull(listingFavoriteModule);
      this.removeFavoriteModule = Preconditions.checkNotNull(removeFavoriteModule);
      this.dataModule = new OlxIdDataModule();
      this.initialize();
    }

    /**
     * Wires the adapter, then the listing chain, then a remove chain of its own; the listing and
     * remove chains each end in a presenter injected into the fragment.
     */
    private void initialize() {  
      // Unscoped; each resolution asks the listing module for a new view holder factory.
      this.viewHolderFactory =
          OlxIdListingFavoriteModule_ProvideViewHolderFactory.create(listingFavoriteModule);
      // The map holds exactly one entry, key 0 mapped to the view holder factory; builder(1) sizes
      // it for that single entry, and looking up any other key in the resulting map returns null.
      this.mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
              .put(Integer.valueOf(0), viewHolderFactory)
              .build();
      // Turns the map of providers into a map of instances by calling each provider's get() when
      // the map is requested.
      this.mapOfIntegerAndBaseViewHolderFactoryProvider =
          MapFactory.create(mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider);
      // Scoped, so the map above is resolved once for this child and the adapter keeps that one
      // factory.
      this.recyclerViewAdapter =
          DoubleCheck.provider(
              OlxIdListingFavoriteModule_ProvideAdListAdapterFactory.create(
                  listingFavoriteModule, mapOfIntegerAndBaseViewHolderFactoryProvider));
      this.photoDataMapper =
          DoubleCheck.provider(
              OlxIdListingFavoriteModule_ProvidePhotoDataMapperFactory.create(
                  listingFavoriteModule));
      // Uses the root's favorite config together with this child's photo mapper.
      this.adListItemDataMapper =
          DoubleCheck.provider(
              OlxIdListingFavoriteModule_ProvideAdListItemDataMapperFactory.create(
                  listingFavoriteModule, photoDataMapper, favoriteConfig));
      this.favoriteList =
          DoubleCheck.provider(
              OlxIdListingFavoriteModule_ProvideFavListFactory.create(
                  listingFavoriteModule, adListItemDataMapper));
      // Built from the same root-level inputs as the remove data stores, with the listing mapper
      // as its own success mapper.
      this.favoriteListDataStore =
          DoubleCheck.provider(
              OlxIdListingFavoriteModule_ProvideFavListDataServiceFactory.create(
                  listingFavoriteModule,
                  oAuthManager,
                  favoriteApiVersion,
                  openApi2BadRequestDataMapper,
                  favoriteService,
                  favoriteList));
      this.favoriteListDataStoreFactory =
          DoubleCheck.provider(
              OlxIdListingFavoriteModule_ProvideFavListFactoryFactory.create(
                  listingFavoriteModule, favoriteListDataStore));
      // Repository, loader and presenter are unscoped, unlike the remove chain: each get() of the
      // listing presenter builds a new loader and repository, while the store factory beneath them
      // stays a single instance.
      this.favoriteListRepository =
          OlxIdListingFavoriteModule_ProvideFavListRepositoryFactory.create(
              listingFavoriteModule, favoriteListDataStoreFactory);
      this.favoriteListLoader =
          OlxIdListingFavoriteModule_ProvideFavListLoaderFactory.create(
              listingFavoriteModule, favoriteListRepository);
      this.listingFavoritePresenter =
          OlxIdListingFavoriteModule_ProvideListingFavPresenterFactory.create(
              listingFavoriteModule, favoriteListLoader);
      // These remove providers belong to this child, so its delete presenter is separate from the
      // one in any ad detail child.
      this.removeFavoriteDataMapper =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavDataMapperFactory.create(removeFavoriteModule));
      this.removeFavoriteDataStore =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavDataServiceFactory.create(
                  removeFavoriteModule,
                  oAuthManager,
                  favoriteApiVersion,
                  openApi2BadRequestDataMapper,
                  favoriteService,
                  removeFavoriteDataMapper));
      this.removeFavoriteDataStoreFactory =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavFactoryFactory.create(
                  removeFavoriteModule, removeFavoriteDataStore));
      this.removeFavoriteRepository =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavRepositoryFactory.create(
                  removeFavoriteModule, removeFavoriteDataStoreFactory));
      this.removeFavoriteLoader =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavLoaderFactory.create(
                  removeFavoriteModule, removeFavoriteRepository));
      this.deleteFavoritePresenter =
          DoubleCheck.provider(
              RemoveFavoriteModule_ProvideRemFavPresenterFactory.create(
                  removeFavoriteModule, removeFavoriteLoader));
      this.removeFavoriteRequestModel =
          RemoveFavoriteRequestModel_Factory.create(MembersInjectors.noOp());
      this.listingFavoriteRequestModel =
          ListingFavoriteRequestModel_Factory.create(MembersInjectors.noOp());
      this.userManager =
          OlxIdDataModule_ProviderUserManagerFactory.create(
              dataModule, accessTokenPreference, olxSharedPreferences);
      // The adapter, both presenters, both request models, the event bus and the user manager are
      // gathered here and resolved when inject() runs.
      this.olxIdFavoriteListingFragmentMembersInjector =
          OlxIdFavoriteListingFragment_MembersInjector.create(
              recyclerViewAdapter,
              listingFavoritePresenter,
              deleteFavoritePresenter,
              removeFavoriteRequestModel,
              listingFavoriteRequestModel,
              eventBus,
              userManager);
    }

    /**
     * Fills the fragment's injected members; a second call on the same child gives the same
     * adapter and delete presenter but a new listing presenter.
     */
    @Override
    public void inject(OlxIdFavoriteListingFragment target) {  
      olxIdFavoriteListingFragmentMembersInjector.injectMembers(target);
    }
  }
}
