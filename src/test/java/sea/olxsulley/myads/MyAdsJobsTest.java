/*
 * Builds a delete-ad loader by hand from the Dagger-generated factories, wiring each provider to
 * the live pieces of a PostingMyAdsSession, and checks that the server refuses to delete an active
 * ad. setUp makes a fresh session for every test and tearDown stops it, so each test starts from
 * the session's initial server state. The test signs in before calling delete because the cloud
 * data store is handed the session's OAuth manager.
 */
package sea.olxsulley.myads;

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
import olx.modules.deleteads.dependency.modules.DeleteAdMainModule_ProvideOpenApi2DeleteAdServiceFactory;
import olx.modules.deleteads.dependency.modules.DeleteAdModule;
import olx.modules.deleteads.dependency.modules.DeleteAdModule_ProvideDeleteAdCloudDataStoreFactory;
import olx.modules.deleteads.dependency.modules.DeleteAdModule_ProvideDeleteAdDataMapperFactory;
import olx.modules.deleteads.dependency.modules.DeleteAdModule_ProvideDeleteAdLoaderFactory;
import olx.modules.deleteads.dependency.modules.DeleteAdModule_ProvideDeleteAdRepositoryFactory;
import olx.modules.deleteads.domain.interactor.DeleteAdLoader;
import sea.olxsulley.PostingMyAdsSession;

/**
 * Deleting an ad, through the loader, repository and data store that the my-ads graph (the app's
 * Dagger factories) puts together, against the stand-in server: an active ad is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAdsJobsTest {
    /**
     * Shared by setUp, delete and the test, and replaced before each test so that server state
     * never carries over between tests.
     */
    private PostingMyAdsSession session;

    @Before
    public void setUp() throws Exception {
        session = new PostingMyAdsSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Returns the loader's result instead of throwing, so a refusal appears in the response's
     * error field. The chain runs loader, repository, data store factory, cloud data store, and
     * the cloud store is wrapped in DoubleCheck.lazy so it is built once, on first use. The
     * version string, the rest adapter, the OAuth manager, the mapper and the bad-request mapper
     * go in as providers, in the order the generated factory takes them.
     */
    private TaskResponse<DeleteAdModel> delete(int adId) {
        DeleteAdModule module = new DeleteAdModule();
        DeleteAdLoader loader = DeleteAdModule_ProvideDeleteAdLoaderFactory.create(module, () -> session.activity,
                DeleteAdModule_ProvideDeleteAdRepositoryFactory.create(module, () -> new DeleteAdDataStoreFactory(session.activity,
                        DoubleCheck.lazy(DeleteAdModule_ProvideDeleteAdCloudDataStoreFactory.create(module, () -> session.activity,
                                DeleteAdMainModule_ProvideOpenApi2DeleteAdServiceFactory.create(new DeleteAdMainModule(), () -> session.restAdapter),
                                () -> "v2", () -> session.oAuthManager, DeleteAdModule_ProvideDeleteAdDataMapperFactory.create(module),
                                () -> session.badRequestMapper))))).get();
        // Only the ad id is set on the request.
        DeleteAdRequestModel request = new DeleteAdRequestModel();
        request.adId = adId;
        loader.setRequest(request);
        return loader.loadResult();
    }

    @Test
    public void anActiveAdIsNotDeleted() {
        session.signIn();
        TaskResponse<DeleteAdModel> refused = delete(5001);
        assertTrue(refused.error instanceof BadRequestException);
        // The second check shows the refusal left the ad in place; the server's map is keyed by
        // Long, hence 5001L.
        assertTrue(session.server.state.ads.containsKey(5001L));
    }
}
