/*
 * Fills a DeactivateAdReasonsListFragment's presenter and eventBus fields from the two providers
 * given at construction. injectMembers must run on a non-null fragment before the fragment uses
 * either field.
 */
package olx.modules.deactivateads.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.deactivateads.presentation.presenter.DeactivateAdPresenter;

public final class DeactivateAdReasonsListFragment_MembersInjector implements MembersInjector<DeactivateAdReasonsListFragment> {
  private Provider<DeactivateAdPresenter> presenterProvider;
  private Provider<EventBus> eventBusProvider;

  public DeactivateAdReasonsListFragment_MembersInjector(
      Provider<DeactivateAdPresenter> presenterProvider, Provider<EventBus> eventBusProvider) {
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }


  @Override
  public void injectMembers(DeactivateAdReasonsListFragment instance) {
    // A null target fails fast with a NullPointerException instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
