/* Stand-in for Google Play services App Indexing (not served by Maven Central): the API and its
 * view-action calls, under the names the app calls. With no Play services nothing is indexed. */
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {
    /** The App Indexing API a client is built with. */
    public static final Api<Object> a = new Api<>();
    /** The App Indexing calls: {@code a} starts a view action, {@code b} ends it. */
    public static final AppIndexApi c = new AppIndexApi();

    private AppIndex() {
    }

    public static final class AppIndexApi {
        public void a(GoogleApiClient client, Action action) {
        }

        public void b(GoogleApiClient client, Action action) {
        }
    }
}
