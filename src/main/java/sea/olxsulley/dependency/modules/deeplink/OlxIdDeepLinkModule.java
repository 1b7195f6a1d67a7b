/*
 * Supplies two deep-link objects to a fragment-scoped Dagger graph: a presenter and a routing
 * object. The routing provider receives that presenter through its own qualified parameter, along
 * with the user manager, the category, filter and location request models, a location model, three
 * more presenters and two string preferences. It forwards all of them to the routing constructor
 * in a fixed order. Both bindings carry the same scope annotation, so the presenter and the
 * routing object are built within the same component.
 */
package sea.olxsulley.dependency.modules.deeplink;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.location.data.models.LocationModel;
import olx.modules.location.data.models.request.LocationRequestModel;
import olx.modules.location.presentation.presenter.CityPresenter;
import olx.modules.location.presentation.presenter.RegionPresenter;
import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.deeplink.presentation.presenter.OlxIdDeepLinkPresenter;
import sea.olxsulley.deeplink.presentation.presenter.OlxIdDeepLinkPresenterImpl;
import sea.olxsulley.deeplink.presentation.view.OlxIdDeepLinkRouting;
import sea.olxsulley.qualifiers.UserManager;

/**
 * Module that provides the deeplink presenter and routing
 */
@dagger.Module
public class OlxIdDeepLinkModule {
    /**
     * The bare qualifier has to match the one at each injection site, which is why the routing
     * method's presenter parameter carries the same qualifier.
     */
    @Provides
    @FragmentScope
    @Named
    OlxIdDeepLinkPresenter provideDeepLinkPresenter() {
        // Takes no dependencies, so the presenter can be built before anything else in the graph
        // is resolved.
        return new OlxIdDeepLinkPresenterImpl();
    }

    /**
     * Every parameter except the activity, user manager and the three model types comes from a
     * qualified binding, so each of those bindings must exist with a matching qualifier for the
     * graph to resolve.
     */
    @Provides
    @FragmentScope
    @Named
    OlxIdDeepLinkRouting provideDeepLinkRouting(Activity activity,
                                                @UserManager OlxIdUserManager userManager,
                                                CategoryRequestModel categoryRequestModel,
                                                FilterRequestModel filterRequestModel,
                                                LocationRequestModel locationRequestModel,
                                                LocationModel locationModel,
                                                @Named OlxIdDeepLinkPresenter deepLinkPresenter,
                                                @Named CategoriesPresenter categoriesPresenter,
                                                @Named RegionPresenter regionPresenter,
                                                @Named CityPresenter cityPresenter,
                                                @Named Preference<String> pendingAdDeepLinkPreference,
                                                @Named Preference<String> adActionPendingAdDeepLinkPreference) {
        // The cast throws ClassCastException if the bound Activity is not an AppCompatActivity.
        // The two Preference<String> arguments share a type, so swapping them would still compile;
        // only their positions separate the pending-ad link from the ad-action link.
        return new OlxIdDeepLinkRouting(
                (AppCompatActivity) activity,
                userManager,
                categoryRequestModel,
                filterRequestModel,
                locationRequestModel,
                locationModel,
                deepLinkPresenter,
                categoriesPresenter,
                regionPresenter,
                cityPresenter,
                pendingAdDeepLinkPreference,
                adActionPendingAdDeepLinkPreference);
    }
}
