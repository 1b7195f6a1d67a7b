/*
 * Fragment-scoped subcomponent whose single method fills a ReportAdFragment's injected members.
 */
package olx.modules.reportad.dependency.components;

import dagger.Subcomponent;

import olx.modules.reportad.presentation.view.ReportAdFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface ReportAdFragmentComponent {
    void inject(ReportAdFragment reportAdFragment);
}
