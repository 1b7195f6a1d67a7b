/*
 * Holds one Provider for each argument of the module's routing method. On every get it pulls a
 * value from each provider and passes them to provideDeepLinkRouting, rejecting a null result with
 * a NullPointerException. No routing object is kept here, so each get builds a new one and calls
 * every provider once; any reuse depends on what those providers return. create and the
 * constructor take the same arguments in the same order, and that order must match the module
 * method's parameters.
 */
package sea.olxsulley.dependency.modules.deeplink;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.location.data.models.LocationModel;
import olx.modules.location.data.models.request.LocationRequestModel;
import olx.modules.location.presentation.presenter.CityPresenter;
import olx.modules.location.presentation.presenter.RegionPresenter;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.deeplink.presentation.presenter.OlxIdDeepLinkPresenter;
import sea.olxsulley.deeplink.presentation.view.OlxIdDeepLinkRouting;

/**
 * Each field below corresponds by position to one parameter of provideDeepLinkRouting.
 */
public final class OlxIdDeepLinkModule_ProvideDeepLinkRoutingFactory implements Factory<OlxIdDeepLinkRouting> {

    private final OlxIdDeepLinkModule module;
    private final Provider<Activity> activity;
    private final Provider<OlxIdUserManager> userManager;
    private final Provider<CategoryRequestModel> categoryRequestModel;
    private final Provider<FilterRequestModel> filterRequestModel;
    private final Provider<LocationRequestModel> locationRequestModel;
    private final Provider<LocationModel> locationModel;
    private final Provider<OlxIdDeepLinkPresenter> presenter;
    private final Provider<CategoriesPresenter> categoriesPresenter;
    private final Provider<RegionPresenter> regionPresenter;
    private final Provider<CityPresenter> cityPresenter;
    /**
     * preference feeds pendingAdDeepLinkPreference and secondPreference feeds
     * adActionPendingAdDeepLinkPreference. Because both have the same type, only their order in
     * the constructor, in create and in the module call keeps the two values apart.
     */
    private final Provider<Preference<String>> preference;
    private final Provider<Preference<String>> secondPreference;

    public OlxIdDeepLinkModule_ProvideDeepLinkRoutingFactory(OlxIdDeepLinkModule module, Provider<Activity> activity,
            Provider<OlxIdUserManager> userManager, Provider<CategoryRequestModel> categoryRequestModel,
            Provider<FilterRequestModel> filterRequestModel, Provider<LocationRequestModel> locationRequestModel,
            Provider<LocationModel> locationModel, Provider<OlxIdDeepLinkPresenter> presenter,
            Provider<CategoriesPresenter> categoriesPresenter, Provider<RegionPresenter> regionPresenter,
            Provider<CityPresenter> cityPresenter, Provider<Preference<String>> preference,
            Provider<Preference<String>> secondPreference) {
        // These asserts only check anything when the JVM runs with assertions enabled. Otherwise a
        // null provider is stored silently and fails with a NullPointerException the first time
        // get reaches it.
        assert module != null;
        this.module = module;
        assert activity != null;
        this.activity = activity;
        assert userManager != null;
        this.userManager = userManager;
        assert categoryRequestModel != null;
        this.categoryRequestModel = categoryRequestModel;
        assert filterRequestModel != null;
        this.filterRequestModel = filterRequestModel;
        assert locationRequestModel != null;
        this.locationRequestModel = locationRequestModel;
        assert locationModel != null;
        this.locationModel = locationModel;
        assert presenter != null;
        this.presenter = presenter;
        assert categoriesPresenter != null;
        this.categoriesPresenter = categoriesPresenter;
        assert regionPresenter != null;
        this.regionPresenter = regionPresenter;
        assert cityPresenter != null;
        this.cityPresenter = cityPresenter;
        assert preference != null;
        this.preference = preference;
        assert secondPreference != null;
        this.secondPreference = secondPreference;
    }

    @Override
    public OlxIdDeepLinkRouting get() {
        // get resolves every dependency anew on each call.
        return provideRouting();
    }

    public OlxIdDeepLinkRouting provideRouting() {
        // Java evaluates arguments left to right, so the activity provider runs first and the
        // second preference last. If any provider throws, the providers after it are never called
        // and no routing object is built. The activity must also be an AppCompatActivity, or the
        // module's cast fails.
        return Preconditions.checkNotNull(
                module.provideDeepLinkRouting(activity.get(), userManager.get(), categoryRequestModel.get(),
                        filterRequestModel.get(), locationRequestModel.get(), locationModel.get(), presenter.get(),
                        categoriesPresenter.get(), regionPresenter.get(), cityPresenter.get(), preference.get(),
                        secondPreference.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the same parameters as the constructor, in the same order, so the same position rules
     * apply.
     */
    public static Factory<OlxIdDeepLinkRouting> create(OlxIdDeepLinkModule module, Provider<Activity> activity,
            Provider<OlxIdUserManager> userManager, Provider<CategoryRequestModel> categoryRequestModel,
            Provider<FilterRequestModel> filterRequestModel, Provider<LocationRequestModel> locationRequestModel,
            Provider<LocationModel> locationModel, Provider<OlxIdDeepLinkPresenter> presenter,
            Provider<CategoriesPresenter> categoriesPresenter, Provider<RegionPresenter> regionPresenter,
            Provider<CityPresenter> cityPresenter, Provider<Preference<String>> preference,
            Provider<Preference<String>> secondPreference) {
        return new OlxIdDeepLinkModule_ProvideDeepLinkRoutingFactory(module, activity, userManager, categoryRequestModel,
                filterRequestModel, locationRequestModel, locationModel, presenter, categoriesPresenter, regionPresenter,
                cityPresenter, preference, secondPreference);
    }
}
