/*
 * Provides the page-level chain from raw API data to the presenter. The photo mapper feeds the
 * item mapper, which feeds the list mapper. The mappers feed the cloud data store, the store's
 * factory feeds the repository, the repository feeds the loader, and a loader provider feeds the
 * presenter. The mappers, data store and repository are fragment-scoped; the loader and presenter
 * are not.
 */
package olx.modules.myads.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myads.data.contract.OpenApi2MyAdsService;
import olx.modules.myads.data.datasource.MyAdListDataStoreFactory;
import olx.modules.myads.data.datasource.openapi2.myad.OpenApi2MyAdDataMapper;
import olx.modules.myads.data.datasource.openapi2.myad.OpenApi2MyAdListDataMapper;
import olx.modules.myads.data.datasource.openapi2.myad.OpenApi2MyAdListDataStore;
import olx.modules.myads.data.datasource.openapi2.myad.photos.OpenApi2PhotoDataMapper;
import olx.modules.myads.data.repository.MyAdListRepositoryImpl;
import olx.modules.myads.dependency.MyAdsConfig;
import olx.modules.myads.domain.interactor.MyAdListLoader;
import olx.modules.myads.domain.repository.MyAdListRepository;
import olx.modules.myads.presentation.presenter.MyAdListPresenter;
import olx.modules.myads.presentation.presenter.MyAdListPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class MyAdListModule {

    @Provides
    @Named
    @FragmentScope
    ApiToDataMapper providePhotoDataMapper() {
        return new OpenApi2PhotoDataMapper();
    }


    /**
     * The item mapper wraps the photo mapper together with the application's MyAdsConfig.
     */
    @Provides
    @Named
    @FragmentScope
    ApiToDataMapper provideAdListItemDataMapper(
            @Named ApiToDataMapper photoDataMapper,
            MyAdsConfig myAdsConfig) {

        return new OpenApi2MyAdDataMapper(photoDataMapper, myAdsConfig);
    }

    @Provides
    @Named
    @FragmentScope
    ApiToDataMapper provideAdListDataMapper(@Named ApiToDataMapper adListItemDataMapper) {

        return new OpenApi2MyAdListDataMapper<>(adListItemDataMapper);
    }

    /**
     * Argument order differs from this method's parameters: config is passed to the data store
     * before the service.
     */
    @Provides
    @Named
    @FragmentScope
    DataStore provideAdListCloudDataStore(
            Activity activity,
            @Named OpenApi2MyAdsService openApi2MyAdsService,
            @Named String config,
            @Named OAuthManager oAuthManager,
            @Named ApiToDataMapper adListDataMapper,
            @Named ApiToDataMapper dataMapper) {

        return new OpenApi2MyAdListDataStore(
                activity,
                config,
                openApi2MyAdsService,
                oAuthManager,
                adListDataMapper,
                dataMapper);
    }

    /**
     * The data-store factory is built through its constructor; this method wraps it as the
     * repository.
     */
    @Provides
    @Named
    @FragmentScope
    MyAdListRepository provideAdListRepository(
            MyAdListDataStoreFactory adListDataStoreFactory) {

        return new MyAdListRepositoryImpl(adListDataStoreFactory);
    }

    /**
     * No scope, so every request for a loader builds a new one.
     */
    @Provides
    @Named
    public MyAdListLoader provideAdListLoader(
            Activity activity,
            @Named  MyAdListRepository adListRepository) {

      return new MyAdListLoader(activity, adListRepository);
    }

    /**
     * Receives a Provider rather than a loader, so the presenter can obtain new loaders on demand.
     */
    @Provides
    @Named
    public MyAdListPresenter provideAdListPresenter(@Named Provider<MyAdListLoader> adListLoaderProvider) {

        return new MyAdListPresenterImpl(adListLoaderProvider);
    }
}
