package sea.olxsulley;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import olx.modules.filter.dependency.modules.FilterModule;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.dependency.GeolocationModule;
import sea.olxsulley.dependency.components.filter.DaggerOlxIdFilterComponent;
import sea.olxsulley.dependency.components.filter.OlxIdFilterComponent;
import sea.olxsulley.dependency.components.location.DaggerOlxIdGeolocationComponent;
import sea.olxsulley.dependency.components.location.DaggerOlxIdLocationComponent;
import sea.olxsulley.dependency.components.location.OlxIdGeolocationComponent;
import sea.olxsulley.dependency.components.location.OlxIdLocationComponent;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule;
import android.app.Application;
import android.provider.Settings;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import olx.data.DataModule;
import olx.modules.deactivateads.dependency.components.DaggerDeactivateAdComponent;
import olx.modules.deactivateads.dependency.components.DeactivateAdComponent;
import olx.modules.category.dependency.modules.InterestsModule;
import olx.modules.openapi.data.OpenApiConfig;
import olx.modules.openapi.data.OpenApiModule;
import olx.modules.openapi.data.oauth.net.OAuthApiModule;
import olx.modules.openapi.data.oauth.net.OAuthDeviceTokenGenerator;
import olx.presentation.InjectableApplication;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.AppModule;

import sea.olxsulley.dependency.components.DaggerOlxIdAppComponent;
import sea.olxsulley.dependency.components.OlxIdAppComponent;
import sea.olxsulley.dependency.components.category.DaggerOlxIdCategoryComponent;
import sea.olxsulley.dependency.components.category.OlxIdCategoryComponent;
import sea.olxsulley.dependency.components.entrance.DaggerOlxIdEntranceComponent;
import sea.olxsulley.dependency.components.entrance.OlxIdEntranceComponent;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule;
import sea.olxsulley.dependency.modules.OlxIdAppModule;

/**
 * The app: builds the app component when it starts, and each feature's component the first time a
 * screen asks for it (or for the library component that it extends).
 */
public class OlxIdApplication extends Application implements InjectableApplication, ComponentContainer,
        olx.modules.notification.dependency.NotificationComponentContainer {

    public static final String userAgent = "Android-App";

    private OlxIdAppComponent appComponent;
    private final List<Object> components = new ArrayList<>();
    // One per process: a later instance (as tests make) takes the earlier one off the bus.
    private static olx.presentation.TrackEventBus trackEventBus;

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
        // Every TrackEvent posted on the bus reaches the app's tracker.
        if (trackEventBus != null) {
            de.greenrobot.event.EventBus.getDefault().unregister(trackEventBus);
        }
        sea.olxsulley.tracker.OlxIdTracker tracker = new sea.olxsulley.tracker.OlxIdTracker(this);
        tracker.inject(getComponent(sea.olxsulley.dependency.components.tracker.OlxIdTrackerComponent.class));
        trackEventBus = new olx.presentation.TrackEventBus(tracker);
        de.greenrobot.event.EventBus.getDefault().register(trackEventBus);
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
        if (componentClass.isAssignableFrom(DeactivateAdComponent.class)) {
            return DaggerDeactivateAdComponent.builder().openApiModule(openApiModule).dataModule(dataModule)
                    .oAuthApiModule(oAuthApiModule).appComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdGeolocationComponent.class)) {
            return DaggerOlxIdGeolocationComponent.builder().appComponent(appComponent)
                    .openApiModule(openApiModule).oAuthApiModule(oAuthApiModule).dataModule(dataModule)
                    .geolocationModule(new GeolocationModule(getString(R.string.api_version),
                            GeolocationConfig.builder().bounds(new LatLngBounds(new LatLng(-11.0, 95.0),
                                    new LatLng(6.0, 141.0))).build()))
                    .build();
        }
        if (componentClass.isAssignableFrom(OlxIdFilterComponent.class)) {
            return DaggerOlxIdFilterComponent.builder()
                    .setOlxIdCategoryModule(new OlxIdCategoryModule.Builder(this)
                            .setCategoryApiVersion(getString(R.string.api_version))
                            .setCacheExpireInSeconds(getResources().getInteger(R.integer.category_cache_seconds))
                            .setNewCategoryVersion(getResources().getInteger(R.integer.category_version))
                            .setOfflineCategoryResource(R.raw.categories).build())
                    .setFilterModule(new FilterModule(getString(R.string.api_version)))
                    .setDataModule(dataModule).setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule)
                    .setOlxIdAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdLocationComponent.class)) {
            return DaggerOlxIdLocationComponent.builder().setAppComponent(appComponent)
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setOlxIdLocationModule(new OlxIdLocationModule.Builder(this)
                            .setLocationApiVersion(getString(R.string.api_version))
                            .setCacheExpireInSeconds(24 * 60 * 60).setNewRegionVersion(1).setNewCityVersion(1)
                            .build())
                    .build();
        }
        if (componentClass.isAssignableFrom(OlxIdEntranceComponent.class)) {
            return DaggerOlxIdEntranceComponent.builder().setDataModule(dataModule).setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdCategoryComponent.class)) {
            return DaggerOlxIdCategoryComponent.builder()
                    .setOlxIdCategoryModule(new OlxIdCategoryModule.Builder(this)
                            .setCategoryApiVersion(getString(R.string.api_version))
                            .setCacheExpireInSeconds(getResources().getInteger(R.integer.category_cache_seconds))
                            .setNewCategoryVersion(getResources().getInteger(R.integer.category_version))
                            .setOfflineCategoryResource(R.raw.categories).build())
                    .setInterestsModule(new InterestsModule(getString(R.string.api_version)))
                    .setDataModule(dataModule).setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule)
                    .setOlxIdAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.listing.OlxIdListingComponent.class)) {
            return sea.olxsulley.dependency.components.listing.DaggerOlxIdListingComponent.builder()
                    .listingModule(new olx.modules.listing.dependency.modules.ListingModule(getString(R.string.api_version),
                            new olx.modules.listing.dependency.ListingConfig.Builder().build()))
                    .categoryModule(new OlxIdCategoryModule.Builder(this)
                            .setCategoryApiVersion(getString(R.string.api_version))
                            .setCacheExpireInSeconds(getResources().getInteger(R.integer.category_cache_seconds))
                            .setNewCategoryVersion(getResources().getInteger(R.integer.category_version))
                            .setOfflineCategoryResource(R.raw.categories).build())
                    .openApiModule(openApiModule).oAuthApiModule(oAuthApiModule).dataModule(dataModule)
                    .appComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.favorite.OlxIdFavoriteComponent.class)) {
            return sea.olxsulley.dependency.components.favorite.DaggerOlxIdFavoriteComponent.builder()
                    .favoriteModule(new olx.modules.favorites.dependency.modules.FavoriteModule(getString(R.string.api_version),
                            new olx.modules.favorites.dependency.FavoriteConfig.Builder().build()))
                    .openApiModule(openApiModule).oAuthApiModule(oAuthApiModule).dataModule(dataModule)
                    .appComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.addetails.OlxIdAdDetailsComponent.class)) {
            return sea.olxsulley.dependency.components.addetails.DaggerOlxIdAdDetailsComponent.newBuilder()
                    .setAdDetailsMainModule(new olx.modules.details.dependency.modules.AdDetailsMainModule(
                            this, getString(R.string.api_version), "ad_details.db", 60))
                    .setContactModule(new sea.olxsulley.contact.dependency.modules.openapi2.ContactModule(getString(R.string.api_version)))
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(olx.modules.reportad.dependency.components.ReportAdComponent.class)) {
            return olx.modules.reportad.dependency.components.DaggerReportAdComponent.builder()
                    .setReportAdModule(new olx.modules.reportad.dependency.modules.ReportAdModule(
                            getString(R.string.api_version), "report_ad.db", 86400))
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.tracker.OlxIdTrackerComponent.class)) {
            return sea.olxsulley.dependency.components.tracker.DaggerOlxIdTrackerComponent.builder()
                    .setAppModule(new AppModule(this)).setDataModule(dataModule)
                    .setOlxIdTrackerModule(new sea.olxsulley.dependency.modules.tracker.OlxIdTrackerModule(false,
                            String.valueOf(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))))
                    .build();
        }
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.main.OlxIdMainComponent.class)) {
            return sea.olxsulley.dependency.components.main.DaggerOlxIdMainComponent.builder()
                    .filterModule(new olx.modules.filter.dependency.modules.FilterModule(getString(R.string.api_version)))
                    .pushTokenModule(new sea.olxsulley.dependency.modules.pushtoken.PushTokenModule(getString(R.string.api_version)))
                    .npsModule(new sea.olxsulley.nps.dependency.modules.openapi2.NPSModule(getString(R.string.api_version)))
                    .messagingModule(new olx.modules.messaging.presentation.dependency.modules.MessagingModule(
                            getString(R.string.api_version), new olx.modules.messaging.presentation.dependency.MessageConfig.Builder().build()))
                    .openApiModule(openApiModule).oAuthApiModule(oAuthApiModule).dataModule(dataModule)
                    .appComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.routing.OlxIdRoutingComponent.class)) {
            return sea.olxsulley.dependency.components.routing.DaggerOlxIdRoutingComponent.builder()
                    .setOlxIdCategoryModule(new OlxIdCategoryModule.Builder(this)
                            .setCategoryApiVersion(getString(R.string.api_version))
                            .setCacheExpireInSeconds(getResources().getInteger(R.integer.category_cache_seconds))
                            .setNewCategoryVersion(getResources().getInteger(R.integer.category_version))
                            .setOfflineCategoryResource(R.raw.categories).build())
                    .setOlxIdLocationModule(new sea.olxsulley.dependency.modules.location.OlxIdLocationModule.Builder(this)
                            .setLocationApiVersion(getString(R.string.api_version))
                            .setCacheExpireInSeconds(24 * 60 * 60).setNewRegionVersion(1).setNewCityVersion(1).build())
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setOlxIdAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.promote.OlxIdPromoComponent.class)) {
            return sea.olxsulley.dependency.components.promote.DaggerOlxIdPromoComponent.builder()
                    .setPromoModule(new olx.modules.promote.dependency.modules.PromoModule(this, getString(R.string.api_version), "promote.db", 3600))
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.notification.OlxIdFirebaseComponent.class)) {
            return sea.olxsulley.dependency.components.notification.DaggerOlxIdFirebaseComponent.builder()
                    .setDataModule(dataModule).setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.notification.OlxIdNotificationComponent.class)) {
            return sea.olxsulley.dependency.components.notification.DaggerOlxIdNotificationComponent.builder()
                    .setOlxIdNotificationModule(new sea.olxsulley.dependency.modules.notification.OlxIdNotificationModule(this, "notification.db"))
                    .setNotificationHandlerModule(new olx.modules.notification.dependency.modules.NotificationHandlerModule(
                            new olx.modules.urbanairship.UrbanAirshipNotificationHandler(null)))
                    .setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(olx.modules.historynotification.dependency.components.NotificationHistoryComponent.class)) {
            return olx.modules.historynotification.dependency.components.DaggerNotificationHistoryComponent.builder()
                    .setNotificationHistoryModule(new olx.modules.historynotification.dependency.modules.NotificationHistoryModule(getString(R.string.api_version)))
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.messaging.OlxIdMessagingComponent.class)) {
            return sea.olxsulley.dependency.components.messaging.DaggerOlxIdMessagingComponent.builder()
                    .messagingModule(new olx.modules.messaging.presentation.dependency.modules.MessagingModule(
                            getString(R.string.api_version), new olx.modules.messaging.presentation.dependency.MessageConfig.Builder()
                                    .setReconnect(getResources().getInteger(R.integer.chat_bot_user_id), false).build()))
                    .xmppModule(new sea.olxsulley.dependency.modules.xmpp.OlxIdXmppModule(xmppConfig()))
                    .openApiModule(openApiModule).oAuthApiModule(oAuthApiModule).dataModule(dataModule)
                    .appComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(olx.modules.messaging.presentation.dependency.components.XmppComponent.class)) {
            return olx.modules.messaging.presentation.dependency.components.DaggerXmppComponent.builder()
                    .xmppModule(new sea.olxsulley.dependency.modules.xmpp.OlxIdXmppModule(xmppConfig()))
                    .appComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.payment.OlxIdIabComponent.class)) {
            return sea.olxsulley.dependency.components.payment.DaggerOlxIdIabComponent.builder()
                    .setInAppBillingModule(new olx.modules.payment.presentation.dependency.modules2.InAppBillingModuleOpenApi2(
                            getString(R.string.api_version)))
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.login.OlxIdLoginComponent.class)) {
            return sea.olxsulley.dependency.components.login.DaggerOlxIdLoginComponent.builder()
                    .pushTokenModule(new sea.olxsulley.dependency.modules.pushtoken.PushTokenModule(getString(R.string.api_version)))
                    .bindTokenModule(new sea.olxsulley.dependency.modules.pushtoken.BindTokenModule(getString(R.string.api_version)))
                    .xmppModule(new sea.olxsulley.dependency.modules.xmpp.OlxIdXmppModule(xmppConfig()))
                    .openApiModule(openApiModule).oAuthApiModule(oAuthApiModule).dataModule(dataModule)
                    .appComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.profile.OlxIdProfileComponent.class)) {
            return sea.olxsulley.dependency.components.profile.DaggerOlxIdProfileComponent.newBuilder()
                    .profileModule(new olx.modules.profile.dependency.modules.ProfileModule(this,
                            getString(R.string.api_version), getString(R.string.profile_database_name),
                            getResources().getInteger(R.integer.profile_cache_seconds)))
                    .openApi2PhoneVerificationModule(new olx.modules.phoneverification.dependency.modules.openapi2
                            .OpenApi2PhoneVerificationModule(getString(R.string.api_version), getString(R.string.phone_country_code)))
                    .openApiModule(openApiModule).oAuthApiModule(oAuthApiModule).dataModule(dataModule)
                    .appComponent(appComponent).build();
        }
        // myads
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.myads.DaggerOlxIdMyAdListingComponent.class)) {
            return sea.olxsulley.dependency.components.myads.DaggerOlxIdMyAdListingComponent.builder()
                    .setMyAdListingModule(new olx.modules.myads.dependency.modules.MyAdListingModule(getString(R.string.api_version),
                            new olx.modules.myads.dependency.MyAdsConfig.Builder().build()))
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.myaddetails.DaggerOlxIdMyAdDetailsComponent.class)) {
            return sea.olxsulley.dependency.components.myaddetails.DaggerOlxIdMyAdDetailsComponent.builder()
                    .setDatabaseModule(new olx.data.dependency.modules.DatabaseModule("my_ad_details.db", 1))
                    .setMyAdDetailsMainModule(new olx.modules.myaddetails.dependency.modules.MyAdDetailsMainModule(
                            this, getString(R.string.api_version), 60))
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setAppComponent(appComponent).build();
        }
        // posting
        if (componentClass.isAssignableFrom(sea.olxsulley.dependency.components.posting.DaggerOlxIdPostingComponent.class)) {
            return sea.olxsulley.dependency.components.posting.DaggerOlxIdPostingComponent.builder()
                    .setPostingModule(new olx.modules.posting.dependency.modules.PostingModule(getString(R.string.api_version),
                            "com.app.tokobagus.betterb.fileprovider", new olx.modules.posting.dependency.PostingConfig.Builder().build()))
                    .setOlxIdCategoryModule(new OlxIdCategoryModule.Builder(this)
                            .setCategoryApiVersion(getString(R.string.api_version))
                            .setCacheExpireInSeconds(getResources().getInteger(R.integer.category_cache_seconds))
                            .setNewCategoryVersion(getResources().getInteger(R.integer.category_version))
                            .setOfflineCategoryResource(R.raw.categories).build())
                    .setGeolocationModule(new GeolocationModule(getString(R.string.api_version),
                            GeolocationConfig.builder().bounds(new LatLngBounds(new LatLng(-11.0, 95.0),
                                    new LatLng(6.0, 141.0))).build()))
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setAppComponent(appComponent).build();
        }
        throw new IllegalArgumentException("No component for " + componentClass.getName());
    }

    @Override
    public olx.modules.notification.dependency.components.NotificationComponent getNotificationComponent() {
        return getComponent(olx.modules.notification.dependency.components.NotificationComponent.class);
    }

    /** The chat server: host and port from the settings, or the olx.chat.* system properties. */
    protected olx.modules.xmpp.presentation.XmppConfig xmppConfig() {
        return new olx.modules.xmpp.presentation.XmppConfig.Builder()
                .setHost(System.getProperty("olx.chat.host", getString(R.string.chat_host)))
                .setPort(Integer.getInteger("olx.chat.port", getResources().getInteger(R.integer.chat_port)))
                .build();
    }
}
