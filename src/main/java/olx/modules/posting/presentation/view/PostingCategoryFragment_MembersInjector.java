/*
 * Sets a PostingCategoryFragment's injected members by passing each of four providers (presenter,
 * adapter, string preference and category request model) to CategoryFragment's static injector
 * helpers. The fields being filled are those declared in CategoryFragment, and they are set
 * through that class's own injector.
 */
package olx.modules.posting.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.view.CategoryFragment_MembersInjector;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class PostingCategoryFragment_MembersInjector implements MembersInjector<PostingCategoryFragment> {
    private final Provider<BaseRecyclerViewAdapter> adapter;
    private final Provider<CategoriesPresenter> categoriesPresenter;
    private final Provider<CategoryRequestModel> categoryRequestModel;
    private final Provider<Preference<String>> preference;

    /**
     * Arguments must come in the order presenter, adapter, preference, request model, the same
     * order create uses. The asserts check them only when assertions are enabled.
     */
    public PostingCategoryFragment_MembersInjector(Provider<CategoriesPresenter> provider, Provider<BaseRecyclerViewAdapter> provider2, Provider<Preference<String>> provider3, Provider<CategoryRequestModel> provider4) {
        assert provider != null;
        this.categoriesPresenter = provider;
        assert provider2 != null;
        this.adapter = provider2;
        assert provider3 != null;
        this.preference = provider3;
        assert provider4 != null;
        this.categoryRequestModel = provider4;
    }

    public static MembersInjector<PostingCategoryFragment> create(Provider<CategoriesPresenter> presenterProvider, Provider<BaseRecyclerViewAdapter> adapterProvider, Provider<Preference<String>> preferenceProvider, Provider<CategoryRequestModel> categoryRequestModelProvider) {
        return new PostingCategoryFragment_MembersInjector(presenterProvider, adapterProvider, preferenceProvider, categoryRequestModelProvider);
    }

    @Override
    public void injectMembers(PostingCategoryFragment instance) {
        // A null instance falls through to the NullPointerException below rather than being
        // skipped.
        if (instance != null) {
            // Nothing declared in PostingCategoryFragment itself is set here; its component field
            // is set by injectDependencies instead.
            CategoryFragment_MembersInjector.injectPresenter(instance, this.categoriesPresenter);
            CategoryFragment_MembersInjector.injectAdapter(instance, this.adapter);
            CategoryFragment_MembersInjector.injectPreference(instance, this.preference);
            CategoryFragment_MembersInjector.injectRequestModel(instance, this.categoryRequestModel);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
