/*
 * Fragment-scoped subcomponent whose single method fills a CategoryFragment's injected members
 * from the graph.
 */
package olx.modules.category.dependency.components;

import dagger.Subcomponent;

import olx.modules.category.presentation.view.CategoryFragment;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public interface CategoryFragmentComponent {

    void inject(CategoryFragment categoryFragment);
}
