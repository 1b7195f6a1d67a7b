/*
 * Fills EntranceFragment's injected fields from two providers. create builds the injector.
 * injectMembers calls each provider once per fragment and assigns the result straight to the
 * fragment's protected fields.
 */
package olx.modules.entrance.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.entrance.data.model.request.EntranceRequestModel;
import olx.modules.entrance.presentation.presenter.EntrancePresenter;

public final class EntranceFragment_MembersInjector implements MembersInjector<EntranceFragment> {
  private final Provider<EntrancePresenter> presenterProvider;

  private final Provider<EntranceRequestModel> requestModelProvider;

  public EntranceFragment_MembersInjector(
      Provider<EntrancePresenter> presenterProvider,
      Provider<EntranceRequestModel> requestModelProvider) {
    // These asserts run only when assertions are enabled, so in a normal run a null provider is
    // accepted and fails later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
  }

  public static MembersInjector<EntranceFragment> create(
      Provider<EntrancePresenter> presenterProvider,
      Provider<EntranceRequestModel> requestModelProvider) {
    return new EntranceFragment_MembersInjector(presenterProvider, requestModelProvider);
  }

  @Override
  public void injectMembers(EntranceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether fragments share one presenter depends on
    // the providers' scope.
    instance.presenter = presenterProvider.get();
    instance.requestModel = requestModelProvider.get();
  }
}
