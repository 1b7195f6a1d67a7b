/*
 * Starts and runs a single-page web screen. The static starters build an Intent that carries the
 * url and user agent as extras, getInitialFragment reads them back into an OlxIdWebViewFragment,
 * and onBackPressed first lets that fragment step back through its page history.
 */
package sea.olxsulley.webview;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import sea.olxsulley.OlxIdBaseActivity;
import sea.olxsulley.R;

/**
 * Shows one page ("intentUrl") in OlxIdWebViewFragment, sent with the user agent given as
 * "intentUserAgent" when there is one.
 */
public class OlxIdWebViewActivity extends OlxIdBaseActivity {

    public static void startWithUrlAndUserAgent(Context context, String url, String userAgent) {
        context.startActivity(createIntent(context, url, userAgent));
    }

    public static void startWithFlags(Context context, String url, String userAgent, int flags) {
        // addFlags adds to any flags the Intent already has, so a caller starting from a
        // non-activity context can pass FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(createIntent(context, url, userAgent).addFlags(flags));
    }

    private static Intent createIntent(Context context, String url, String userAgent) {
        Intent intent = new Intent(context, OlxIdWebViewActivity.class);
        intent.putExtra("intentUrl", url);
        intent.putExtra("intentUserAgent", userAgent);
        return intent;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_web_view);
    }

    @Override
    protected Fragment getInitialFragment() {
        return OlxIdWebViewFragment.newInstance(getIntent().getStringExtra("intentUrl"),
                getIntent().getStringExtra("intentUserAgent"));
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
        // The activity handles the back press only when the current fragment is not the web
        // fragment or its WebView has no earlier page.
        if (!(fragment instanceof OlxIdWebViewFragment) || !((OlxIdWebViewFragment) fragment).goBack()) {
            super.onBackPressed();
        }
    }
}
