/*
 * Fragment-scoped subcomponent whose single method fills a PhoneVerificationFragment's injected
 * members from its parent's bindings.
 */
package olx.modules.phoneverification.dependency.components;

import dagger.Subcomponent;

import olx.modules.phoneverification.presentation.view.PhoneVerificationFragment;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public interface PhoneVerificationActivityComponent {
  void inject(PhoneVerificationFragment phoneVerificationFragment);
}
