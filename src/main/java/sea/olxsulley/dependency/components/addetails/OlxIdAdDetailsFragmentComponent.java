/*
 * Fragment-scoped Dagger subcomponent whose single method injects dependencies into an
 * OlxIdAdDetailFragment's members.
 */
package sea.olxsulley.dependency.components.addetails;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.addetail.OlxIdAdDetailFragment;

@FragmentScope
@Subcomponent
public interface OlxIdAdDetailsFragmentComponent {
    void inject(OlxIdAdDetailFragment fragment);
}
