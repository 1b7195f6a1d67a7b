/*
 * Fragment-scoped Dagger subcomponent, created by the category component, whose one method injects
 * dependencies into an OlxIdMainCategoryFragment.
 */
package sea.olxsulley.dependency.components.category;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.category.presentation.main.OlxIdMainCategoryFragment;

@Subcomponent
@FragmentScope
public interface OlxIdMainCategoryFragmentComponent {
    void inject(OlxIdMainCategoryFragment olxIdMainCategoryFragment);
}
