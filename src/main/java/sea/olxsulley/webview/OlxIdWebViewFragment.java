/*
 * Shows one web page. onCreate injects the deep link routing from a routing subcomponent,
 * onCreateView sets up the WebView from the argument bundle, and saved state carries the WebView's
 * history across recreation. The WebViewClient checks each navigation and decides whether the
 * WebView or the routing handles it, and goBack lets the hosting activity consume a back press.
 */
package sea.olxsulley.webview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.location.dependency.modules.CityModule;
import olx.modules.location.dependency.modules.RegionModule;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.R;
import sea.olxsulley.deeplink.presentation.view.OlxIdDeepLinkRouting;
import sea.olxsulley.dependency.components.routing.OlxIdRoutingComponent;
import sea.olxsulley.dependency.modules.deeplink.OlxIdDeepLinkModule;

/**
 * Loads a page in a WebView with the given user agent. A link in the app's own scheme opens its
 * screen through the deep link routing; every other link stays in the WebView.
 */
public class OlxIdWebViewFragment extends Fragment {

    @Inject @Named protected OlxIdDeepLinkRouting deepLinkRouting;

    /**
     * Package-private and set in onCreateView. It is null until then, which goBack and
     * onSaveInstanceState check for.
     */
    WebView webView;

    public static OlxIdWebViewFragment newInstance(String url, String userAgent) {
        OlxIdWebViewFragment fragment = new OlxIdWebViewFragment();
        Bundle args = new Bundle();
        // Uses the same keys as the activity's extras; both are read back in onCreateView.
        args.putString("intentUrl", url);
        args.putString("intentUserAgent", userAgent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection follows super.onCreate and finishes before onCreateView, since the
        // WebViewClient created there uses deepLinkRouting.
        super.onCreate(savedInstanceState);
        ((ComponentContainer) getActivity().getApplication()).getComponent(OlxIdRoutingComponent.class)
                .createRoutingViewComponent(new ActivityModule(getActivity()), new OlxIdDeepLinkModule(),
                        new CategoryCacheModule(), new OpenApi2GetCategoriesModule(),
                        new OpenApi2GetCategoryModule(), new RegionModule(), new CityModule())
                .injectWebViewFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        webView = (WebView) view.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        String userAgent = getArguments().getString("intentUserAgent");
        // An empty or null user agent keeps the WebView's default one.
        if (!TextUtils.isEmpty(userAgent)) {
            webView.getSettings().setUserAgentString(userAgent);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("olxid://")) {
                    deepLinkRouting.handleDeepLink(url);
                    return true;
                }
                return false;
            }
        });
        // On first creation the argument url loads. After recreation the restored history is used
        // instead, so the user stays on the page they reached.
        if (savedInstanceState == null) {
            webView.loadUrl(getArguments().getString("intentUrl"));
        } else {
            webView.restoreState(savedInstanceState);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Guarded because the view may not exist yet when state is saved.
        if (webView != null) webView.saveState(outState);
    }

    /** @return true when the page went back in its own history. */
    boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
