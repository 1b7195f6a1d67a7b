// Stand-in for Firebase instance ids (not served by Maven Central): this install's id and push
// token, made once per process. A test may hand in a token with setToken.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String id = UUID.randomUUID().toString();
    /**
     * A token exists from the start, unlike Firebase, where getToken can return null until one is
     * fetched.
     */
    private String token = "fcm-" + UUID.randomUUID();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
