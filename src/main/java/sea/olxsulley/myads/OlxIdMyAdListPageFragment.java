/*
 * Builds this fragment's component from the application's OlxIdMyAdListingComponent and injects
 * through it, without calling the parent's injectDependencies.
 */
package sea.olxsulley.myads;

import olx.modules.myads.presentation.view.MyAdListPageFragment;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.dependency.components.myads.OlxIdMyAdListingComponent;

public class OlxIdMyAdListPageFragment extends MyAdListPageFragment {

    @Override
    protected void injectDependencies() {
        OlxIdMyAdListingComponent component = ((ComponentContainer) getActivity().getApplication()).getComponent(OlxIdMyAdListingComponent.class);
        // When the application has no such component, nothing is injected and this.component is
        // left as it was.
        if (component != null) {
            this.component = component.createFragmentComponent2(new ActivityModule(getActivity()), createModule());
            this.component.inject(this);
        }
    }
}
