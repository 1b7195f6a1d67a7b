/*
 * At start, initInjector builds one app component and the API, OAuth and data modules that the
 * whole app shares. getComponent then hands out feature components on demand: each one is built
 * once by buildComponent from those shared modules plus its own, and is kept in a list that
 * getComponent searches before building anything. initInjector empties that list, so a second call
 * rebuilds the components on the new modules. Startup also connects a tracker to the default
 * EventBus and sets the push manager's notification factory.
 */
package sea.olxsulley;

import android.app.Application;
import android.provider.Settings;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.urbanairship.UAirship;

import de.greenrobot.event.EventBus;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import olx.data.DataModule;
import olx.data.dependency.modules.DatabaseModule;
import olx.modules.category.dependency.modules.InterestsModule;
import olx.modules.deactivateads.dependency.components.DaggerDeactivateAdComponent;
import olx.modules.deactivateads.dependency.components.DeactivateAdComponent;
import olx.modules.details.dependency.modules.AdDetailsMainModule;
import olx.modules.favorites.dependency.FavoriteConfig;
import olx.modules.favorites.dependency.modules.FavoriteModule;
import olx.modules.filter.dependency.modules.FilterModule;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.dependency.GeolocationModule;
import olx.modules.historynotification.dependency.components.DaggerNotificationHistoryComponent;
import olx.modules.historynotification.dependency.components.NotificationHistoryComponent;
import olx.modules.historynotification.dependency.modules.NotificationHistoryModule;
import olx.modules.listing.dependency.ListingConfig;
import olx.modules.listing.dependency.modules.ListingModule;
import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.modules.messaging.presentation.dependency.components.DaggerXmppComponent;
import olx.modules.messaging.presentation.dependency.components.XmppComponent;
import olx.modules.messaging.presentation.dependency.modules.MessagingModule;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsMainModule;
import olx.modules.myads.dependency.MyAdsConfig;
import olx.modules.myads.dependency.modules.MyAdListingModule;
import olx.modules.notification.dependency.NotificationComponentContainer;
import olx.modules.notification.dependency.components.NotificationComponent;
import olx.modules.notification.dependency.modules.NotificationHandlerModule;
import olx.modules.openapi.data.OpenApiConfig;
import olx.modules.openapi.data.OpenApiModule;
import olx.modules.openapi.data.oauth.net.OAuthApiModule;
import olx.modules.openapi.data.oauth.net.OAuthDeviceTokenGenerator;
import olx.modules.payment.presentation.dependency.modules2.InAppBillingModuleOpenApi2;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.dependency.modules.PostingModule;
import olx.modules.profile.dependency.modules.ProfileModule;
import olx.modules.promote.dependency.modules.PromoModule;
import olx.modules.reportad.dependency.components.DaggerReportAdComponent;
import olx.modules.reportad.dependency.components.ReportAdComponent;
import olx.modules.reportad.dependency.modules.ReportAdModule;
import olx.modules.urbanairship.UrbanAirshipNotificationHandler;
import olx.modules.xmpp.presentation.XmppConfig;
import olx.presentation.InjectableApplication;
import olx.presentation.TrackEventBus;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.AppModule;

import sea.olxsulley.contact.dependency.modules.openapi2.ContactModule;
import sea.olxsulley.dependency.components.DaggerOlxIdAppComponent;
import sea.olxsulley.dependency.components.OlxIdAppComponent;
import sea.olxsulley.dependency.components.addetails.DaggerOlxIdAdDetailsComponent;
import sea.olxsulley.dependency.components.addetails.OlxIdAdDetailsComponent;
import sea.olxsulley.dependency.components.category.DaggerOlxIdCategoryComponent;
import sea.olxsulley.dependency.components.category.OlxIdCategoryComponent;
import sea.olxsulley.dependency.components.entrance.DaggerOlxIdEntranceComponent;
import sea.olxsulley.dependency.components.entrance.OlxIdEntranceComponent;
import sea.olxsulley.dependency.components.favorite.DaggerOlxIdFavoriteComponent;
import sea.olxsulley.dependency.components.favorite.OlxIdFavoriteComponent;
import sea.olxsulley.dependency.components.filter.DaggerOlxIdFilterComponent;
import sea.olxsulley.dependency.components.filter.OlxIdFilterComponent;
import sea.olxsulley.dependency.components.listing.DaggerOlxIdListingComponent;
import sea.olxsulley.dependency.components.listing.OlxIdListingComponent;
import sea.olxsulley.dependency.components.location.DaggerOlxIdGeolocationComponent;
import sea.olxsulley.dependency.components.location.DaggerOlxIdLocationComponent;
import sea.olxsulley.dependency.components.location.OlxIdGeolocationComponent;
import sea.olxsulley.dependency.components.location.OlxIdLocationComponent;
import sea.olxsulley.dependency.components.login.DaggerOlxIdLoginComponent;
import sea.olxsulley.dependency.components.login.OlxIdLoginComponent;
import sea.olxsulley.dependency.components.main.DaggerOlxIdMainComponent;
import sea.olxsulley.dependency.components.main.OlxIdMainComponent;
import sea.olxsulley.dependency.components.messaging.DaggerOlxIdMessagingComponent;
import sea.olxsulley.dependency.components.messaging.OlxIdMessagingComponent;
import sea.olxsulley.dependency.components.myaddetails.DaggerOlxIdMyAdDetailsComponent;
import sea.olxsulley.dependency.components.myads.DaggerOlxIdMyAdListingComponent;
import sea.olxsulley.dependency.components.notification.DaggerOlxIdFirebaseComponent;
import sea.olxsulley.dependency.components.notification.DaggerOlxIdNotificationComponent;
import sea.olxsulley.dependency.components.notification.OlxIdFirebaseComponent;
import sea.olxsulley.dependency.components.notification.OlxIdNotificationComponent;
import sea.olxsulley.dependency.components.payment.DaggerOlxIdIabComponent;
import sea.olxsulley.dependency.components.payment.OlxIdIabComponent;
import sea.olxsulley.dependency.components.posting.DaggerOlxIdPostingComponent;
import sea.olxsulley.dependency.components.profile.DaggerOlxIdProfileComponent;
import sea.olxsulley.dependency.components.profile.OlxIdProfileComponent;
import sea.olxsulley.dependency.components.promote.DaggerOlxIdPromoComponent;
import sea.olxsulley.dependency.components.promote.OlxIdPromoComponent;
import sea.olxsulley.dependency.components.routing.DaggerOlxIdRoutingComponent;
import sea.olxsulley.dependency.components.routing.OlxIdRoutingComponent;
import sea.olxsulley.dependency.components.tracker.DaggerOlxIdTrackerComponent;
import sea.olxsulley.dependency.components.tracker.OlxIdTrackerComponent;
import sea.olxsulley.dependency.modules.OlxIdAppModule;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule;
import sea.olxsulley.dependency.modules.notification.OlxIdNotificationModule;
import sea.olxsulley.dependency.modules.pushtoken.BindTokenModule;
import sea.olxsulley.dependency.modules.pushtoken.PushTokenModule;
import sea.olxsulley.dependency.modules.tracker.OlxIdTrackerModule;
import sea.olxsulley.dependency.modules.xmpp.OlxIdXmppModule;
import sea.olxsulley.nps.dependency.modules.openapi2.NPSModule;
import sea.olxsulley.tracker.OlxIdTracker;
/**
 * The app: builds the app component when it starts, and each feature's component the first time a
 * screen asks for it (or for the library component that it extends).
 */
public class OlxIdApplication extends Application implements InjectableApplication, ComponentContainer,
        NotificationComponentContainer {

    /**
     * Sent as the user agent in the OpenApi config.
     */
    public static final String userAgent = "Android-App";

    /**
     * Null until initInjector has run; it is returned by getComponent() and passed to nearly every
     * feature component's builder.
     */
    private OlxIdAppComponent appComponent;
    /**
     * Feature components in the order they were built; getComponent searches them before building
     * a new one.
     */
    private final List<Object> components = new ArrayList<>();
    // One per process: a later instance (as tests make) takes the earlier one off the bus.
    private static TrackEventBus trackEventBus;

    /**
     * Shared by every feature component that talks to the API. These are set in initInjector
     * before any component is built, and buildComponent reads them as they are at build time.
     */
    protected OpenApiModule openApiModule;
    protected OAuthApiModule oAuthApiModule;
    protected DataModule dataModule;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs first, so the modules and the tracker are ready before the push setup.
        initInjector();
        // Notifications from the push library are built by OlxIdNotificationFactory, which is
        // given this application.
        UAirship.shared().getPushManager().setNotificationFactory(new OlxIdNotificationFactory(this));
    }

    @Override
    public void initInjector() {
        // The database name and version come from resources, so changing the schema version is a
        // resource change.
        appComponent = DaggerOlxIdAppComponent.newBuilder()
                .setAppModule(new AppModule(this))
                .setOlxIdAppModule(new OlxIdAppModule(getString(R.string.database_name),
                        getResources().getInteger(R.integer.database_version)))
                .build();
        // The olx.api.endpoint system property overrides the endpoint, which otherwise comes from
        // resources, as does the timeout; the user agent is the constant above.
        openApiModule = new OpenApiModule(OpenApiConfig.builder()
                .setEndpoint(System.getProperty("olx.api.endpoint", getString(R.string.api_endpoint)))
                .setTimeout(getResources().getInteger(R.integer.api_timeout_seconds))
                .setUserAgent(userAgent)
                .build());
        // May be null. String.valueOf turns null into the text "null" for the token, while the
        // OAuth module below receives deviceId as it is.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceToken;
        try {
            deviceToken = OAuthDeviceTokenGenerator.generateDeviceToken(String.valueOf(deviceId));
        } catch (GeneralSecurityException e) {
            // A failed token generation stops app start with an unchecked exception instead of
            // letting the app go on without a token.
            throw new IllegalStateException(e);
        }
        // The client id and secret come from resources; the device id is passed together with the
        // token generated from it.
        oAuthApiModule = new OAuthApiModule(getString(R.string.api_version),
                getString(R.string.oauth_client_id), getString(R.string.oauth_client_secret),
                "device", deviceId, deviceToken);
        // The preferences file name comes from resources; this data module is shared by nearly
        // every component.
        dataModule = new DataModule(getString(R.string.preferences_name));
        // Drops components built on the previous modules so that they are rebuilt. This must come
        // before the tracker lookup below, or a stale tracker component would be reused.
        components.clear();
        // Every TrackEvent posted on the bus reaches the app's tracker.
        if (trackEventBus != null) {
            // Without this, each earlier bus would stay registered, and every event would be
            // tracked once per initInjector call.
            EventBus.getDefault().unregister(trackEventBus);
        }
        OlxIdTracker tracker = new OlxIdTracker(this);
        // Goes through getComponent, so openApiModule, oAuthApiModule and dataModule must already
        // be assigned; the tracker component is then cached like any other.
        tracker.inject(getComponent(OlxIdTrackerComponent.class));
        trackEventBus = new TrackEventBus(tracker);
        // Registered after the tracker is injected, so no event reaches an uninjected tracker.
        EventBus.getDefault().register(trackEventBus);
    }

    @Override
    public OlxIdAppComponent getComponent() {
        return appComponent;
    }

    @Override
    public synchronized <C> C getComponent(Class<C> componentClass) {
        // The app component answers any type it already implements, including Object, and no
        // feature component is built for it.
        if (componentClass.isInstance(appComponent)) {
            return componentClass.cast(appComponent);
        }
        // Searches in build order, so a library interface implemented by several cached components
        // yields the one built first.
        for (Object component : components) {
            if (componentClass.isInstance(component)) {
                return componentClass.cast(component);
            }
        }
        // When nothing matches, the component is built, cached and returned. For example, a first
        // call for OlxIdListingComponent misses the app component and the list, builds a listing
        // component and stores it; a second call returns that same instance. If buildComponent
        // throws, nothing is cached.
        Object component = buildComponent(componentClass);
        components.add(component);
        return componentClass.cast(component);
    }

    /**
     * Builds the feature component that is, or extends, the given class.
     */
    protected Object buildComponent(Class<?> componentClass) {
        // Branches are tried top to bottom, and the first whose listed class is the requested
        // class or a subclass of it wins, so a supertype shared by several components gets the
        // earliest branch. Each call builds a new instance; only getComponent keeps one. A
        // subclass can override this method to return other components.
        if (componentClass.isAssignableFrom(DeactivateAdComponent.class)) {
            // Deactivate-ad has no module of its own. Like most branches it takes the three shared
            // modules and the app component, so all features use one endpoint, one OAuth setup and
            // one preferences store.
            return DaggerDeactivateAdComponent.builder().openApiModule(openApiModule).dataModule(dataModule)
                    .oAuthApiModule(oAuthApiModule).appComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdGeolocationComponent.class)) {
            // The geolocation bounds here use the same corners as in the posting branch; change
            // both together.
            return DaggerOlxIdGeolocationComponent.builder().appComponent(appComponent)
                    .openApiModule(openApiModule).oAuthApiModule(oAuthApiModule).dataModule(dataModule)
                    .geolocationModule(new GeolocationModule(getString(R.string.api_version),
                            GeolocationConfig.builder().bounds(new LatLngBounds(new LatLng(-11.0, 95.0),
                                    new LatLng(6.0, 141.0))).build()))
                    .build();
        }
        if (componentClass.isAssignableFrom(OlxIdFilterComponent.class)) {
            // Filter uses a category module plus a filter module. This category module setup is
            // repeated word for word in the category, listing, routing and posting branches, and
            // each builds its own instance, so a settings change must be made in all five.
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
            // Locations expire from the cache after 24 * 60 * 60 = 86400 seconds, with region and
            // city versions 1; the routing branch repeats this setup.
            return DaggerOlxIdLocationComponent.builder().setAppComponent(appComponent)
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setOlxIdLocationModule(new OlxIdLocationModule.Builder(this)
                            .setLocationApiVersion(getString(R.string.api_version))
                            .setCacheExpireInSeconds(24 * 60 * 60).setNewRegionVersion(1).setNewCityVersion(1)
                            .build())
                    .build();
        }
        if (componentClass.isAssignableFrom(OlxIdEntranceComponent.class)) {
            // Entrance needs only the data module and the app component, no API modules.
            return DaggerOlxIdEntranceComponent.builder().setDataModule(dataModule).setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdCategoryComponent.class)) {
            // The category component pairs the category module with the interests module.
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
        if (componentClass.isAssignableFrom(OlxIdListingComponent.class)) {
            // Listing gets a default ListingConfig alongside its own category module.
            return DaggerOlxIdListingComponent.builder()
                    .listingModule(new ListingModule(getString(R.string.api_version),
                            new ListingConfig.Builder().build()))
                    .categoryModule(new OlxIdCategoryModule.Builder(this)
                            .setCategoryApiVersion(getString(R.string.api_version))
                            .setCacheExpireInSeconds(getResources().getInteger(R.integer.category_cache_seconds))
                            .setNewCategoryVersion(getResources().getInteger(R.integer.category_version))
                            .setOfflineCategoryResource(R.raw.categories).build())
                    .openApiModule(openApiModule).oAuthApiModule(oAuthApiModule).dataModule(dataModule)
                    .appComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdFavoriteComponent.class)) {
            // Favorites take a default FavoriteConfig plus the shared API modules.
            return DaggerOlxIdFavoriteComponent.builder()
                    .favoriteModule(new FavoriteModule(getString(R.string.api_version),
                            new FavoriteConfig.Builder().build()))
                    .openApiModule(openApiModule).oAuthApiModule(oAuthApiModule).dataModule(dataModule)
                    .appComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdAdDetailsComponent.class)) {
            // Ad details are given their own database file by name, along with a contact module.
            return DaggerOlxIdAdDetailsComponent.newBuilder()
                    .setAdDetailsMainModule(new AdDetailsMainModule(
                            this, getString(R.string.api_version), "ad_details.db", 60))
                    .setContactModule(new ContactModule(getString(R.string.api_version)))
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(ReportAdComponent.class)) {
            // Report-ad likewise gets its own database file.
            return DaggerReportAdComponent.builder()
                    .setReportAdModule(new ReportAdModule(
                            getString(R.string.api_version), "report_ad.db", 86400))
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdTrackerComponent.class)) {
            // The tracker component builds its own new AppModule instead of using the app
            // component, and takes no API modules. The device id again goes through
            // String.valueOf, so a missing one becomes the text "null".
            return DaggerOlxIdTrackerComponent.builder()
                    .setAppModule(new AppModule(this)).setDataModule(dataModule)
                    .setOlxIdTrackerModule(new OlxIdTrackerModule(false,
                            String.valueOf(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))))
                    .build();
        }
        if (componentClass.isAssignableFrom(OlxIdMainComponent.class)) {
            // The main screen combines the filter, push token, NPS and messaging modules; its
            // MessagingModule uses a default MessageConfig, unlike the messaging branch below.
            return DaggerOlxIdMainComponent.builder()
                    .filterModule(new FilterModule(getString(R.string.api_version)))
                    .pushTokenModule(new PushTokenModule(getString(R.string.api_version)))
                    .npsModule(new NPSModule(getString(R.string.api_version)))
                    .messagingModule(new MessagingModule(
                            getString(R.string.api_version), new MessageConfig.Builder().build()))
                    .openApiModule(openApiModule).oAuthApiModule(oAuthApiModule).dataModule(dataModule)
                    .appComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdRoutingComponent.class)) {
            // Routing needs both the category and the location modules, built the same way as in
            // their own branches.
            return DaggerOlxIdRoutingComponent.builder()
                    .setOlxIdCategoryModule(new OlxIdCategoryModule.Builder(this)
                            .setCategoryApiVersion(getString(R.string.api_version))
                            .setCacheExpireInSeconds(getResources().getInteger(R.integer.category_cache_seconds))
                            .setNewCategoryVersion(getResources().getInteger(R.integer.category_version))
                            .setOfflineCategoryResource(R.raw.categories).build())
                    .setOlxIdLocationModule(new OlxIdLocationModule.Builder(this)
                            .setLocationApiVersion(getString(R.string.api_version))
                            .setCacheExpireInSeconds(24 * 60 * 60).setNewRegionVersion(1).setNewCityVersion(1).build())
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setOlxIdAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdPromoComponent.class)) {
            // Promotions also keep their own database file.
            return DaggerOlxIdPromoComponent.builder()
                    .setPromoModule(new PromoModule(this, getString(R.string.api_version), "promote.db", 3600))
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdFirebaseComponent.class)) {
            // Firebase needs only the data module and the app component.
            return DaggerOlxIdFirebaseComponent.builder()
                    .setDataModule(dataModule).setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdNotificationComponent.class)) {
            // Notifications use a local database file and a handler module that wraps the Urban
            // Airship handler; no API modules are involved.
            return DaggerOlxIdNotificationComponent.builder()
                    .setOlxIdNotificationModule(new OlxIdNotificationModule(this, "notification.db"))
                    .setNotificationHandlerModule(new NotificationHandlerModule(
                            new UrbanAirshipNotificationHandler(null)))
                    .setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(NotificationHistoryComponent.class)) {
            // Notification history reads from the API through the shared modules.
            return DaggerNotificationHistoryComponent.builder()
                    .setNotificationHistoryModule(new NotificationHistoryModule(getString(R.string.api_version)))
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdMessagingComponent.class)) {
            // The messaging reconnect config uses the chat_bot_user_id resource, and the XMPP
            // module gets a fresh xmppConfig.
            return DaggerOlxIdMessagingComponent.builder()
                    .messagingModule(new MessagingModule(
                            getString(R.string.api_version), new MessageConfig.Builder()
                                    .setReconnect(getResources().getInteger(R.integer.chat_bot_user_id), false).build()))
                    .xmppModule(new OlxIdXmppModule(xmppConfig()))
                    .openApiModule(openApiModule).oAuthApiModule(oAuthApiModule).dataModule(dataModule)
                    .appComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(XmppComponent.class)) {
            // The XMPP component has only the XMPP module and the app component.
            return DaggerXmppComponent.builder()
                    .xmppModule(new OlxIdXmppModule(xmppConfig()))
                    .appComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdIabComponent.class)) {
            // In-app billing goes through the second OpenApi billing module.
            return DaggerOlxIdIabComponent.builder()
                    .setInAppBillingModule(new InAppBillingModuleOpenApi2(
                            getString(R.string.api_version)))
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdLoginComponent.class)) {
            // Login binds push tokens and, like the messaging and XMPP branches, builds its own
            // OlxIdXmppModule from a fresh xmppConfig call.
            return DaggerOlxIdLoginComponent.builder()
                    .pushTokenModule(new PushTokenModule(getString(R.string.api_version)))
                    .bindTokenModule(new BindTokenModule(getString(R.string.api_version)))
                    .xmppModule(new OlxIdXmppModule(xmppConfig()))
                    .openApiModule(openApiModule).oAuthApiModule(oAuthApiModule).dataModule(dataModule)
                    .appComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(OlxIdProfileComponent.class)) {
            // Profile takes its database name and cache duration from resources, and phone
            // verification takes the country code resource.
            return DaggerOlxIdProfileComponent.newBuilder()
                    .profileModule(new ProfileModule(this,
                            getString(R.string.api_version), getString(R.string.profile_database_name),
                            getResources().getInteger(R.integer.profile_cache_seconds)))
                    .openApi2PhoneVerificationModule(new olx.modules.phoneverification.dependency.modules.openapi2
                            .OpenApi2PhoneVerificationModule(getString(R.string.api_version), getString(R.string.phone_country_code)))
                    .openApiModule(openApiModule).oAuthApiModule(oAuthApiModule).dataModule(dataModule)
                    .appComponent(appComponent).build();
        }
        // myads
        if (componentClass.isAssignableFrom(DaggerOlxIdMyAdListingComponent.class)) {
            // My ads listing uses a default MyAdsConfig.
            return DaggerOlxIdMyAdListingComponent.builder()
                    .setMyAdListingModule(new MyAdListingModule(getString(R.string.api_version),
                            new MyAdsConfig.Builder().build()))
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setAppComponent(appComponent).build();
        }
        if (componentClass.isAssignableFrom(DaggerOlxIdMyAdDetailsComponent.class)) {
            // My-ad details get a separate DatabaseModule with its own file and version 1, besides
            // their main module.
            return DaggerOlxIdMyAdDetailsComponent.builder()
                    .setDatabaseModule(new DatabaseModule("my_ad_details.db", 1))
                    .setMyAdDetailsMainModule(new MyAdDetailsMainModule(
                            this, getString(R.string.api_version), 60))
                    .setOpenApiModule(openApiModule).setOAuthApiModule(oAuthApiModule).setDataModule(dataModule)
                    .setAppComponent(appComponent).build();
        }
        // posting
        if (componentClass.isAssignableFrom(DaggerOlxIdPostingComponent.class)) {
            // Posting combines the posting, category and geolocation modules; the file provider
            // authority string is passed to the posting module.
            return DaggerOlxIdPostingComponent.builder()
                    .setPostingModule(new PostingModule(getString(R.string.api_version),
                            "com.app.tokobagus.betterb.fileprovider", new PostingConfig.Builder().build()))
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
        // Reached only when no branch matched; the exception leaves getComponent before anything
        // is added to the list.
        throw new IllegalArgumentException("No component for " + componentClass.getName());
    }

    @Override
    public NotificationComponent getNotificationComponent() {
        // Goes through getComponent, so the notification component is built once and shared with
        // other callers.
        return getComponent(NotificationComponent.class);
    }

    /** The chat server: host and port from the settings, or the olx.chat.* system properties. */
    protected XmppConfig xmppConfig() {
        // Read afresh on each call, so each XMPP module built above gets the current settings.
        // Integer.getInteger falls back to the resource when the property is absent or not a
        // number.
        return new XmppConfig.Builder()
                .setHost(System.getProperty("olx.chat.host", getString(R.string.chat_host)))
                .setPort(Integer.getInteger("olx.chat.port", getResources().getInteger(R.integer.chat_port)))
                .build();
    }
}
