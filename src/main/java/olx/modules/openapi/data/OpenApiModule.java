/*
 * Dagger module that builds the OpenAPI networking objects from a single OpenApiConfig. A
 * persistent cookie jar and the OAuth interceptor go into an OkHttp client, which is wrapped as a
 * Retrofit Client. That client, the config's endpoint and a Jackson converter produce the
 * RestAdapter. Every binding is application-scoped, so Dagger builds each one once per component.
 * The same config object is read again on every log message and every request, and the module also
 * binds the bad-request mappers from the openapi and openapi2 packages.
 */
package olx.modules.openapi.data;

import android.content.Context;
import android.util.Log;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.jakewharton.retrofit.Ok3Client;
import com.newrelic.agent.android.instrumentation.retrofit.RetrofitInstrumentation;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthInterceptor;
import olx.modules.openapi.data.openapi.response.mapper.OpenApiBadRequestDataMapper;
import olx.modules.openapi.data.openapi2.response.mapper.OpenApi2BadRequestDataMapper;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.JacksonConverter;

@dagger.Module
public class OpenApiModule {
    /**
     * Supplied by the caller before the component is built, and shared by every provider and by
     * the logging and header callbacks below.
     */
    private final OpenApiConfig config;

    public OpenApiModule(OpenApiConfig config) {
        this.config = config;
    }

    @Provides
    @ApplicationScope
    @Named
    OpenApiConfig provideConfig() {
        return config;
    }

    @Provides
    @ApplicationScope
    @Named
    String provideBaseUrl() {
        return config.getEndpoint().getUrl();
    }

    @Provides
    @ApplicationScope
    @Named
    public RestAdapter provideAdapter(@Named Client client) {
        RestAdapter.Builder adapterBuilder = new RestAdapter.Builder()
                .setEndpoint(config.getEndpoint());

        // routes the client through New Relic's Retrofit instrumentation
        if(adapterBuilder instanceof RestAdapter.Builder)
            RetrofitInstrumentation.setClient(adapterBuilder, client);
        else
            adapterBuilder.setClient(client);
        adapterBuilder.setConverter(new JacksonConverter());
        // FULL makes Retrofit emit request and response lines, headers and bodies, but they reach
        // Logcat only when the config enables logging; the flag is checked on each message.
        adapterBuilder.setLogLevel(RestAdapter.LogLevel.FULL);
        adapterBuilder.setLog(new RestAdapter.Log() {
            @Override
            public void log(String message) {
                if (config.isLoggingEnabled()) {
                    Log.d("OpenAPI", message);
                }
            }
        });
        // Runs for each request made through this adapter; Device is always added, and the other
        // three headers depend on config values.
        adapterBuilder.setRequestInterceptor(new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                String userAgent = config.getUserAgent();
                // A null or empty user agent adds no header, so no blank User-Agent value is sent.
                if (userAgent != null && userAgent.length() != 0) {
                    request.addHeader("User-Agent", userAgent);
                }

                request.addHeader("Device", "Android");

                String buildVersion = config.getBuildVersion();
                // Only null is skipped here, so an empty build version still sends an empty
                // Build-Version header.
                if (buildVersion != null) {
                    request.addHeader("Build-Version", buildVersion);
                }

                int buildNumber = config.getBuildNumber();
                // The builder's default of 0, or a negative value, omits the header; a build
                // number of 57 sends "Build-Number: 57".
                if (buildNumber > 0) {
                    request.addHeader("Build-Number", String.valueOf(buildNumber));
                }
            }
        });
        return adapterBuilder.build();
    }

    @Provides
    @ApplicationScope
    @Named
    Client provideApiClient(@Named CookieJar cookieJar, @Named OAuthInterceptor interceptor) {
        // The timeout is given in seconds and used for all three timeouts; the OAuth interceptor
        // is added as an application interceptor, so it sees every call made with this client.
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .connectTimeout(config.getTimeout(), TimeUnit.SECONDS)
                .readTimeout(config.getTimeout(), TimeUnit.SECONDS)
                .writeTimeout(config.getTimeout(), TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();

        // Ok3Client adapts the OkHttp 3 client to the Retrofit 1 Client type that provideAdapter
        // expects.
        return new Ok3Client(client);
    }

    @Provides
    @ApplicationScope
    @Named
    CookieJar provideCookieJar(Context context) {
        // Cookies are held in memory by SetCookieCache and saved through SharedPreferences for
        // this Context, so stored cookies are loaded again after the process restarts.
        return new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
    }

    @Provides
    @ApplicationScope
    @Named
    ApiToDataMapper provideOpenApiBadRequestDataMapper() {
        return new OpenApiBadRequestDataMapper();
    }

    @Provides
    @ApplicationScope
    @Named
    ApiToDataMapper provideOpenApi2BadRequestDataMapper() {
        return new OpenApi2BadRequestDataMapper();
    }
}
