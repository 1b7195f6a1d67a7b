/*
 * Subcomponent with two injection methods, one filling a MultipleSelectLayout and one filling a
 * ListLayout from the graph.
 */
package olx.modules.category.dependency.components;

import dagger.Subcomponent;

import olx.modules.category.presentation.view.paramview.layout.ListLayout;
import olx.modules.category.presentation.view.paramview.layout.MultipleSelectLayout;

@Subcomponent
public interface CategoryParamViewComponent {
    void injectMultipleSelectLayout(MultipleSelectLayout view);
    void injectListLayout(ListLayout listLayout);
}
