/*
 * Builds the upload image DataStore. On each get() it pulls six values from their providers (an
 * activity, a host string, a message service, an OAuth manager and two mappers) and passes them to
 * the module in that order. A null result from the module becomes a NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.contract.OpenApi2MessageService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class UploadImageModule_ProvideUploadImageDataStoreFactory implements Factory {
    private final UploadImageModule module;

    private final Provider<Activity> activity;

    private final Provider<String> name;

    private final Provider<OpenApi2MessageService> service;

    private final Provider<OAuthManager> manager;

    /**
     * First of the two mapper providers; the module takes this one as its chatImageDataMapper
     * argument.
     */
    private final Provider<ApiToDataMapper> mapper;

    /**
     * Second mapper provider, passed as uploadImageDataMapper. Both providers have the same type,
     * so swapping them in create() still compiles but feeds each mapper into the other's slot.
     */
    private final Provider<ApiToDataMapper> mapperAlt;

    public UploadImageModule_ProvideUploadImageDataStoreFactory(final UploadImageModule module, final Provider<Activity> activity, final Provider<String> name, final Provider<OpenApi2MessageService> service, final Provider<OAuthManager> manager, final Provider<ApiToDataMapper> mapper, final Provider<ApiToDataMapper> mapperAlt) {
        assert module != null;
        this.module = module;
        assert activity != null;
        this.activity = activity;
        assert name != null;
        this.name = name;
        assert service != null;
        this.service = service;
        assert manager != null;
        this.manager = manager;
        assert mapper != null;
        this.mapper = mapper;
        assert mapperAlt != null;
        this.mapperAlt = mapperAlt;
    }

    @Override
    public DataStore get() {
        // Arguments are evaluated left to right, so the providers are called in field order; if
        // one throws, the later ones are not called.
        return Preconditions.checkNotNull(module.provideUploadImageDataStore(activity.get(), name.get(), service.get(), manager.get(), mapper.get(), mapperAlt.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataStore> create(final UploadImageModule module, final Provider<Activity> activity, final Provider<String> name, final Provider<OpenApi2MessageService> service, final Provider<OAuthManager> manager, final Provider<ApiToDataMapper> mapper, final Provider<ApiToDataMapper> mapperAlt) {
        return new UploadImageModule_ProvideUploadImageDataStoreFactory(module, activity, name, service, manager, mapper, mapperAlt);
    }
}
