/* Stand-in for Google Play services App Indexing (not served by Maven Central): the indexed
 * object, built under the names the app calls (c: name, b(Uri): url, b(): build). */
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Thing {
    final String name;
    final Uri url;

    Thing(String name, Uri url) {
        this.name = name;
        this.url = url;
    }

    public static final class Builder {
        private String name;
        private Uri url;

        public Builder c(String name) {
            this.name = name;
            return this;
        }

        public Builder b(Uri url) {
            this.url = url;
            return this;
        }

        public Thing b() {
            return new Thing(name, url);
        }
    }
}
