/*
 * Adds, lists and removes a favourite through the real presenter, loader, repository and data
 * store chains, built by hand from the favourite modules on a signed-in PostingMyAdsSession. The
 * test class is the view of all three presenters: each callback appends a tag to shown, and next()
 * pumps the main looper until a tag arrives, so the test reads the callbacks in the order they
 * came. Each presenter is attached to the view and given the activity's loader manager before any
 * call.
 */
package sea.olxsulley;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;


import olx.data.responses.Model;
import olx.modules.favorites.data.contract.OlxFavoritesService;
import olx.modules.favorites.data.model.request.AddFavoriteRequestModel;
import olx.modules.favorites.data.model.request.ListingFavoriteRequestModel;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel;
import olx.modules.favorites.data.model.response.listing.AdItem;
import olx.modules.favorites.data.model.response.listing.AdList;
import olx.modules.favorites.dependency.FavoriteConfig;
import olx.modules.favorites.dependency.modules.AddFavoriteModule;
import olx.modules.favorites.dependency.modules.FavoriteModule;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule_ProvideAdListItemDataMapperFactory;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule_ProvidePhotoDataMapperFactory;
import olx.modules.favorites.dependency.modules.RemoveFavoriteModule;
import olx.modules.favorites.presentation.presenter.AddFavoritePresenter;
import olx.modules.favorites.presentation.presenter.DeleteFavoritePresenter;
import olx.modules.favorites.presentation.presenter.ListingFavoritePresenter;
import olx.modules.favorites.presentation.view.AddFavoriteView;
import olx.modules.favorites.presentation.view.ListingFavoriteView;
import olx.modules.favorites.presentation.view.RemoveFavoriteView;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.mapper.OpenApi2BadRequestDataMapper;
import olx.presentation.BasePresenterImpl;
import retrofit.RetrofitError;

/**
 * The favourites of a signed-in account, through the presenters, loaders, repositories and data
 * stores that the favourite modules build, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesPresentersTest implements AddFavoriteView, ListingFavoriteView, RemoveFavoriteView {
    /**
     * Holds the server, app and network stack; made and signed in before each test and stopped
     * after it.
     */
    private PostingMyAdsSession session;
    /**
     * Tags written by the view callbacks, oldest first; next() takes them off the front.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * The list last handed to showFavorites, read after a "favorites" tag.
     */
    private AdList favorites;
    private AddFavoritePresenter<AddFavoriteRequestModel> addPresenter;
    private ListingFavoritePresenter<ListingFavoriteRequestModel> listPresenter;
    private DeleteFavoritePresenter<RemoveFavoriteRequestModel> deletePresenter;

    @Before
    @SuppressWarnings("unchecked")
    public void signInAndBuildPresenters() throws Exception {
        session = new PostingMyAdsSession().signIn();
        OlxIdApplication app = session.app;
        OAuthManager oAuthManager = session.oAuthManager;
        // The API version string that the favourite module and every data store take.
        String version = app.getString(R.string.api_version);

        FavoriteModule favoriteModule = new FavoriteModule(version, new FavoriteConfig.Builder().build());
        // One service on the session's RestAdapter is shared by all three chains, so every request
        // goes through the session's client and its token.
        OlxFavoritesService service = favoriteModule.provideOlxFavoritesService(session.restAdapter);
        FavoriteConfig config = new FavoriteConfig.Builder().build();
        OpenApi2BadRequestDataMapper badRequest = new OpenApi2BadRequestDataMapper();

        AddFavoriteModule add = new AddFavoriteModule(app);
        // Built from the inside out: the data store comes from a lambda so the factory can ask for
        // it later, then repository, loader and presenter wrap each other.
        addPresenter = add.provideAddFavoritePresenter(add.provideAddFavoriteLoader(add.provideAddFavoriteRepository(
                add.provideAddFavoriteDataStoreFactory(() -> add.provideAddFavoriteDataStore(oAuthManager, version,
                        badRequest, service, add.provideAddFavoriteDataMapper())))));
        ListingFavoriteModule list = new ListingFavoriteModule(app);
        // Unlike the add chain, this presenter takes its loader through a provider, and the item
        // mapper comes from the photo mapper factory and the config made above.
        listPresenter = list.provideListingFavoritePresenter(() -> list.provideListingFavoriteLoader(
                list.provideListingFavoriteRepository(list.provideListingFavoriteDataStoreFactory(
                        () -> list.provideListingFavoriteDataStore(oAuthManager, version, badRequest, service,
                                list.provideListingDataMapper(ListingFavoriteModule_ProvideAdListItemDataMapperFactory.create(list,
                                        ListingFavoriteModule_ProvidePhotoDataMapperFactory.create(list), () -> config).get()))))));
        RemoveFavoriteModule remove = new RemoveFavoriteModule(app);
        deletePresenter = remove.provideDeleteFavoritePresenter(remove.provideBaseLoader(
                remove.provideRemoveFavoriteRepository(remove.provideRemoveFavoriteDataStoreFactory(
                        () -> remove.provideDataStore(oAuthManager, version, badRequest, service,
                                remove.provideRemoveFavoriteDataMapper())))));

        // All three presenters register with the loader manager of the session's FragmentActivity.
        LoaderManager loaders = ((FragmentActivity) session.activity).getSupportLoaderManager();
        // attachView comes before initLoader for each presenter, so a result a loader delivers has
        // a view to go to.
        addPresenter.attachView(this);
        addPresenter.initLoader(loaders);
        listPresenter.attachView(this);
        listPresenter.initLoader(loaders);
        deletePresenter.attachView(this);
        deletePresenter.initLoader(loaders);
    }

    @After
    public void stopServer() {
        session.stop();
    }

    private String next() throws InterruptedException {
        // Waits up to 200 rounds of 25 ms, about five seconds, stopping as soon as a tag is there;
        // null means nothing arrived.
        for (int i = 0; i < 200 && shown.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return shown.isEmpty() ? null : shown.remove(0);
    }

    @Test
    public void anAddedAdIsListedUntilItIsRemoved() throws Exception {
        AddFavoriteRequestModel add = new AddFavoriteRequestModel();
        // Ad 5002 is added, listed, removed, listed again and removed once more.
        add.adId = 5002;
        addPresenter.addFavorite(add);
        assertEquals("added", next());

        ListingFavoriteRequestModel page = new ListingFavoriteRequestModel();
        page.page = 1;
        listPresenter.execute(page);
        assertEquals("favorites", next());
        // Page 1 holds exactly the ad just added, with the title the server gives for 5002.
        assertEquals(1, favorites.items.size());
        assertEquals("Phone, new in box", ((AdItem) favorites.items.get(0)).title);
        assertEquals(5002, ((AdItem) favorites.items.get(0)).adId);

        RemoveFavoriteRequestModel remove = new RemoveFavoriteRequestModel();
        remove.adId = 5002;
        deletePresenter.deleteFavorite(remove);
        assertEquals("removed", next());
        // The listing runs again; with the ad removed, the presenter calls showEmpty rather than
        // showFavorites.
        listPresenter.reload();
        assertEquals("empty", next());

        // Removing it again is refused by the server, and the view is told so.
        deletePresenter.deleteFavorite(remove);
        // The server's refusal reaches showRemoveError with the server's own message, not one of
        // the HTTP or network error callbacks.
        assertEquals("remove error Favourite 5002 not found", next());
    }

    @Override public void showFavoriteAdded(Model model) { shown.add("added"); }
    @Override public void showAddFavoriteError(String text) { shown.add("add error " + text); }
    @Override public void showFavorites(AdList list) { favorites = list; shown.add("favorites"); }
    @Override public void showEmpty() { shown.add("empty"); }
    @Override public void showError(String message) { shown.add("error " + message); }
    @Override public void showRemoveSuccess(Model model) { shown.add("removed"); }
    @Override public void showRemoveError(String message) { shown.add("remove error " + message); }
    /**
     * Loading callbacks add no tag, so next() sees only results and errors.
     */
    @Override public void showLoading(BasePresenterImpl presenter) { }
    @Override public void hideLoading(BasePresenterImpl presenter) { }
    @Override public void showError(BasePresenterImpl presenter, Exception e) { shown.add("error " + e); }
    /**
     * Tags an HTTP error with its status code, so a failing request shows in the assertion as that
     * code.
     */
    @Override public void showHttpError(BasePresenterImpl presenter, RetrofitError e) {
        shown.add("http error " + e.getResponse().getStatus());
    }
    @Override public void showNetworkError(BasePresenterImpl presenter, RetrofitError e) { shown.add("network error " + e); }
}
