package sea.olxsulley;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.provider.Settings;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import javax.inject.Provider;

import olx.data.DataModule_ProvideAccessTokenDataFactory;
import olx.data.DataModule_ProvideGsonFactory;
import olx.data.DataModule_ProvideOlxSharedPreferencesFactory;
import olx.data.DataModule_ProvideSharedPreferencesFactory;
import olx.data.preferences.Preference;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.listing.data.datasource.AdListDataStoreFactory;
import olx.modules.listing.data.model.request.AdListRequestModel;
import olx.modules.listing.data.model.response.AdItem;
import olx.modules.listing.data.model.response.AdList;
import olx.modules.listing.data.repository.AdListRepositoryImpl;
import olx.modules.listing.dependency.ListingConfig;
import olx.modules.listing.dependency.modules.AdListModule;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListCloudDataStoreFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListDataMapperFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListItemDataMapperFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvidePhotoDataMapperFactory;
import olx.modules.listing.dependency.modules.ListingModule;
import olx.modules.listing.dependency.modules.ListingModule_ProvideListingApiVersionFactory;
import olx.modules.listing.dependency.modules.ListingModule_ProvideListingConfigFactory;
import olx.modules.listing.dependency.modules.ListingModule_ProvideListingServiceFactory;
import olx.modules.listing.domain.repository.AdListRepository;
import olx.modules.listing.presentation.view.AdListFragment;
import olx.modules.openapi.data.OpenApiModule_ProvideAdapterFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideApiClientFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideCookieJarFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthInterceptorFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthManagerFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthServiceFactory;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import retrofit.RestAdapter;
import standin.ApiServer;

/**
 * The ad list's filters, set through AdListFragment as the listing screens set them, reach the
 * stand-in server through the list module's own store, mappers and repository, built with the
 * app's modules (the listing screens themselves wait for the filter part).
 */
@RunWith(RobolectricTestRunner.class)
public class AdListTest {
    private static ApiServer server;
    private AdListRepository repository;
    private ListFragment fragment;

    /** The list screen, its request model made here instead of injected. */
    public static class ListFragment extends AdListFragment {
        public ListFragment() {
            requestModel = new AdListRequestModel();
        }

        AdListRequestModel request() {
            return requestModel;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer().start(0);
        System.setProperty("olx.api.endpoint", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("olx.api.endpoint");
        server.stop();
    }

    @Before
    public void buildTheListStore() {
        final OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        app.initInjector();
        Provider<Preference<String>> tokenData = DataModule_ProvideAccessTokenDataFactory.create(app.dataModule,
                DataModule_ProvideOlxSharedPreferencesFactory.create(app.dataModule,
                        DataModule_ProvideSharedPreferencesFactory.create(app.dataModule, () -> app)));
        Provider<RestAdapter> adapter = OpenApiModule_ProvideAdapterFactory.create(app.openApiModule,
                OpenApiModule_ProvideApiClientFactory.create(app.openApiModule,
                        OpenApiModule_ProvideCookieJarFactory.create(app.openApiModule, () -> app),
                        OAuthApiModule_ProvideOAuthInterceptorFactory.create(app.oAuthApiModule, tokenData)));
        Provider<OAuthOlxService> oAuthService = OAuthApiModule_ProvideOAuthServiceFactory.create(app.oAuthApiModule, adapter);
        Provider<Gson> gson = DataModule_ProvideGsonFactory.create(app.dataModule);
        Provider<OAuthManager> oAuthManager = OAuthApiModule_ProvideOAuthManagerFactory.create(app.oAuthApiModule,
                oAuthService, () -> app.getString(R.string.api_version), gson, tokenData);

        ListingModule listingModule = new ListingModule(app.getString(R.string.api_version), new ListingConfig.Builder().build());
        AdListModule module = new AdListModule();
        Provider<ApiToDataMapper> items = AdListModule_ProvideAdListItemDataMapperFactory.create(module,
                AdListModule_ProvidePhotoDataMapperFactory.create(module), ListingModule_ProvideListingConfigFactory.create(listingModule));
        final Activity activity = Robolectric.buildActivity(Activity.class).get();
        Provider<DataStore> store = AdListModule_ProvideAdListCloudDataStoreFactory.create(module, () -> activity,
                ListingModule_ProvideListingServiceFactory.create(listingModule, adapter),
                ListingModule_ProvideListingApiVersionFactory.create(listingModule), oAuthManager,
                AdListModule_ProvideAdListDataMapperFactory.create(module, items),
                OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(app.openApiModule));
        repository = new AdListRepositoryImpl(new AdListDataStoreFactory(app, DoubleCheck.lazy(store)));

        fragment = new ListFragment();
        fragment.resetFilters();
    }

    private AdList load() throws Exception {
        return (AdList) repository.load(fragment.request());
    }

    @Test
    public void aSearchInARegionPagedByTheServerGivesItsAdsWithPriceAndPhoto() throws Exception {
        fragment.setMinPrice(1);
        fragment.setPageSize(1);
        AdList region = load();
        assertEquals(2, region.totalData);
        assertEquals(1, region.totalPage);
        AdItem newest = region.items.get(0).cast(AdItem.class);
        assertEquals("5003", newest.id);
        assertEquals("900000", newest.price);
        assertEquals("5001", region.items.get(1).cast(AdItem.class).id);
        assertEquals(server.url() + "/images/seed-red", region.items.get(1).cast(AdItem.class).photo.big);

        fragment.setCategoryId("family");
        AdList found = load();
        assertEquals(1, found.size());
        assertEquals("Family car, one owner", found.items.get(0).cast(AdItem.class).title);

        fragment.setCurrentPage(2);
        assertEquals(0, load().size());
    }

    @Test
    public void aSellersAdsAreTheirsAloneAndASellerWithNoneGivesAnEmptyList() throws Exception {
        fragment.setMinPrice(1);
        fragment.setCategory(1);
        fragment.setCategoryName("0");
        assertEquals(3, load().totalData);

        fragment.setCategory(2);
        assertEquals(0, load().size());
    }
}
