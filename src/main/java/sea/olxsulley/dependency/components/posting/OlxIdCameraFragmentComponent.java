/*
 * Fragment-scoped Dagger subcomponent that fills the injected fields of the posting camera
 * fragment.
 */
package sea.olxsulley.dependency.components.posting;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.posting.OlxIdCameraFragment;

@FragmentScope
@Subcomponent
public interface OlxIdCameraFragmentComponent {

    void injectCameraFragment(OlxIdCameraFragment fragment);
}
