/* Stand-in for Google Play services App Indexing (not served by Maven Central): the API and its
 * view-action calls. With no Play services nothing is indexed. */
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {
    /** The App Indexing API a client is built with. */
    public static final Api<Object> API = new Api<>();
    /** The App Indexing calls: {@code start} starts a view action, {@code end} ends it. */
    public static final AppIndexApi AppIndexApi = new AppIndexApi();

    private AppIndex() {
    }

    public static final class AppIndexApi {
        /**
         * This returns nothing, where Play services returns a PendingResult of the call's status.
         */
        public void start(GoogleApiClient client, Action action) {
        }

        public void end(GoogleApiClient client, Action action) {
        }
    }
}
