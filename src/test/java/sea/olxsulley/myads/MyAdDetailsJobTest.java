package sea.olxsulley.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import olx.data.repository.cache.CacheableResponse;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.myaddetails.data.datasource.MyAdDetailsDataStoreFactory;
import olx.modules.myaddetails.data.model.request.AdDetailsRequestModel;
import olx.modules.myaddetails.data.model.response.MyAdModel;
import olx.modules.myaddetails.dependency.modules.*;
import olx.modules.myaddetails.domain.interactor.MyAdDetailsLoader;
import sea.olxsulley.PostingMyAdsSession;

/**
 * My ad's details, through the details graph (the app's Dagger factories, with its on-disk
 * cache), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAdDetailsJobTest {
    private PostingMyAdsSession session;

    @Before
    public void setUp() throws Exception {
        session = new PostingMyAdsSession().signIn();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private MyAdModel details(String adId) {
        MyAdDetailsMainModule main = new MyAdDetailsMainModule(session.app, "v2", 60);
        MyAdDetailsCacheModule cache = new MyAdDetailsCacheModule();
        MyAdDetailsModule module = new MyAdDetailsModule(session.activity);
        Provider<CacheableResponse> cached = DoubleCheck.provider(MyAdDetailsCacheModule_ProvideAdDetailCacheFactory.create(cache,
                MyAdDetailsCacheModule_ProvideAdDetailsDatasourceFactory.create(cache,
                        MyAdDetailsMainModule_ProvideDatabaseFactory.create(main,
                                MyAdDetailsMainModule_ProvideDatabaseHelperFactory.create(main,
                                        MyAdDetailsMainModule_ProvideApiVersionFactory.create(main),
                                        MyAdDetailsMainModule_ProvideCacheExpireInSecondsFactory.create(main)))),
                MyAdDetailsMainModule_ProvideCacheExpireInSecondsFactory.create(main)));
        MyAdDetailsLoader loader = MyAdDetailsModule_ProvideAdDetailsLoaderFactory.create(module,
                MyAdDetailsModule_ProvideAdDetailRepositoryFactory.create(module, () -> new MyAdDetailsDataStoreFactory(session.activity,
                        cached.get(), DoubleCheck.lazy(MyAdDetailsModule_ProvideAdDetailDataStoreFactory.create(module,
                                () -> "v2", cached,
                                MyAdDetailsMainModule_ProvideAdDetailsServiceFactory.create(main, () -> session.restAdapter),
                                () -> session.oAuthManager,
                                MyAdDetailsMainModule_ProvideOpenApi2AdDetailDataMapperFactory.create(main,
                                        MyAdDetailsMainModule_ProvideParamDataMapperFactory.create(main),
                                        MyAdDetailsMainModule_ProvidePromotionDataMapperFactory.create(main),
                                        MyAdDetailsMainModule_ProvidePhotoDataMapperFactory.create(main)),
                                () -> session.badRequestMapper))))).get();
        AdDetailsRequestModel request = new AdDetailsRequestModel();
        request.adId = adId;
        loader.setRequest(request);
        TaskResponse<MyAdModel> response = loader.loadResult();
        assertNull(response.error);
        return response.data;
    }

    @Test
    public void theAdComesWithItsPhotosFiguresAndStatus() {
        // The details cache stores the seller's avatar and needs one.
        session.server.state.accounts.get(1L).avatar = "seed-blue";
        MyAdModel ad = details("5001");

        assertEquals("Family car, one owner", ad.title);
        assertEquals("active", ad.status);
        assertEquals(12, ad.pageViews);
        assertEquals(1, ad.photos.size());
        assertTrue(ad.photos.get(0).big.endsWith("/images/seed-red"));
        assertEquals("150000000", ad.price);
    }
}
