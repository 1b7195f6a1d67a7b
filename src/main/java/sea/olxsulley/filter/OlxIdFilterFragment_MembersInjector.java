/*
 * Fills the injectable fields of OlxIdFilterFragment. The five fields inherited from
 * FilterFragment are set through FilterFragment_MembersInjector's static helpers, then the
 * fragment's own user manager is set directly. The constructor and create take the providers in
 * one fixed order, request model first and user manager last, which differs from the order the
 * fields are declared. Each injectMembers call pulls a fresh value from every provider, so whether
 * instances are shared depends on the providers' scopes.
 */
package sea.olxsulley.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.presentation.presenter.FilterPresenter;
import olx.modules.filter.presentation.view.BaseArrayAdapter;
import olx.modules.filter.presentation.view.FilterFragment_MembersInjector;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdFilterFragment_MembersInjector implements MembersInjector<OlxIdFilterFragment> {
    /**
     * Supplies the categories presenter for the inherited field set by injectCategoriesPresenter.
     */
    private final Provider<CategoriesPresenter> categoriesPresenterProvider;
    private final Provider<CategoryRequestModel> categoryRequestModelProvider;
    /**
     * Supplies the suggestion adapter; it is injected through injectSuggestionAdapter, so the
     * provider type and the field name differ.
     */
    private final Provider<BaseArrayAdapter> baseArrayAdapterProvider;
    private final Provider<FilterPresenter> filterPresenterProvider;
    /**
     * Supplies the app's user manager, which the fragment uses to save each location fix.
     */
    private final Provider<OlxIdUserManager> userManagerProvider;
    private final Provider<FilterRequestModel> requestModelProvider;

    /**
     * Callers must pass the providers in this parameter order, not the field order above; two
     * providers of the same type in the wrong slot would still compile.
     */
    public OlxIdFilterFragment_MembersInjector(Provider<FilterRequestModel> requestModelProvider,
                                            Provider<CategoryRequestModel> categoryRequestModelProvider,
                                            Provider<FilterPresenter> filterPresenterProvider,
                                            Provider<CategoriesPresenter> categoriesPresenterProvider,
                                            Provider<BaseArrayAdapter> baseArrayAdapterProvider,
                                            Provider<OlxIdUserManager> userManagerProvider) {
        // The null checks run only when assertions are enabled; with them off, a null provider
        // fails later inside injectMembers.
        assert requestModelProvider != null;
        this.requestModelProvider = requestModelProvider;
        assert categoryRequestModelProvider != null;
        this.categoryRequestModelProvider = categoryRequestModelProvider;
        assert filterPresenterProvider != null;
        this.filterPresenterProvider = filterPresenterProvider;
        assert categoriesPresenterProvider != null;
        this.categoriesPresenterProvider = categoriesPresenterProvider;
        assert baseArrayAdapterProvider != null;
        this.baseArrayAdapterProvider = baseArrayAdapterProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public void injectMembers(OlxIdFilterFragment instance) {
        // Rejects a null target up front, with a clear message, before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled first, in the base class's order. This way the fragment's
        // own field is set only after the base state exists.
        FilterFragment_MembersInjector.injectRequestModel(instance, requestModelProvider);
        FilterFragment_MembersInjector.injectCategoryRequestModel(instance, categoryRequestModelProvider);
        FilterFragment_MembersInjector.injectFilterPresenter(instance, filterPresenterProvider);
        FilterFragment_MembersInjector.injectCategoriesPresenter(instance, categoriesPresenterProvider);
        FilterFragment_MembersInjector.injectSuggestionAdapter(instance, baseArrayAdapterProvider);
        // Set directly because userManager is a protected field of this same package.
        instance.userManager = userManagerProvider.get();
    }

    /**
     * Static factory with the same parameter order as the constructor; it forwards every provider
     * unchanged.
     */
    public static MembersInjector<OlxIdFilterFragment> create(Provider<FilterRequestModel> requestModelProvider,
                                                           Provider<CategoryRequestModel> categoryRequestModelProvider,
                                                           Provider<FilterPresenter> filterPresenterProvider,
                                                           Provider<CategoriesPresenter> categoriesPresenterProvider,
                                                           Provider<BaseArrayAdapter> baseArrayAdapterProvider,
                                                           Provider<OlxIdUserManager> userManagerProvider) {
        return new OlxIdFilterFragment_MembersInjector(requestModelProvider, categoryRequestModelProvider,
                filterPresenterProvider, categoriesPresenterProvider, baseArrayAdapterProvider, userManagerProvider);
    }
}
