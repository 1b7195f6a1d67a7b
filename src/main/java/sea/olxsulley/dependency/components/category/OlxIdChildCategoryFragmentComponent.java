/*
 * Fragment-scoped Dagger subcomponent, created by the category component, whose one method injects
 * dependencies into an OlxIdChildCategoryFragment.
 */
package sea.olxsulley.dependency.components.category;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.category.presentation.main.OlxIdChildCategoryFragment;

@Subcomponent
@FragmentScope
public interface OlxIdChildCategoryFragmentComponent {
    void inject(OlxIdChildCategoryFragment olxIdChildCategoryFragment);
}
