/*
 * Fragment-scoped Dagger subcomponent that injects both the deep-link activity and the web view
 * fragment, so one instance lets them share fragment-scoped objects.
 */
package sea.olxsulley.dependency.components.routing;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.deeplink.presentation.view.OlxIdDeepLinkActivity;
import sea.olxsulley.webview.OlxIdWebViewFragment;

@FragmentScope
@Subcomponent
public interface OlxIdRoutingViewComponent {

    void injectDeepLinkActivity(OlxIdDeepLinkActivity deepLinkActivity);

    void injectWebViewFragment(OlxIdWebViewFragment webViewFragment);
}
