package olx.modules.filter.dependency.components;

import dagger.Subcomponent;

import olx.presentation.dependency.ActivityScope;

/**
 * The component for {@link olx.modules.filter.presentation.view.FilterActivity}
 */
@ActivityScope
@Subcomponent
public interface FilterActivityComponent {


}
