package sea.olxsulley;

import android.app.Application;
import android.provider.Settings;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import olx.data.DataModule;
import olx.modules.openapi.data.OpenApiConfig;
import olx.modules.openapi.data.OpenApiModule;
import olx.modules.openapi.data.oauth.net.OAuthApiModule;
import olx.modules.openapi.data.oauth.net.OAuthDeviceTokenGenerator;
import olx.presentation.InjectableApplication;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.AppModule;

import sea.olxsulley.dependency.components.DaggerOlxIdAppComponent;
import sea.olxsulley.dependency.components.OlxIdAppComponent;
import sea.olxsulley.dependency.modules.OlxIdAppModule;

/**
 * The app: builds the app component when it starts, and each feature's component the first time a
 * screen asks for it (or for the library component that it extends).
 */
public class OlxIdApplication extends Application implements InjectableApplication, ComponentContainer {

    private OlxIdAppComponent appComponent;
    private final List<Object> components = new ArrayList<>();

    protected OpenApiModule openApiModule;
    protected OAuthApiModule oAuthApiModule;
    protected DataModule dataModule;

    @Override
    public void onCreate() {
        super.onCreate();
        initInjector();
    }

    @Override
    public void initInjector() {
        appComponent = DaggerOlxIdAppComponent.newBuilder()
                .setAppModule(new AppModule(this))
                .setOlxIdAppModule(new OlxIdAppModule(getString(R.string.database_name),
                        getResources().getInteger(R.integer.database_version)))
                .build();
        openApiModule = new OpenApiModule(OpenApiConfig.builder()
                .setEndpoint(System.getProperty("olx.api.endpoint", getString(R.string.api_endpoint)))
                .setTimeout(getResources().getInteger(R.integer.api_timeout_seconds))
                .setUserAgent("Android-App")
                .build());
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceToken;
        try {
            deviceToken = OAuthDeviceTokenGenerator.generateDeviceToken(String.valueOf(deviceId));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        oAuthApiModule = new OAuthApiModule(getString(R.string.api_version),
                getString(R.string.oauth_client_id), getString(R.string.oauth_client_secret),
                "device", deviceId, deviceToken);
        dataModule = new DataModule(getString(R.string.preferences_name));
        components.clear();
    }

    @Override
    public OlxIdAppComponent getComponent() {
        return appComponent;
    }

    @Override
    public synchronized <C> C getComponent(Class<C> componentClass) {
        if (componentClass.isInstance(appComponent)) {
            return componentClass.cast(appComponent);
        }
        for (Object component : components) {
            if (componentClass.isInstance(component)) {
                return componentClass.cast(component);
            }
        }
        Object component = buildComponent(componentClass);
        components.add(component);
        return componentClass.cast(component);
    }

    /**
     * Builds the feature component that is, or extends, the given class.
     */
    protected Object buildComponent(Class<?> componentClass) {
        throw new IllegalArgumentException("No component for " + componentClass.getName());
    }
}
