/*
 * Copies the three BaseLayout providers themselves, not instances, into a
 * PostingCategoryParamsLayout, so the layout calls get() on its own for each row it builds.
 */
package olx.modules.posting.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.category.presentation.view.paramview.layout.BaseLayout;

public final class PostingCategoryParamsLayout_MembersInjector implements MembersInjector<PostingCategoryParamsLayout> {
    private final Provider<BaseLayout> checkboxesLayoutProvider;
    private final Provider<BaseLayout> inputLayoutProvider;
    private final Provider<BaseLayout> selectLayoutProvider;

    /**
     * All three parameters share the type Provider<BaseLayout>, so only position tells them apart:
     * the first is checkboxes, the second select, the third input. Passing them in another order
     * swaps the field kinds without any error.
     */
    public PostingCategoryParamsLayout_MembersInjector(Provider<BaseLayout> provider, Provider<BaseLayout> provider2, Provider<BaseLayout> provider3) {
        assert provider != null;
        this.checkboxesLayoutProvider = provider;
        assert provider2 != null;
        this.selectLayoutProvider = provider2;
        assert provider3 != null;
        this.inputLayoutProvider = provider3;
    }

    public static MembersInjector<PostingCategoryParamsLayout> create(Provider<BaseLayout> provider, Provider<BaseLayout> provider2, Provider<BaseLayout> provider3) {
        return new PostingCategoryParamsLayout_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(PostingCategoryParamsLayout instance) {
        // A null instance throws NullPointerException rather than being ignored.
        if (instance != null) {
            instance.checkboxesLayoutProvider = this.checkboxesLayoutProvider;
            instance.selectLayoutProvider = this.selectLayoutProvider;
            instance.inputLayoutProvider = this.inputLayoutProvider;
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
