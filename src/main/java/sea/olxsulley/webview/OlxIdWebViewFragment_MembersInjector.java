/*
 * Gives an OlxIdWebViewFragment its deep link routing: the provider passed to create or the
 * constructor is kept, and each injectMembers call asks it for a value and writes that into the
 * fragment's deepLinkRouting field.
 */
package sea.olxsulley.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

import sea.olxsulley.deeplink.presentation.view.OlxIdDeepLinkRouting;

/**
 * Sets the fragment's deep link routing.
 */
public final class OlxIdWebViewFragment_MembersInjector implements MembersInjector<OlxIdWebViewFragment> {
  private final Provider<OlxIdDeepLinkRouting> deepLinkRoutingProvider;

  public OlxIdWebViewFragment_MembersInjector(Provider<OlxIdDeepLinkRouting> deepLinkRoutingProvider) {
    // The assert only runs with assertions enabled; otherwise a null provider is kept and fails at
    // the first injectMembers call.
    assert deepLinkRoutingProvider != null;
    this.deepLinkRoutingProvider = deepLinkRoutingProvider;
  }

  public static MembersInjector<OlxIdWebViewFragment> create(Provider<OlxIdDeepLinkRouting> deepLinkRoutingProvider) {
    return new OlxIdWebViewFragment_MembersInjector(deepLinkRoutingProvider);
  }

  @Override
  public void injectMembers(OlxIdWebViewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deepLinkRouting = deepLinkRoutingProvider.get();
  }
}
