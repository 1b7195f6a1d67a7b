/*
 * Dagger module that holds the push-token API version given at construction and exposes it. It
 * also supplies a PostPushTokenService that Retrofit builds from an injected RestAdapter, and both
 * bindings carry the application scope.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import dagger.Provides;

import javax.inject.Named;

import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

import sea.olxsulley.entrance.data.contract.PostPushTokenService;

@dagger.Module
public class PushTokenModule {

    private final String apiVersion;

    public PushTokenModule(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    String providePushTokenApiVersion() {
        return apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    public PostPushTokenService providePostPushTokenService(@Named RestAdapter restAdapter) {
        return restAdapter.create(PostPushTokenService.class);
    }
}
