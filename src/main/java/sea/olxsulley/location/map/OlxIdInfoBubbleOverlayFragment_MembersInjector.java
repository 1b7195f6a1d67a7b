/*
 * Assigns the fragment's injected presenter and requestModel by pulling one instance from each of
 * two Dagger providers. The fields are non-private so that this same-package class can set them
 * directly. Each injectMembers call asks both providers again, so provider scoping decides whether
 * fragments share instances.
 */
package sea.olxsulley.location.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.geolocation.data.models.request.GetPlaceRequestModel;
import olx.modules.geolocation.presentation.presenters.ReverseGeocodePresenter;

public final class OlxIdInfoBubbleOverlayFragment_MembersInjector implements MembersInjector<OlxIdInfoBubbleOverlayFragment> {
  private final Provider<ReverseGeocodePresenter> presenterProvider;

  private final Provider<GetPlaceRequestModel> requestModelProvider;

  /**
   * The asserts run only when assertions are enabled; a null provider otherwise fails at injection
   * time.
   */
  public OlxIdInfoBubbleOverlayFragment_MembersInjector(Provider<ReverseGeocodePresenter> presenterProvider, Provider<GetPlaceRequestModel> requestModelProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
  }

  public static MembersInjector<OlxIdInfoBubbleOverlayFragment> create(Provider<ReverseGeocodePresenter> presenterProvider, Provider<GetPlaceRequestModel> requestModelProvider) {  
    return new OlxIdInfoBubbleOverlayFragment_MembersInjector(presenterProvider, requestModelProvider);
  }

  @Override
  public void injectMembers(OlxIdInfoBubbleOverlayFragment instance) {
    // Rejects a null target before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.requestModel = requestModelProvider.get();
  }
}
