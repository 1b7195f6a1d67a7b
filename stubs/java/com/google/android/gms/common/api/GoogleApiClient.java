/* Stand-in for Google Play services (not served by Maven Central): a client that is built with
 * APIs and connected. The host has no Play services, so connecting succeeds only for an API that
 * the host serves itself (location); otherwise an auto-managed client reports the failure to its
 * listener. */
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    private final OnConnectionFailedListener failedListener;
    private final Context context;
    private final boolean servedByHost;
    private boolean connected;

    private GoogleApiClient(OnConnectionFailedListener failedListener, Context context, boolean servedByHost) {
        this.failedListener = failedListener;
        this.context = context;
        this.servedByHost = servedByHost;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Connects at once and tells the listener before returning, unlike Play services, whose
     * connect returns immediately and reports the outcome later.
     */
    public void connect() {
        ConnectionResult result = blockingConnect();
        if (!result.isSuccess() && failedListener != null) {
            failedListener.onConnectionFailed(result);
        }
    }

    public ConnectionResult blockingConnect() {
        connected = servedByHost;
        return new ConnectionResult(servedByHost ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING);
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        connected = false;
    }

    public void stopAutoManage(@NonNull FragmentActivity activity) {
        disconnect();
    }

    public static final class Builder {
        private OnConnectionFailedListener failedListener;
        private final Context context;
        private boolean servedByHost;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder addApi(@NonNull Api<?> api) {
            servedByHost |= api.servedByHost;
            return this;
        }

        /**
         * Both arguments are ignored, so an API added this way never lets the client connect.
         */
        public <O> Builder addApi(@NonNull Api<O> api, @NonNull O options) {
            return this;
        }

        /**
         * Only keeps the listener, unlike Play services, which connects and disconnects an
         * auto-managed client with the activity's lifecycle.
         */
        public Builder enableAutoManage(@NonNull FragmentActivity activity,
                OnConnectionFailedListener listener) {
            this.failedListener = listener;
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(failedListener, context, servedByHost);
        }
    }
}
