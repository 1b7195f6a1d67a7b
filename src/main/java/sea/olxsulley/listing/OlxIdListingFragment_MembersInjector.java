/*
 * Copies one value from each of six providers into the listing fragment's injected fields. create
 * and the constructor keep the providers, and injectMembers calls get on each of them once per
 * injection, so the providers' scoping decides whether fragments share instances.
 */
package sea.olxsulley.listing;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.filter.data.models.request.FilterRequestModel;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdListingFragment_MembersInjector implements MembersInjector<OlxIdListingFragment> {
  private final Provider<FilterRequestModel> filterRequestModelProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<CategoryRequestModel> categoryRequestModelProvider;
  private final Provider<CategoriesPresenter> categoriesPresenterProvider;
  private final Provider<Preference<Long>> preferenceProvider;
  private final Provider<OlxIdUserManager> userManagerProvider;

  /**
   * The asserts run only when the JVM enables assertions; without them a null provider fails
   * later, in injectMembers, with a NullPointerException.
   */
  public OlxIdListingFragment_MembersInjector(Provider<FilterRequestModel> filterRequestModelProvider, Provider<EventBus> eventBusProvider, Provider<CategoryRequestModel> categoryRequestModelProvider, Provider<CategoriesPresenter> categoriesPresenterProvider, Provider<Preference<Long>> preferenceProvider, Provider<OlxIdUserManager> userManagerProvider) {  
    assert filterRequestModelProvider != null;
    this.filterRequestModelProvider = filterRequestModelProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert categoryRequestModelProvider != null;
    this.categoryRequestModelProvider = categoryRequestModelProvider;
    assert categoriesPresenterProvider != null;
    this.categoriesPresenterProvider = categoriesPresenterProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<OlxIdListingFragment> create(Provider<FilterRequestModel> filterRequestModelProvider, Provider<EventBus> eventBusProvider, Provider<CategoryRequestModel> categoryRequestModelProvider, Provider<CategoriesPresenter> categoriesPresenterProvider, Provider<Preference<Long>> preferenceProvider, Provider<OlxIdUserManager> userManagerProvider) {  
      return new OlxIdListingFragment_MembersInjector(filterRequestModelProvider, eventBusProvider, categoryRequestModelProvider, categoriesPresenterProvider, preferenceProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OlxIdListingFragment instance) {  
    // A null instance throws at once instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The injector writes the fields directly from the same package, so they must not be private.
    instance.filterRequest = filterRequestModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.categoryRequest = categoryRequestModelProvider.get();
    instance.categoriesPresenter = categoriesPresenterProvider.get();
    // The Preference<Long> provider fills lastPromptTime, the stored time of the last cancel of
    // the GPS dialog.
    instance.lastPromptTime = preferenceProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
