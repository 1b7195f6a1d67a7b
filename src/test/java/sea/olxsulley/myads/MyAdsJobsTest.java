package sea.olxsulley.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dagger.internal.DoubleCheck;
import olx.data.exceptions.BadRequestException;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.deleteads.data.datasource.DeleteAdDataStoreFactory;
import olx.modules.deleteads.data.model.request.DeleteAdRequestModel;
import olx.modules.deleteads.data.model.response.DeleteAdModel;
import olx.modules.deleteads.dependency.modules.DeleteAdMainModule;
import olx.modules.deleteads.dependency.modules.DeleteAdMainModule_ProvideDeactivateAdServiceFactory;
import olx.modules.deleteads.dependency.modules.DeleteAdModule;
import olx.modules.deleteads.dependency.modules.DeleteAdModule_ProvideDeleteAdCloudDataStoreFactory;
import olx.modules.deleteads.dependency.modules.DeleteAdModule_ProvideDeleteAdDataMapperFactory;
import olx.modules.deleteads.dependency.modules.DeleteAdModule_ProvideDeleteAdLoaderFactory;
import olx.modules.deleteads.dependency.modules.DeleteAdModule_ProvideDeleteAdRepositoryFactory;
import olx.modules.deleteads.domain.interactor.DeleteAdLoader;
import olx.modules.myads.data.datasource.MyAdListDataStoreFactory;
import olx.modules.myads.data.model.request.MyAdListRequestModel;
import olx.modules.myads.data.model.response.MyAd;
import olx.modules.myads.data.model.response.MyAdList;
import olx.modules.myads.dependency.MyAdsConfig;
import olx.modules.myads.dependency.modules.MyAdListModule;
import olx.modules.myads.dependency.modules.MyAdListModule_ProvideAdListCloudDataStoreFactory;
import olx.modules.myads.dependency.modules.MyAdListModule_ProvideAdListDataMapperFactory;
import olx.modules.myads.dependency.modules.MyAdListModule_ProvideAdListItemDataMapperFactory;
import olx.modules.myads.dependency.modules.MyAdListModule_ProvideAdListLoaderFactory;
import olx.modules.myads.dependency.modules.MyAdListModule_ProvideAdListRepositoryFactory;
import olx.modules.myads.dependency.modules.MyAdListModule_ProvidePhotoDataMapperFactory;
import olx.modules.myads.dependency.modules.MyAdListingModule;
import olx.modules.myads.dependency.modules.MyAdListingModule_ProvideMyAdsConfigFactory;
import olx.modules.myads.dependency.modules.MyAdListingModule_ProvideMyAdsServiceFactory;
import olx.modules.myads.domain.interactor.MyAdListLoader;
import sea.olxsulley.PostingMyAdsSession;

/**
 * My ads and deleting an ad, through the loaders, repositories and data stores that the my-ads
 * graph (the app's Dagger factories) puts together, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAdsJobsTest {
    private PostingMyAdsSession session;

    @Before
    public void setUp() throws Exception {
        session = new PostingMyAdsSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private MyAdListLoader myAdsLoader() {
        MyAdListingModule listing = new MyAdListingModule("v2", new MyAdsConfig.Builder().build());
        MyAdListModule module = new MyAdListModule();
        return MyAdListModule_ProvideAdListLoaderFactory.create(module, () -> session.activity,
                MyAdListModule_ProvideAdListRepositoryFactory.create(module, () -> new MyAdListDataStoreFactory(session.activity,
                        DoubleCheck.lazy(MyAdListModule_ProvideAdListCloudDataStoreFactory.create(module, () -> session.activity,
                                MyAdListingModule_ProvideMyAdsServiceFactory.create(listing, () -> session.restAdapter),
                                () -> "v2", () -> session.oAuthManager,
                                MyAdListModule_ProvideAdListDataMapperFactory.create(module,
                                        MyAdListModule_ProvideAdListItemDataMapperFactory.create(module,
                                                MyAdListModule_ProvidePhotoDataMapperFactory.create(module), MyAdListingModule_ProvideMyAdsConfigFactory.create(listing))),
                                () -> session.badRequestMapper))))).get();
    }

    private MyAdList myAds(String status) {
        MyAdListLoader loader = myAdsLoader();
        MyAdListRequestModel request = new MyAdListRequestModel();
        request.query = status;
        request.page = 1;
        loader.setRequest(request);
        TaskResponse<MyAdList> response = loader.loadResult();
        assertNull(response.error);
        return response.data;
    }

    private TaskResponse<DeleteAdModel> delete(int adId) {
        DeleteAdModule module = new DeleteAdModule();
        DeleteAdLoader loader = DeleteAdModule_ProvideDeleteAdLoaderFactory.create(module, () -> session.activity,
                DeleteAdModule_ProvideDeleteAdRepositoryFactory.create(module, () -> new DeleteAdDataStoreFactory(session.activity,
                        DoubleCheck.lazy(DeleteAdModule_ProvideDeleteAdCloudDataStoreFactory.create(module, () -> session.activity,
                                DeleteAdMainModule_ProvideDeactivateAdServiceFactory.create(new DeleteAdMainModule(), () -> session.restAdapter),
                                () -> "v2", () -> session.oAuthManager, DeleteAdModule_ProvideDeleteAdDataMapperFactory.create(module),
                                () -> session.badRequestMapper))))).get();
        DeleteAdRequestModel request = new DeleteAdRequestModel();
        request.adId = adId;
        loader.setRequest(request);
        return loader.loadResult();
    }

    @Test
    public void theAccountsAdsComeByStatus() {
        session.signIn();
        MyAdList active = myAds("active");
        assertEquals(3, active.items.size());
        MyAd newest = (MyAd) active.items.get(0);
        assertEquals("Used phone, small scratch", newest.title);
        assertEquals("900000", newest.price);
        assertNull(newest.photo);
        assertTrue(((MyAd) active.items.get(2)).photo.big.endsWith("/images/seed-red"));
        assertEquals(Integer.valueOf(3), active.statusCount.get("active"));
        assertEquals(0, myAds("archive").items.size());
    }

    @Test
    public void aDeactivatedAdIsDeletedAndGoneFromMyAds() {
        session.signIn();
        session.server.state.ads.get(5003L).put("status", "removed_by_user");
        assertEquals(1, myAds("archive").items.size());

        TaskResponse<DeleteAdModel> deleted = delete(5003);

        assertNull(deleted.error);
        assertEquals(1, deleted.data.removed);
        assertEquals(0, myAds("archive").items.size());
        assertFalse(session.server.state.ads.containsKey(5003L));
    }

    @Test
    public void anActiveAdIsNotDeleted() {
        session.signIn();
        TaskResponse<DeleteAdModel> refused = delete(5001);
        assertTrue(refused.error instanceof BadRequestException);
        assertTrue(session.server.state.ads.containsKey(5001L));
    }

    @Test
    public void myAdsNeedASignedInAccount() {
        MyAdListLoader loader = myAdsLoader();
        MyAdListRequestModel request = new MyAdListRequestModel();
        request.query = "active";
        loader.setRequest(request);
        TaskResponse<MyAdList> response = loader.loadResult();
        assertTrue(response.error instanceof retrofit.RetrofitError);
        assertEquals(401, ((retrofit.RetrofitError) response.error).getResponse().getStatus());
    }
}
