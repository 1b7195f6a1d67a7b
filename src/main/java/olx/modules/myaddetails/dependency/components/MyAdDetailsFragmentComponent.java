/*
 * Fragment-scoped subcomponent whose only entry point injects a MyAdDetailsFragment's members.
 */
package olx.modules.myaddetails.dependency.components;

import dagger.Subcomponent;

import olx.modules.myaddetails.presentation.view.MyAdDetailsFragment;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public interface MyAdDetailsFragmentComponent {
  void inject(MyAdDetailsFragment myAdDetails);
}
