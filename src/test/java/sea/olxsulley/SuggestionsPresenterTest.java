/*
 * Runs the search bar's suggestions presenter through its loader, repository and data store, wired
 * by hand from FilterModule and SuggestionsModule factories on a PostingMyAdsSession that is not
 * signed in. The test class is the view: callbacks append tags to shown, and next() pumps the main
 * looper until one arrives. presenter() must run first in each test, since it creates the session
 * that stopServer stops.
 */
package sea.olxsulley;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import dagger.internal.MembersInjectors;
import olx.modules.filter.data.datasource.SuggestionsDataStoreFactory_Factory;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.data.models.response.SuggestionModel;
import olx.modules.filter.dependency.modules.FilterModule;
import olx.modules.filter.dependency.modules.FilterModule_ProvideFilterApiVersionFactory;
import olx.modules.filter.dependency.modules.FilterModule_ProvideFilterServiceFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionDataStoreFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsDataMapperFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsLoaderFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsPresenterFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsRepositoryFactory;
import olx.modules.filter.presentation.presenter.SuggestionsPresenter;
import olx.modules.filter.presentation.view.SuggestionsView;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.mapper.OpenApi2BadRequestDataMapper;
import olx.presentation.BasePresenterImpl;
import retrofit.RetrofitError;

/**
 * The suggestions presenter of the search bar: a text that no ad holds gives the retry image
 * (typed text with matches is searched through the filter screen in OlxIdFilterActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsPresenterTest implements SuggestionsView {
    /**
     * Tags from the view callbacks, taken off the front by next().
     */
    private final List<String> shown = new ArrayList<>();
    private PostingMyAdsSession session;

    @After
    public void stopServer() {
        session.stop();
    }

    @SuppressWarnings("unchecked")
    private SuggestionsPresenter<FilterRequestModel, SuggestionModel> presenter() throws Exception {
        session = new PostingMyAdsSession();
        OlxIdApplication app = session.app;
        OAuthManager oAuthManager = session.oAuthManager;
        FragmentActivity activity = (FragmentActivity) session.activity;
        // One activity provider serves both the data store and the loader, so both use the
        // session's FragmentActivity.
        Provider<Activity> activityProvider = () -> activity;
        FilterModule filter = new FilterModule(app.getString(R.string.api_version));
        SuggestionsModule module = new SuggestionsModule();
        // The data store gets the filter API version, a filter service on the session's
        // RestAdapter, the OAuth manager, the suggestions mapper and a new bad request mapper per
        // get; the store factory gets no member injection.
        Provider repository = SuggestionsModule_ProvideSuggestionsRepositoryFactory.create(module,
                SuggestionsDataStoreFactory_Factory.create(MembersInjectors.noOp(), () -> app,
                        SuggestionsModule_ProvideSuggestionDataStoreFactory.create(module, activityProvider,
                                FilterModule_ProvideFilterApiVersionFactory.create(filter),
                                FilterModule_ProvideFilterServiceFactory.create(filter, () -> session.restAdapter), () -> oAuthManager,
                                SuggestionsModule_ProvideSuggestionsDataMapperFactory.create(module),
                                OpenApi2BadRequestDataMapper::new)));
        SuggestionsPresenter presenter = (SuggestionsPresenter) SuggestionsModule_ProvideSuggestionsPresenterFactory.create(module,
                SuggestionsModule_ProvideSuggestionsLoaderFactory.create(module, activityProvider, repository)).get();
        // The view is attached before the loader is registered with the activity's loader manager,
        // so a delivered result has a view to go to.
        presenter.attachView(this);
        presenter.initLoader(activity.getSupportLoaderManager());
        return presenter;
    }

    private String next() throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds; null if no tag comes.
        for (int i = 0; i < 200 && shown.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return shown.isEmpty() ? null : shown.remove(0);
    }

    private static FilterRequestModel query(String text) {
        FilterRequestModel request = new FilterRequestModel();
        // Only the search text is set; every other request field keeps its default.
        request.searchQuery = text;
        return request;
    }

    @Test
    public void aTextThatNoAdHoldsGivesNoSuggestionButTheRetryImage() throws Exception {
        SuggestionsPresenter<FilterRequestModel, SuggestionModel> presenter = presenter();

        presenter.loadSuggestions(query("bicycle"));
        // For a text no ad holds, the presenter calls onRetryImage rather than showSuggestions,
        // and that is the first tag.
        assertEquals("retry", next());
    }

    @Override public void showSuggestions(List<SuggestionModel> suggestions) {
        // Each suggestion becomes its own "keyword in category" tag, so an empty list adds
        // nothing.
        for (SuggestionModel suggestion : suggestions) shown.add(suggestion.keyword + " in " + suggestion.categoryName);
    }
    @Override public void onRetryImage() { shown.add("retry"); }
    @Override public void showLoading(BasePresenterImpl presenter) { }
    @Override public void hideLoading(BasePresenterImpl presenter) { }
    /**
     * Each error kind has its own tag, so a failing request shows in the assertion as that kind
     * rather than as "retry".
     */
    @Override public void showError(BasePresenterImpl presenter, Exception e) { shown.add("error " + e); }
    @Override public void showHttpError(BasePresenterImpl presenter, RetrofitError e) { shown.add("http error"); }
    @Override public void showNetworkError(BasePresenterImpl presenter, RetrofitError e) { shown.add("network error"); }
}
