/*
 * Base activity that ties App Indexing and Facebook app-event logging to the activity lifecycle.
 * The Google API client is built in onCreate, connected with an indexing session started in
 * onStart, and in onStop the session is ended before disconnecting. Facebook activation and
 * deactivation happen in onResume and onPause, but only when a non-blank app id string is
 * configured.
 */
package sea.olxsulley;

import android.net.Uri;
import android.os.Bundle;

import butterknife.Unbinder;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;

import olx.presentation.BaseActivity;

import org.apache.commons.lang3.StringUtils;

public abstract class OlxIdBaseActivity extends BaseActivity {

    private GoogleApiClient googleApiClient;

    protected Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onStart, which connects this client; building it in onCreate gives one
        // client per activity instance.
        googleApiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        googleApiClient.connect();
        AppIndex.AppIndexApi.start(googleApiClient, getAppIndexAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        // The view is ended before disconnect so the end call goes through a still-connected
        // client. A fresh but equal action is passed because getAppIndexAction builds a new one on
        // each call.
        AppIndex.AppIndexApi.end(googleApiClient, getAppIndexAction());
        googleApiClient.disconnect();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (onRetryImage()) {
            AppEventsLogger.activateApp(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (onRetryImage()) {
            AppEventsLogger.deactivateApp(this);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    // Facebook app events are only logged when an app id is configured.
    private boolean onRetryImage() {
        return StringUtils.isNotBlank(this.getString(R.string.FB_APP_ID));
    }

    /**
     * @return A new {@link Action} for the App Indexing API
     */
    public Action getAppIndexAction() {
        Thing object = new Thing.Builder().setName("OlxIdBaseActivity Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]")).build();

        return new Action.Builder("http://schema.org/ViewAction")
                .setObject(object)
                .setActionStatus("http://schema.org/CompletedActionStatus")
                .build();
    }

}
