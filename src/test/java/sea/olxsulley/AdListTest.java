package sea.olxsulley;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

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
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListLoaderFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListPresenterFactory;
import olx.modules.listing.dependency.modules.AdListViewModule;
import olx.modules.listing.dependency.modules.AdListViewModule_ProvideAdListAdapterFactory;
import olx.modules.listing.dependency.modules.AdListViewModule_ProvideGalleryViewHolderFactory;
import olx.modules.listing.dependency.modules.AdListViewModule_ProvideLinearViewHolderFactory;
import olx.modules.listing.dependency.modules.AdListViewModule_ProvideViewHolderFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvidePhotoDataMapperFactory;
import olx.modules.listing.dependency.modules.ListingModule;
import olx.modules.listing.dependency.modules.ListingModule_ProvideListingApiVersionFactory;
import olx.modules.listing.dependency.modules.ListingModule_ProvideListingConfigFactory;
import olx.modules.listing.dependency.modules.ListingModule_ProvideListingServiceFactory;
import olx.modules.listing.domain.repository.AdListRepository;
import olx.modules.listing.presentation.view.AdListFragment;
import olx.modules.listing.presentation.view.AdListFragment_MembersInjector;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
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
 * The ad list screen and its filters, set as the listing screens set them, against the stand-in
 * server through the list module's own presenter, loader, store, mappers and repository, built
 * with the app's modules (the listing component and screens wait for the filter part).
 */
@RunWith(RobolectricTestRunner.class)
public class AdListTest {
    private static ApiServer server;
    private static AdListRepository repository;
    private static FragmentActivity activity;
    private ListFragment fragment;

    /**
     * The list screen, injected as the listing component's fragment component does it, from the
     * list module's own factories (the component itself waits for the filter part).
     */
    public static class ListFragment extends AdListFragment {
        public ListFragment() {
            requestModel = new AdListRequestModel();
        }

        @Override
        protected void injectDependencies() {
            AdListModule module = new AdListModule();
            AdListViewModule viewModule = new AdListViewModule();
            Map<Integer, BaseViewHolderFactory> rows = new HashMap<>();
            rows.put(0, AdListViewModule_ProvideViewHolderFactory.create(viewModule).get());
            rows.put(1, AdListViewModule_ProvideLinearViewHolderFactory.create(viewModule).get());
            rows.put(2, AdListViewModule_ProvideGalleryViewHolderFactory.create(viewModule).get());
            AdListFragment_MembersInjector.create(AdListViewModule_ProvideAdListAdapterFactory.create(viewModule, () -> rows),
                    AdListModule_ProvideAdListPresenterFactory.create(module,
                            AdListModule_ProvideAdListLoaderFactory.create(module, () -> getActivity(), () -> repository)),
                    () -> requestModel).injectMembers(this);
        }

        AdListRequestModel request() {
            return requestModel;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = ListingSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ListingSession.stopServer(server);
    }

    @Before
    public void buildTheListStore() {
        final OlxIdApplication app = ListingSession.pointTheAppAtTheServer();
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
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Provider<DataStore> store = AdListModule_ProvideAdListCloudDataStoreFactory.create(module, () -> activity,
                ListingModule_ProvideListingServiceFactory.create(listingModule, adapter),
                ListingModule_ProvideListingApiVersionFactory.create(listingModule), oAuthManager,
                AdListModule_ProvideAdListDataMapperFactory.create(module, items),
                OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(app.openApiModule));
        repository = new AdListRepositoryImpl(new AdListDataStoreFactory(app, DoubleCheck.lazy(store)));

        fragment = new ListFragment();
        fragment.resetFilters();
    }

    @Test
    public void aRegionsAdsAreShownAsRowsAndASearchWithNoAdsSaysSo() throws Exception {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.recycler_view_ad_list);
        final View noResult = fragment.getView().findViewById(R.id.layout_no_result);
        fragment.setLayoutType(1);
        fragment.setMinPrice(1);
        fragment.setPageSize(1);
        fragment.refresh();
        ListingSession.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Used phone, small scratch", ((TextView) first.findViewById(R.id.textview_title)).getText().toString());
        assertEquals("900000", ((TextView) first.findViewById(R.id.tv_ad_item_price)).getText().toString());
        assertEquals(View.GONE, noResult.getVisibility());

        fragment.setCategoryId("bicycle");
        fragment.refresh();
        ListingSession.waitUntil(() -> noResult.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("No ads found", ((TextView) noResult.findViewById(R.id.textViewErrorMessageLine1)).getText().toString());
    }

    private AdList load() throws Exception {
        return (AdList) repository.load(fragment.request());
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

    @Test
    public void aNearbySearchKeepsToTheRadiusInMetersAroundTheLocation() throws Exception {
        fragment.setMinPrice(0);
        fragment.setLocation(-6.2615, 106.8106);
        fragment.setSortOrder(5000);
        AdList near = load();
        assertEquals(1, near.size());
        assertEquals("5001", near.items.get(0).cast(AdItem.class).id);

        fragment.setSortOrder(20000);
        assertEquals(2, load().size());
    }
}
