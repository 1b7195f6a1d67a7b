/*
 * Runs photo upload, photo deletion and ad posting through the real loaders, repositories and data
 * stores, which are put together by hand from the app's generated Dagger factories with lambdas as
 * providers. Every test signs in a fresh PostingMyAdsSession and stops it afterwards. Its rest
 * adapter builds the posting service, and each loader shares that service with the session's
 * activity, OAuth manager and bad-request mapper. Loaders are run with loadResult directly, and
 * the ads the server stores are read from session.server.state. The presenters get proxy views
 * that only record the callbacks they receive, so the tests assert the kind and order of calls
 * rather than any screen.
 */
package sea.olxsulley.posting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import dagger.internal.DoubleCheck;
import olx.data.exceptions.BadRequestException;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.category.data.models.request.ParamCodeTypeRequestModel;
import olx.modules.category.data.models.request.ParamKeyValueRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.category.data.models.response.ParameterModel;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.posting.data.contract.OpenApi2PostingService;
import olx.modules.posting.data.datasource.ImageDeleteDataStoreFactory;
import olx.modules.posting.data.datasource.ImageUploadDataStoreFactory;
import olx.modules.posting.data.datasource.PostAdDataStoreFactory;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.modules.posting.data.model.response.ad.AdModel;
import olx.modules.posting.data.model.response.image.ImageUploadModel;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.dependency.modules.*;
import olx.modules.posting.domain.interactor.ImageDeleteLoader;
import olx.modules.posting.domain.interactor.ImageUploadLoader;
import olx.modules.posting.domain.interactor.PostAdLoader;
import olx.modules.posting.presentation.presenter.image.ImageUploadPresenter;
import olx.modules.posting.presentation.presenter.postad.PostAdPresenterImpl;
import olx.modules.posting.presentation.view.ImageUploadView;
import olx.modules.posting.presentation.view.PostAdView;
import sea.olxsulley.ListingSession;
import sea.olxsulley.PostingMyAdsSession;

/**
 * A removed photo and the paywall, through the loaders, repositories and data
 * stores that the posting graph (the app's Dagger factories) puts together, against the stand-in
 * server; and the form's checks in the post presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class PostingJobsTest {
    /**
     * Created in setUp for each test; it holds the server, activity, rest adapter, OAuth manager
     * and bad-request mapper that the graph below uses.
     */
    private PostingMyAdsSession session;
    /**
     * Location on; the same config goes to the posting module and to the post presenter.
     */
    private final PostingConfig config = new PostingConfig.Builder().setUseLocation(true).build();
    private final PostingModule posting = new PostingModule("v2", "fileprovider", config);
    private OpenApi2PostingService service;

    @Before
    public void setUp() throws Exception {
        session = new PostingMyAdsSession().signIn();
        // The provider lambda reads session.restAdapter only when get() runs, which is after
        // signIn has set it up.
        service = PostingModule_ProvidePostingServiceFactory.create(posting, () -> session.restAdapter).get();
    }

    @After
    public void tearDown() {
        // Stops what signIn started, even when the test failed.
        session.stop();
    }

    private ImageUploadLoader uploadLoader() {
        ImageUploadModule module = new ImageUploadModule();
        // Chained inside out: the data store, which DoubleCheck.lazy creates once on first use,
        // then ImageUploadDataStoreFactory, then the repository, then the loader; every call
        // returns a new loader, which the presenter test relies on through this::uploadLoader.
        return ImageUploadModule_ProvideImageUploadLoaderFactory.create(module, () -> session.activity,
                ImageUploadModule_ProvideImageUploadRepositoryFactory.create(module, () -> new ImageUploadDataStoreFactory(session.activity,
                        DoubleCheck.lazy(ImageUploadModule_ProvideImageUploadDataStoreFactory.create(module, () -> session.activity,
                                () -> "v2", () -> service, () -> session.oAuthManager,
                                ImageUploadModule_ProvideImageUploadDataMapperFactory.create(module), () -> session.badRequestMapper))))).get();
    }

    private static ImageRequestModel photo(int slot) throws Exception {
        // A real temporary file, because the upload sends a file and not just a key.
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A few fixed bytes, so that the file is not empty.
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        ImageRequestModel image = new ImageRequestModel();
        image.file = file;
        // The slot travels with the photo into the upload result and the grid's recorded call
        // names.
        image.slot = slot;
        return image;
    }

    private ImageUploadModel upload(int slot) throws Exception {
        ImageUploadLoader loader = uploadLoader();
        loader.setRequest(photo(slot));
        // loadResult runs the upload on the calling thread, so no loader manager is needed here.
        TaskResponse<ImageUploadModel> response = loader.loadResult();
        // Fails the test here if the upload was refused, instead of later on a null result.
        assertNull(response.error);
        return response.data;
    }

    private TaskResponse<AdModel> send(PostingRequestModel request) {
        PostAdModule module = new PostAdModule();
        GetAdDetailsModule details = new GetAdDetailsModule();
        // Built the same way as uploadLoader; the ad data mapper also needs the parameter,
        // promotion and photo mappers from GetAdDetailsModule.
        PostAdLoader loader = PostAdModule_ProvidePostAdLoaderFactory.create(module, () -> session.activity,
                PostAdModule_ProvidePostAdRepositoryFactory.create(module, () -> new PostAdDataStoreFactory(session.activity,
                        DoubleCheck.lazy(PostAdModule_ProvideImageUploadDataStoreFactory.create(module, () -> session.activity,
                                () -> "v2", () -> service, () -> session.oAuthManager,
                                PostAdModule_ProvideOpenApiPostAdRequestToApiMapperFactory.create(module),
                                PostAdModule_ProvideOpenApiPostAdDataMapperFactory.create(module,
                                        GetAdDetailsModule_ProvideOpenApiParamDataMapperFactory.create(details),
                                        GetAdDetailsModule_ProvideOpenApiPromotionDataMapperFactory.create(details),
                                        GetAdDetailsModule_ProvideOpenApiPhotoDataMapperFactory.create(details)),
                                () -> session.badRequestMapper))))).get();
        loader.setRequest(request);
        // Returns the response without checking it, so callers can assert on the error of a
        // refused post.
        return loader.loadResult();
    }

    /** A phone ad in category 21 as the form fills it: price, condition, place, phone, photos. */
    private PostingRequestModel phoneAd(String title, ImageUploadModel... images) {
        PostingRequestModel request = new PostingRequestModel();
        request.title = title;
        request.description = "Mulus, lengkap dengan dus";
        request.phone = "081234567890";
        request.selectedCategoryId = 21;
        // The category lists its two parameters, and the values set below are keyed by the same
        // code, type and data type.
        CategoryModel category = new CategoryModel(new JsonParser(), "id");
        category.id = 21;
        category.parameters.add(parameter("price", "price", "float"));
        category.parameters.add(parameter("condition", "select", "enum"));
        request.selectedCategoryModel = category;
        // The key string is passed exactly as the form would.
        request.categoryParamKeyValueListModel.params.put(new ParamCodeTypeRequestModel("price", "price", "float"), value("750000;true"));
        request.categoryParamKeyValueListModel.params.put(new ParamCodeTypeRequestModel("condition", "select", "enum"), value("used"));
        // Inside the presenter's bounds: −11 ≤ −6.19 ≤ 6 and 95 ≤ 106.83 ≤ 141.
        request.place.coordinates.latitude = -6.19;
        request.place.coordinates.longitude = 106.83;
        for (ImageUploadModel uploaded : images) {
            ImageRequestModel image = new ImageRequestModel();
            image.storageKey = uploaded.storageKey;
            image.slot = uploaded.slot;
            // Status 5 is the value the grid sets after onImageUploaded, the state of a photo that
            // has finished uploading.
            image.status = 5;
            request.imageToUploads.add(image);
        }
        return request;
    }

    private static ParameterModel parameter(String code, String type, String dataType) {
        ParameterModel parameter = new ParameterModel(new JsonParser(), "id");
        parameter.code = code;
        parameter.type = type;
        parameter.dataType = dataType;
        // Both parameters are marked required.
        parameter.required = 1;
        parameter.options = new ArrayList<>();
        return parameter;
    }

    private static ParamKeyValueRequestModel value(String key) {
        ParamKeyValueRequestModel value = new ParamKeyValueRequestModel();
        value.key = key;
        return value;
    }

    @Test
    public void aRemovedPhotoLeavesTheTemporaryStorage() throws Exception {
        // Uploaded first, so there is a storage key to delete.
        ImageUploadModel photo = upload(1);
        ImageDeleteModule module = new ImageDeleteModule();
        ImageDeleteLoader loader = ImageDeleteModule_ProvideImageDeleteLoaderFactory.create(module, () -> session.activity,
                ImageDeleteModule_ProvideImageDeleteRepositoryFactory.create(module, () -> new ImageDeleteDataStoreFactory(session.activity,
                        DoubleCheck.lazy(ImageDeleteModule_ProvideImageDeleteDataStoreFactory.create(module, () -> session.activity,
                                () -> "v2", () -> service, () -> session.oAuthManager,
                                ImageDeleteModule_ProvideImageDeleteDataMapperFactory.create(module), () -> session.badRequestMapper))))).get();
        ImageRequestModel image = new ImageRequestModel();
        image.storageKey = photo.storageKey;
        image.slot = photo.slot;
        loader.setRequest(image);
        // The server accepted the deletion.
        assertNull(loader.loadResult().error);

        // The photo is gone, so the ad posted with that group has none.
        TaskResponse<AdModel> posted = send(phoneAd("Handphone bekas tanpa foto", photo));
        // Cast to long because the ads map has Long keys; an int would box to Integer and match no
        // key.
        assertEquals(0, session.server.state.ads.get((long) posted.data.adId).path("photo_ids").size());
    }

    /** The photo grid: records the upload callbacks by slot and sets each photo's status as it does. */
    private static ImageUploadView grid(List<String> calls) {
        // A method's index in this list becomes the photo's status: onRequestStarted 1,
        // onRequestFinished 2, onRequestError 4, onImageUploaded 5. The empty strings hold
        // positions 0 and 3, which no method name matches.
        List<String> statuses = List.of("", "onRequestStarted", "onRequestFinished", "", "onRequestError", "onImageUploaded");
        return (ImageUploadView) Proxy.newProxyInstance(ImageUploadView.class.getClassLoader(), new Class<?>[] {ImageUploadView.class},
                (proxy, method, args) -> {
                    String call = method.getName();
                    // args is null for methods without arguments, such as onUploadFinished, which
                    // is then recorded by name alone.
                    for (Object arg : args == null ? new Object[0] : args) {
                        if (arg instanceof ImageRequestModel) {
                            ImageRequestModel image = (ImageRequestModel) arg;
                            call += " " + image.slot;
                            // Methods not in the list leave the status unchanged.
                            image.status = statuses.contains(method.getName()) ? statuses.indexOf(method.getName()) : image.status;
                        }
                    }
                    calls.add(call);
                    // null is the result for every call, which suits methods that return nothing.
                    return null;
                });
    }

    @Test
    public void aPhotoReplacedDuringAnotherUploadWaitsForThatUpload() throws Exception {
        ImageRequestModel first = photo(1);
        ImageRequestModel second = photo(2);
        // Slot 1 starts as already uploaded, and slot 2 at 3, a value no grid callback sets; so
        // the first round uploads only slot 2, which is why the expected calls begin with it.
        first.status = 5;
        second.status = 3;
        List<String> calls = new ArrayList<>();
        ImageUploadPresenter<ImageRequestModel> presenter = ImageUploadModule_ProvideImageUploadPresenterFactory
                .create(new ImageUploadModule(), this::uploadLoader).get();
        presenter.attachView(grid(calls));
        // Uploads run through the activity's loader manager, so the callbacks arrive later and the
        // test must poll.
        presenter.initLoader(((android.support.v4.app.FragmentActivity) session.activity).getSupportLoaderManager());
        presenter.setImages(new ArrayList<>(List.of(first, second)));
        presenter.uploadImages();

        // The first photo is replaced while the second uploads: it waits for that upload.
        first.status = 3;
        presenter.uploadImages();
        // onUploadFinished comes once, after both photos, so it ends the wait.
        ListingSession.waitUntil(() -> calls.contains("onUploadFinished"));
        assertEquals(List.of("onRequestStarted 2", "onRequestFinished 2", "onImageUploaded 2",
                "onRequestStarted 1", "onRequestFinished 1", "onImageUploaded 1", "onUploadFinished"), calls);
    }

    /** Records the form's callbacks that the presenter makes. */
    private static PostAdView recording(List<String> calls) {
        return (PostAdView) Proxy.newProxyInstance(PostAdView.class.getClassLoader(), new Class<?>[] {PostAdView.class},
                (proxy, method, args) -> {
                    // Only method names are kept, so the checks are about which callbacks ran and
                    // in what order.
                    calls.add(method.getName());
                    return null;
                });
    }

    private PostAdPresenterImpl presenter(List<String> calls) {
        GeolocationConfig geolocation = GeolocationConfig.builder()
                .bounds(new LatLngBounds(new LatLng(-11.0, 95.0), new LatLng(6.0, 141.0))).build();
        // The first argument is null as it stands; the phone number utility comes from the posting
        // module.
        PostAdPresenterImpl presenter = new PostAdPresenterImpl(null, geolocation, config,
                PostingModule_ProvidePhoneNumberUtilFactory.create(posting).get());
        presenter.attachView(recording(calls));
        // The loader manager is needed before postAd can start loading.
        presenter.initLoader(((android.support.v4.app.FragmentActivity) session.activity).getSupportLoaderManager());
        return presenter;
    }

    @Test
    public void pastTheFreeSlotsThePaywallOpens() throws Exception {
        // The account holds two phone ads; the third fills the free slots.
        assertNull(send(phoneAd("Handphone bekas ketiga sekali")).error);
        TaskResponse<AdModel> refused = send(phoneAd("Handphone bekas keempat kali"));
        assertTrue(refused.error instanceof BadRequestException);

        List<String> calls = new ArrayList<>();
        // Hands the refusal to the presenter as a loaded result; its only callback is
        // onDraftUpdated, with no error shown.
        presenter(calls).onModelLoaded(null, ((BadRequestException) refused.error).getBadRequest());
        assertEquals(List.of("onDraftUpdated"), calls);
    }

    @Test
    public void anIncompleteFormIsNotSent() {
        List<String> calls = new ArrayList<>();
        // No photos and a short title, so the form fails on both.
        PostingRequestModel request = phoneAd("Terlalu pendek");
        // Five digits, which the phone number check refuses.
        request.phone = "12345";
        PostAdPresenterImpl presenter = presenter(calls);
        presenter.setRequestModel(request);
        presenter.postAd();

        assertTrue(calls.contains("showTitleError"));
        assertTrue(calls.contains("showImageError"));
        assertTrue(calls.contains("showPhoneInvalidError"));
        // phoneAd sets the category, so no category error is shown.
        assertFalse(calls.contains("showCategoryError"));
        // Loading is hidden last, after the errors are shown.
        assertEquals("hideLoading", calls.get(calls.size() - 1));
        // Still three ads in the server state: nothing was posted.
        assertEquals(3, session.server.state.ads.size());
    }
}
