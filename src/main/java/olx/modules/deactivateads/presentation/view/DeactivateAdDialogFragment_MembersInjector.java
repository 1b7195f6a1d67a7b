/*
 * Dagger members injector for the dialog fragment. create wraps a presenter provider, and
 * injectMembers rejects a null fragment with NullPointerException, then writes a presenter from
 * the provider into the fragment's presenter field.
 */
package olx.modules.deactivateads.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.deactivateads.presentation.presenter.DeactivateAdPresenter;

public final class DeactivateAdDialogFragment_MembersInjector implements MembersInjector<DeactivateAdDialogFragment> {
	  private Provider<DeactivateAdPresenter> presenterProvider;

	  public DeactivateAdDialogFragment_MembersInjector(Provider<DeactivateAdPresenter> presenterProvider) {
	    this.presenterProvider = presenterProvider;
	  }

	  public static MembersInjector<DeactivateAdDialogFragment> create(Provider<DeactivateAdPresenter> presenterProvider) {
	    return new DeactivateAdDialogFragment_MembersInjector(presenterProvider);
	  }

	  @Override
	public void injectMembers(final DeactivateAdDialogFragment instance) {
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    // get is called once per injected fragment; whether it returns a shared presenter is up to
	    // the provider.
	    instance.presenter = this.presenterProvider.get();
	  }
	}
