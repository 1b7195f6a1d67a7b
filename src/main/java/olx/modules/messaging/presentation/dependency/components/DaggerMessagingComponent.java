/*
 * Wires the messaging dependency graph from the modules and app component held by Builder. It
 * exposes member injectors for three activity types and creates nested components for the
 * conversation list, message list and user list screens. build checks the modules, the constructor
 * runs initialize once, and only after that can callers get injectors or nested components. The
 * nested classes are inner classes that read this component's provider fields. As a result, the
 * event bus, configuration, XMPP connection, network and OAuth providers are shared by all of
 * them, while each nested instance builds and caches its own screen-level objects.
 */
package olx.modules.messaging.presentation.dependency.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.CookieJar;

import olx.data.DataModule;
import olx.data.DataModule_ProvideAccessTokenDataFactory;
import olx.data.DataModule_ProvideGsonFactory;
import olx.data.DataModule_ProvideOlxSharedPreferencesFactory;
import olx.data.DataModule_ProvideSharedPreferencesFactory;
import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.contract.OpenApi2MessageService;
import olx.modules.messaging.data.datasource.AdListDataStoreFactory;
import olx.modules.messaging.data.datasource.AdListDataStoreFactory_Factory;
import olx.modules.messaging.data.datasource.ProfileListDataStoreFactory;
import olx.modules.messaging.data.datasource.ProfileListDataStoreFactory_Factory;
import olx.modules.messaging.data.datasource.SendMessageToLegacyDataStoreFactory;
import olx.modules.messaging.data.datasource.UploadImageDataStoreFactory;
import olx.modules.messaging.data.model.request.SaveImageToLocalRequestModel;
import olx.modules.messaging.data.model.request.SaveImageToLocalRequestModel_Factory;
import olx.modules.messaging.domain.interactor.AdListLoader;
import olx.modules.messaging.domain.interactor.ProfileListLoader;
import olx.modules.messaging.domain.interactor.SendMessageToLegacyLoader;
import olx.modules.messaging.domain.interactor.UploadImageLoader;
import olx.modules.messaging.domain.repository.AdListRepository;
import olx.modules.messaging.domain.repository.ProfileListRepository;
import olx.modules.messaging.domain.repository.SendMessageToLegacyRepository;
import olx.modules.messaging.domain.repository.UploadImageRepository;
import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.modules.messaging.presentation.dependency.modules.ConversationAdvertModule;
import olx.modules.messaging.presentation.dependency.modules.ConversationAdvertModule_ProvideAdListCloudDataStoreFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationAdvertModule_ProvideAdListDataMapperFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationAdvertModule_ProvideAdListItemDataMapperFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationAdvertModule_ProvideAdListLoaderFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationAdvertModule_ProvideAdListRepositoryFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationAdvertModule_ProvideConversationAdvertPresenterFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationAdvertModule_ProvidePhotoDataMapperFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationListModule;
import olx.modules.messaging.presentation.dependency.modules.ConversationListModule_ProvideConversationAdapterFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationListModule_ProvideViewHolderFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationListModule_ProvideXmppConversationPresenterFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationUserProfileModule;
import olx.modules.messaging.presentation.dependency.modules.ConversationUserProfileModule_ProvideAdListRepositoryFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationUserProfileModule_ProvideAvatarDataMapperFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationUserProfileModule_ProvideConversationUserProfilePresenterFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationUserProfileModule_ProvideProfileListCloudDataStoreFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationUserProfileModule_ProvideProfileListDataMapperFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationUserProfileModule_ProvideProfileListItemDataMapperFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationUserProfileModule_ProvideProfileListLoaderFactory;
import olx.modules.messaging.presentation.dependency.modules.MessageListModule;
import olx.modules.messaging.presentation.dependency.modules.MessageListModule_ProvideChatStatePresenterFactory;
import olx.modules.messaging.presentation.dependency.modules.MessageListModule_ProvideInImageMessageViewHolderFactory;
import olx.modules.messaging.presentation.dependency.modules.MessageListModule_ProvideInTextMessageViewHolderFactory;
import olx.modules.messaging.presentation.dependency.modules.MessageListModule_ProvideMessageListAdapterFactory;
import olx.modules.messaging.presentation.dependency.modules.MessageListModule_ProvideMessageListPresenterFactory;
import olx.modules.messaging.presentation.dependency.modules.MessageListModule_ProvideOutImageMessageViewHolderFactory;
import olx.modules.messaging.presentation.dependency.modules.MessageListModule_ProvideOutTextMessageViewHolderFactory;
import olx.modules.messaging.presentation.dependency.modules.MessageListModule_ProvideSaveImageLoaderFactory;
import olx.modules.messaging.presentation.dependency.modules.MessageListModule_ProvideSaveImageToLocalFactory;
import olx.modules.messaging.presentation.dependency.modules.MessagingModule;
import olx.modules.messaging.presentation.dependency.modules.MessagingModule_ProvideMessageConfigFactory;
import olx.modules.messaging.presentation.dependency.modules.MessagingModule_ProvideOpenApi2MessageServiceFactory;
import olx.modules.messaging.presentation.dependency.modules.MessagingModule_ProvidePostingApiVersionFactory;
import olx.modules.messaging.presentation.dependency.modules.SendMessageToLegacyModule;
import olx.modules.messaging.presentation.dependency.modules.SendMessageToLegacyModule_ProvideSendMessageToLegacyDataMapperFactory;
import olx.modules.messaging.presentation.dependency.modules.SendMessageToLegacyModule_ProvideSendMessageToLegacyDataStoreFactory;
import olx.modules.messaging.presentation.dependency.modules.SendMessageToLegacyModule_ProvideSendMessageToLegacyDataStoreFactoryFactory;
import olx.modules.messaging.presentation.dependency.modules.SendMessageToLegacyModule_ProvideSendMessageToLegacyLoaderFactory;
import olx.modules.messaging.presentation.dependency.modules.SendMessageToLegacyModule_ProvideSendMessageToLegacyPresenterFactory;
import olx.modules.messaging.presentation.dependency.modules.SendMessageToLegacyModule_ProvideSendMessageToLegacyRepositoryFactory;
import olx.modules.messaging.presentation.dependency.modules.UploadImageModule;
import olx.modules.messaging.presentation.dependency.modules.UploadImageModule_ProvideChatImageDataMapperFactory;
import olx.modules.messaging.presentation.dependency.modules.UploadImageModule_ProvideUploadImageDataMapperFactory;
import olx.modules.messaging.presentation.dependency.modules.UploadImageModule_ProvideUploadImageDataStoreFactory;
import olx.modules.messaging.presentation.dependency.modules.UploadImageModule_ProvideUploadImageDataStoreFactoryFactory;
import olx.modules.messaging.presentation.dependency.modules.UploadImageModule_ProvideUploadImageLoaderFactory;
import olx.modules.messaging.presentation.dependency.modules.UploadImageModule_ProvideUploadImagePresenterFactory;
import olx.modules.messaging.presentation.dependency.modules.UploadImageModule_ProvideUploadImageRepositoryFactory;
import olx.modules.messaging.presentation.dependency.modules.UserListModule;
import olx.modules.messaging.presentation.dependency.modules.UserListModule_ProvideConversationAdapterFactory;
import olx.modules.messaging.presentation.dependency.modules.UserListModule_ProvideViewHolderFactory;
import olx.modules.messaging.presentation.dependency.modules.UserListModule_ProvideXmppUserListPresenterFactory;
import olx.modules.messaging.presentation.dependency.modules.XmppModule;
import olx.modules.messaging.presentation.dependency.modules.XmppModule_ProvideXmppConnectionPresenterFactory;
import olx.modules.messaging.presentation.dependency.modules.XmppModule_ProvideXmppConnectionServiceIntentFactory;
import olx.modules.messaging.presentation.presenter.ChatStatePresenter;
import olx.modules.messaging.presentation.presenter.ConversationAdvertPresenter;
import olx.modules.messaging.presentation.presenter.ConversationUserProfilePresenter;
import olx.modules.messaging.presentation.presenter.FileLoader;
import olx.modules.messaging.presentation.presenter.MessageListPresenterImpl;
import olx.modules.messaging.presentation.presenter.SaveImageToLocalPresenter;
import olx.modules.messaging.presentation.presenter.SendMessageToLegacyPresenter;
import olx.modules.messaging.presentation.presenter.UploadImagePresenter;
import olx.modules.messaging.presentation.presenter.XmppConversationPresenter;
import olx.modules.messaging.presentation.presenter.XmppUserListPresenter;
import olx.modules.messaging.presentation.view.ImagePreviewActivity;
import olx.modules.messaging.presentation.view.ImagePreviewActivity_MembersInjector;
import olx.modules.messaging.presentation.view.MessageListActivity;
import olx.modules.messaging.presentation.view.MessageListActivity_MembersInjector;
import olx.modules.messaging.presentation.view.UserListActivity;
import olx.modules.messaging.presentation.view.UserListActivity_MembersInjector;
import olx.modules.messaging.presentation.view.adapters.ConversationListAdapter;
import olx.modules.messaging.presentation.view.adapters.MessageListAdapter;
import olx.modules.messaging.presentation.view.fragments.ConversationListFragment;
import olx.modules.messaging.presentation.view.fragments.ConversationListFragment_MembersInjector;
import olx.modules.messaging.presentation.view.fragments.MessageListFragment;
import olx.modules.messaging.presentation.view.fragments.MessageListFragment_MembersInjector;
import olx.modules.messaging.presentation.view.fragments.UserListFragment;
import olx.modules.messaging.presentation.view.fragments.UserListFragment_MembersInjector;
import olx.modules.openapi.data.OpenApiModule;
import olx.modules.openapi.data.OpenApiModule_ProvideAdapterFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideApiClientFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideCookieJarFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthApiVersionFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthInterceptorFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthManagerFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthServiceFactory;
import olx.modules.openapi.data.oauth.net.OAuthInterceptor;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;
import olx.presentation.ActivityCallback;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

public final class DaggerMessagingComponent implements MessagingComponent {
    /**
     * All nine Provider fields are read by the nested components' initialize methods, for example
     * context by every data store factory and intent by every fragment injector. Changing one here
     * changes what all three screens receive. Providers wrapped in DoubleCheck return one instance
     * for the life of this component.
     */
    private Provider<Context> context;
    private Provider<Intent> intent;
    private Provider<MessageConfig> messageConfig;
    private Provider<XmppConnectionPresenter> xmppConnectionPresenter;
    private Provider<EventBus> eventBus;
    private Provider<String> stringSource;
    private Provider<OAuthManager> oAuthManager;
    private Provider<ApiToDataMapper> apiToDataMapper;
    private Provider<OpenApi2MessageService> openApi2MessageService;
    /**
     * The three MembersInjector fields are used only by the matching inject methods below and are
     * never handed to the nested components.
     */
    private MembersInjector<UserListActivity> userListInjector;
    private MembersInjector<MessageListActivity> messageListInjector;
    private MembersInjector<ImagePreviewActivity> imagePreviewInjector;

    /**
     * Only Builder.build calls this, after its null checks, so builder is never null here. The
     * assert only runs when JVM assertions are enabled.
     */
    private DaggerMessagingComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a new Builder with no modules set. Two builders never share state, so
     * components built from them keep separate singletons.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the fields above from the builder's modules, in the order of the app layer's
     * messaging component; the providers that only feed them are kept as locals.
     */
    private void initialize(final Builder builder) {
        // The callback is looked up on the app component only when an injector calls get, not
        // while initialize runs. So a null from getActivityCallback surfaces at injection time.
        Provider<ActivityCallback> activityCallback = new DaggerMessagingComponent$1(builder.appComponent);
        // DoubleCheck makes one EventBus per component, shared by every activity and fragment
        // injector. It must be assigned before the injectors on the next lines are created, since
        // they would otherwise capture a still-null field.
        this.eventBus = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));
        this.userListInjector = UserListActivity_MembersInjector.create(activityCallback, eventBus);
        this.messageListInjector = MessageListActivity_MembersInjector.create(activityCallback, eventBus);
        // messageConfig must be set before imagePreviewInjector below captures it. The same cached
        // instance also goes to the conversation list presenter, the message list fragment and the
        // user list presenter.
        this.messageConfig = DoubleCheck.provider(
                MessagingModule_ProvideMessageConfigFactory.create(builder.messagingModule));
        this.imagePreviewInjector = ImagePreviewActivity_MembersInjector
                .create(activityCallback, messageConfig, eventBus);
        // The app component is copied from the builder when initialize runs, so later changes to
        // that builder do not reach this component. Each get asks getAppContext again, and a null
        // context throws NullPointerException. Because context is a field, the nested data store
        // factories use this same provider.
        this.context = new Factory<Context>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(appComponent.getAppContext(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // sharedPreferences and olxSharedPreferences stay local and are not wrapped in
        // DoubleCheck, so this class holds no single instance of them. Context must already be
        // assigned, since this factory receives the context field.
        Provider<SharedPreferences> sharedPreferences =
                DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, context);
        Provider<OlxSharedPreferences> olxSharedPreferences =
                DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, sharedPreferences);
        // xmppConnectionPresenter and intent are unscoped. Each fragment injection calls these
        // providers for its own values, and all three fragment injectors below read them.
        this.xmppConnectionPresenter = XmppModule_ProvideXmppConnectionPresenterFactory
                .create(builder.xmppModule, context, eventBus);
        this.intent = XmppModule_ProvideXmppConnectionServiceIntentFactory.create(builder.xmppModule, context);
        // The token preference feeds both the OAuth interceptor and the OAuth manager further
        // down. It is not cached in this class, so each of those receives it through its own get
        // call.
        Provider<Preference<String>> accessTokenPreference =
                DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferences);
        // The networking chain runs cookieJar and oAuthInterceptor into apiClient, and apiClient
        // into restAdapter. Each link is a DoubleCheck provider, so one client and one adapter
        // exist per component. That single restAdapter is then used both by the message service
        // and by the OAuth service below.
        Provider<CookieJar> cookieJar = DoubleCheck.provider(
                OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, context));
        Provider<OAuthInterceptor> oAuthInterceptor = DoubleCheck.provider(
                OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, accessTokenPreference));
        Provider<Client> apiClient = DoubleCheck.provider(
                OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule, cookieJar, oAuthInterceptor));
        Provider<RestAdapter> restAdapter = DoubleCheck.provider(
                OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClient));
        // One OpenApi2MessageService per component. Every cloud data store in the nested
        // components receives this provider, so they all share the service created from the shared
        // restAdapter.
        this.openApi2MessageService = DoubleCheck.provider(
                MessagingModule_ProvideOpenApi2MessageServiceFactory.create(builder.messagingModule, restAdapter));
        // stringSource and oAuthApiVersion further down are both Provider<String> from different
        // modules. Swapping them at any call site would still compile. stringSource is the one
        // passed to the messaging data stores, and oAuthApiVersion only to the OAuth manager.
        this.stringSource = DoubleCheck.provider(
                MessagingModule_ProvidePostingApiVersionFactory.create(builder.messagingModule));
        Provider<OAuthOlxService> oAuthService = DoubleCheck.provider(
                OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapter));
        Provider<String> oAuthApiVersion = DoubleCheck.provider(
                OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));
        // Gson is not cached and is used only to build the OAuth manager.
        Provider<Gson> gson = DataModule_ProvideGsonFactory.create(builder.dataModule);
        // The manager is built from the OAuth service, its version string, Gson and the same
        // unscoped token preference the interceptor uses. DoubleCheck keeps one manager per
        // component, and every nested data store gets that same instance.
        this.oAuthManager = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule, oAuthService, oAuthApiVersion, gson, accessTokenPreference));
        // One mapper per component, taken from the bad-request mapper factory. The nested
        // components pass it as the last argument to every cloud data store, after each store's
        // own response mapper.
        this.apiToDataMapper = DoubleCheck.provider(
                OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
    }

    /**
     * This delegates to userListInjector, which initialize assigned.
     */
    @Override
    public void inject(UserListActivity baseActivity) {
        userListInjector.injectMembers(baseActivity);
    }

    /**
     * This delegates to messageListInjector, which initialize assigned.
     */
    @Override
    public void inject(MessageListActivity baseActivity) {
        messageListInjector.injectMembers(baseActivity);
    }

    /**
     * This delegates to imagePreviewInjector, which initialize assigned.
     */
    @Override
    public void inject(ImagePreviewActivity baseActivity) {
        imagePreviewInjector.injectMembers(baseActivity);
    }

    /**
     * Every call returns a new nested component with its own cached adapter, mappers and
     * repository, while still sharing this component's providers. A null module throws
     * NullPointerException in the nested constructor.
     */
    @Override
    public ConversationListComponent conversationListComponent(
            ActivityModule activityModule, ConversationListModule conversationListModule) {
        return new ConversationListComponentImpl(activityModule, conversationListModule);
    }

    /**
     * The four modules are passed on in the same order the MessageListComponentImpl constructor
     * declares them. Each call builds a new set of message-screen objects.
     */
    @Override
    public MessageListComponent messageListComponent(
            ActivityModule activityModule, MessageListModule messageListModule,
            SendMessageToLegacyModule sendMessageToLegacyModule, UploadImageModule uploadImageModule) {
        return new MessageListComponentImpl(
                activityModule, messageListModule, sendMessageToLegacyModule, uploadImageModule);
    }

    /**
     * As with the other factories, each call yields an independent UserListComponentImpl, and a
     * null argument fails fast in its constructor.
     */
    @Override
    public UserListComponent userListComponent(
            ActivityModule activityModule, UserListModule userListModule) {
        return new UserListComponentImpl(activityModule, userListModule);
    }

    /**
     * Module fields stay null until their setter is called. The built component copies what it
     * needs while it is being constructed, so changing the builder after build has no effect on
     * that component. Calling build again creates a second component with its own singletons.
     */
    public static final class Builder {
        private OpenApiModule openApiModule;
        private OAuthApiModule oAuthApiModule;
        private DataModule dataModule;
        private XmppModule xmppModule;
        private MessagingModule messagingModule;
        private EventBusModule eventBusModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * EventBusModule gets a default instance when unset; every other module and the app
         * component are required, and the first one missing throws IllegalStateException.
         */
        public MessagingComponent build() {
            // Setters reject null, so eventBusModule is null here only if its setter was never
            // called. A caller cannot force the default by passing null, because that throws
            // NullPointerException instead.
            if (eventBusModule == null) {
                this.eventBusModule = new EventBusModule();
            }
            // Checks run in this fixed order and stop at the first gap. For example, with both
            // dataModule and appComponent unset, the message names DataModule.
            if (messagingModule == null) {
                throw new IllegalStateException(MessagingModule.class.getCanonicalName() + " must be set");
            }
            if (dataModule == null) {
                throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
            }
            if (xmppModule == null) {
                throw new IllegalStateException(XmppModule.class.getCanonicalName() + " must be set");
            }
            if (openApiModule == null) {
                throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
            }
            if (oAuthApiModule == null) {
                throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessagingComponent(this);
        }

        /**
         * Each setter throws NullPointerException right away on null and returns this for
         * chaining. Calling a setter twice keeps the last module.
         */
        public Builder openApiModule(OpenApiModule openApiModule) {
            this.openApiModule = Preconditions.checkNotNull(openApiModule);
            return this;
        }

        public Builder oAuthApiModule(OAuthApiModule oAuthApiModule) {
            this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
            return this;
        }

        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder xmppModule(XmppModule xmppModule) {
            this.xmppModule = Preconditions.checkNotNull(xmppModule);
            return this;
        }

        public Builder messagingModule(MessagingModule messagingModule) {
            this.messagingModule = Preconditions.checkNotNull(messagingModule);
            return this;
        }

        public Builder eventBusModule(EventBusModule eventBusModule) {
            this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Being a non-static inner class, this component reads the outer provider fields directly,
     * such as openApi2MessageService, oAuthManager and eventBus. The caller supplies only the
     * activity and conversation list modules.
     */
    private final class ConversationListComponentImpl implements ConversationListComponent {
        private Provider<Activity> activity;
        private Provider<ApiToDataMapper> photoDataMapper;
        private Provider<ApiToDataMapper> adListItemDataMapper;
        private Provider<ApiToDataMapper> adListDataMapper;
        private Provider<DataStore> adListCloudDataStore;
        private Provider<AdListDataStoreFactory> adListDataStoreFactory;
        private Provider<AdListRepository> adListRepository;
        private Provider<AdListLoader> adListLoader;
        private Provider<XmppConversationPresenter> xmppConversationPresenter;
        private Provider<BaseViewHolderFactory> viewHolderFactory;
        private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoryProvidersMap;
        private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesMap;
        private Provider<ConversationListAdapter> conversationAdapter;
        private MembersInjector<ConversationListFragment> conversationListFragmentInjector;
        private final ConversationAdvertModule conversationAdvertModule;
        private final ConversationListModule conversationListModule;
        private final ActivityModule activityModule;

        private ConversationListComponentImpl(ActivityModule activityModule,
                                              ConversationListModule conversationListModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            this.conversationListModule = Preconditions.checkNotNull(conversationListModule);
            // A new ConversationAdvertModule is created here rather than passed in. Its mappers,
            // data store and repository are therefore cached per instance of this class and are
            // never shared with MessageListComponentImpl, which makes its own.
            this.conversationAdvertModule = new ConversationAdvertModule();
            initialize();
        }

        private void initialize() {
            // The single view holder factory is unscoped and placed in a provider map under key 0,
            // with builder(1) as the expected size. MapFactory turns that into a Map of instances
            // by calling get on each entry. Since the adapter is cached, the map is built once, on
            // the adapter's first get.
            this.viewHolderFactory = ConversationListModule_ProvideViewHolderFactory
                    .create(conversationListModule);
            this.viewHolderFactoryProvidersMap = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
                    .put(0, viewHolderFactory).build();
            this.viewHolderFactoriesMap = MapFactory.create(viewHolderFactoryProvidersMap);
            this.conversationAdapter = DoubleCheck.provider(
                    ConversationListModule_ProvideConversationAdapterFactory
                            .create(conversationListModule, viewHolderFactoriesMap));
            // The activity provider is unscoped and must be set before the ad list data store and
            // loader below capture it.
            this.activity = ActivityModule_ProvideActivityFactory.create(activityModule);

            // The mappers nest in order: photo, then ad list item, then ad list. Each is cached,
            // so every item mapper built here reuses the same photo mapper, and each must be
            // assigned before the next captures it.
            this.photoDataMapper = DoubleCheck.provider(
                    ConversationAdvertModule_ProvidePhotoDataMapperFactory
                            .create(conversationAdvertModule));
            this.adListItemDataMapper = DoubleCheck.provider(
                    ConversationAdvertModule_ProvideAdListItemDataMapperFactory
                            .create(conversationAdvertModule, photoDataMapper));
            this.adListDataMapper = DoubleCheck.provider(
                    ConversationAdvertModule_ProvideAdListDataMapperFactory
                            .create(conversationAdvertModule, adListItemDataMapper));
            // The data store takes two Provider<ApiToDataMapper> arguments, the local
            // adListDataMapper followed by the outer apiToDataMapper. Swapping them would compile,
            // so their order has to follow the factory's signature. It is cached, so the store is
            // built once per component.
            this.adListCloudDataStore = DoubleCheck.provider(
                    ConversationAdvertModule_ProvideAdListCloudDataStoreFactory
                            .create(conversationAdvertModule, activity, openApi2MessageService, stringSource, oAuthManager, adListDataMapper,
                                    apiToDataMapper));
            // MembersInjectors.noOp means nothing is injected into the data store factory after it
            // is made. The provider itself is unscoped, but the repository built from it is
            // cached.
            this.adListDataStoreFactory = AdListDataStoreFactory_Factory
                    .create(MembersInjectors.noOp(), context, adListCloudDataStore);
            this.adListRepository = DoubleCheck.provider(
                    ConversationAdvertModule_ProvideAdListRepositoryFactory
                            .create(conversationAdvertModule, adListDataStoreFactory));
            // The loader and the presenter that uses it are both unscoped here, unlike the cached
            // adapter. Each fragment injection therefore makes its own get calls on them.
            this.adListLoader = ConversationAdvertModule_ProvideAdListLoaderFactory
                    .create(conversationAdvertModule, activity, adListRepository);


            this.xmppConversationPresenter = ConversationListModule_ProvideXmppConversationPresenterFactory
                    .create(conversationListModule, adListLoader, messageConfig);
            // Argument order must match the fragment injector's create signature. It mixes outer
            // providers (connection presenter, intent, event bus) with this component's adapter
            // and conversation presenter.
            this.conversationListFragmentInjector = ConversationListFragment_MembersInjector
                    .create(xmppConnectionPresenter, intent,
                            conversationAdapter, xmppConversationPresenter, eventBus);
        }

        @Override
        public void inject(ConversationListFragment conversationListFragment) {
            conversationListFragmentInjector.injectMembers(conversationListFragment);
        }
    }

    /**
     * This inner class wires the message screen from the four caller-supplied modules plus its own
     * ConversationAdvertModule and ConversationUserProfileModule. It also reads the outer network,
     * OAuth, context, config and event bus providers.
     */
    private final class MessageListComponentImpl implements MessageListComponent {
        private Provider<Activity> activity;
        private Provider<FileLoader> fileLoader;
        private Provider<SaveImageToLocalPresenter> saveImageToLocalPresenter;
        private Provider<MessageListPresenterImpl> messageListPresenter;
        private Provider<BaseViewHolderFactory> inTextViewHolderFactory;
        private Provider<BaseViewHolderFactory> outTextViewHolderFactory;
        private Provider<ApiToDataMapper> sendMessageToLegacyDataMapper;
        private Provider<DataStore> sendMessageToLegacyDataStore;
        private Provider<SendMessageToLegacyDataStoreFactory> sendMessageToLegacyDataStoreFactory;
        private Provider<SendMessageToLegacyRepository> sendMessageToLegacyRepository;
        private Provider<SendMessageToLegacyLoader> sendMessageToLegacyLoader;
        private Provider<SendMessageToLegacyPresenter> sendMessageToLegacyPresenter;
        private Provider<ApiToDataMapper> chatImageDataMapper;
        private Provider<ApiToDataMapper> uploadImageDataMapper;
        private Provider<DataStore> uploadImageDataStore;
        private Provider<UploadImageDataStoreFactory> uploadImageDataStoreFactory;
        private Provider<UploadImageRepository> uploadImageRepository;
        private Provider<UploadImageLoader> uploadImageLoader;
        private Provider<UploadImagePresenter> uploadImagePresenter;
        private Provider<BaseViewHolderFactory> inImageViewHolderFactory;
        private Provider<BaseViewHolderFactory> outImageViewHolderFactory;
        private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoryProvidersMap;
        private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesMap;
        private Provider<MessageListAdapter> messageListAdapter;
        private Provider<ChatStatePresenter> chatStatePresenter;
        private Provider<ApiToDataMapper> photoDataMapper;
        private Provider<ApiToDataMapper> adListItemDataMapper;
        private Provider<ApiToDataMapper> adListDataMapper;
        private Provider<DataStore> adListCloudDataStore;
        private Provider<AdListDataStoreFactory> adListDataStoreFactory;
        private Provider<AdListRepository> adListRepository;
        private Provider<AdListLoader> adListLoader;
        private Provider<ConversationAdvertPresenter> conversationAdvertPresenter;
        private Provider<ApiToDataMapper> avatarDataMapper;
        private Provider<ApiToDataMapper> profileListItemDataMapper;
        private Provider<ApiToDataMapper> profileListDataMapper;
        private Provider<DataStore> profileListCloudDataStore;
        private Provider<ProfileListDataStoreFactory> profileListDataStoreFactory;
        private Provider<ProfileListRepository> profileListRepository;
        private Provider<ProfileListLoader> profileListLoader;
        private Provider<ConversationUserProfilePresenter> conversationUserProfilePresenter;
        private Provider<SaveImageToLocalRequestModel> saveImageToLocalRequestModel;
        private MembersInjector<MessageListFragment> messageListFragmentInjector;
        private final ConversationAdvertModule conversationAdvertModule;
        private final ConversationUserProfileModule conversationUserProfileModule;
        private final SendMessageToLegacyModule sendMessageToLegacyModule;
        private final UploadImageModule uploadImageModule;
        private final MessageListModule messageListModule;
        private final ActivityModule activityModule;

        private MessageListComponentImpl(ActivityModule activityModule,
                                         MessageListModule messageListModule,
                                         SendMessageToLegacyModule sendMessageToLegacyModule,
                                         UploadImageModule uploadImageModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            this.messageListModule = Preconditions.checkNotNull(messageListModule);
            this.sendMessageToLegacyModule = Preconditions.checkNotNull(sendMessageToLegacyModule);
            this.uploadImageModule = Preconditions.checkNotNull(uploadImageModule);
            this.conversationAdvertModule = new ConversationAdvertModule();
            this.conversationUserProfileModule = new ConversationUserProfileModule();
            initialize();
        }

        private void initialize() {
            // The activity provider comes first because the file loader and all four loader/data
            // store chains below capture it.
            this.activity = ActivityModule_ProvideActivityFactory.create(activityModule);
            // fileLoader is cached and feeds saveImageToLocalPresenter, which is cached too. Both
            // are single instances per message list component.
            this.fileLoader = DoubleCheck.provider(
                    MessageListModule_ProvideSaveImageLoaderFactory
                            .create(messageListModule, activity));
            this.saveImageToLocalPresenter = DoubleCheck.provider(
                    MessageListModule_ProvideSaveImageToLocalFactory
                            .create(messageListModule, fileLoader));
            this.messageListPresenter = DoubleCheck.provider(
                    MessageListModule_ProvideMessageListPresenterFactory
                            .create(messageListModule));
            // The legacy-send chain runs from an unscoped mapper and data store to a cached data
            // store factory and a cached repository, then to an unscoped loader and presenter. The
            // store's arguments put stringSource before openApi2MessageService, the reverse of the
            // ad list and profile stores, so each call follows its own factory's signature.
            this.sendMessageToLegacyDataMapper = SendMessageToLegacyModule_ProvideSendMessageToLegacyDataMapperFactory
                    .create(sendMessageToLegacyModule);
            this.sendMessageToLegacyDataStore = SendMessageToLegacyModule_ProvideSendMessageToLegacyDataStoreFactory
                    .create(sendMessageToLegacyModule, activity, stringSource, openApi2MessageService, oAuthManager, sendMessageToLegacyDataMapper,
                            apiToDataMapper);
            this.sendMessageToLegacyDataStoreFactory = DoubleCheck.provider(
                    SendMessageToLegacyModule_ProvideSendMessageToLegacyDataStoreFactoryFactory.
                            create(sendMessageToLegacyModule, context, sendMessageToLegacyDataStore));
            this.sendMessageToLegacyRepository = DoubleCheck.provider(
                    SendMessageToLegacyModule_ProvideSendMessageToLegacyRepositoryFactory
                            .create(sendMessageToLegacyModule, sendMessageToLegacyDataStoreFactory));
            this.sendMessageToLegacyLoader = SendMessageToLegacyModule_ProvideSendMessageToLegacyLoaderFactory
                    .create(sendMessageToLegacyModule, activity, sendMessageToLegacyRepository);
            this.sendMessageToLegacyPresenter = SendMessageToLegacyModule_ProvideSendMessageToLegacyPresenterFactory
                    .create(sendMessageToLegacyModule, sendMessageToLegacyLoader);
            // The upload chain caches the chat image mapper, the upload mapper built on it, the
            // data store, the store factory and the repository. The loader and presenter stay
            // unscoped. Here the data store itself is cached, unlike in the legacy-send chain.
            this.chatImageDataMapper = DoubleCheck.provider(
                    UploadImageModule_ProvideChatImageDataMapperFactory
                            .create(uploadImageModule));
            this.uploadImageDataMapper = DoubleCheck.provider(
                    UploadImageModule_ProvideUploadImageDataMapperFactory
                            .create(uploadImageModule, chatImageDataMapper));
            this.uploadImageDataStore = DoubleCheck.provider(
                    UploadImageModule_ProvideUploadImageDataStoreFactory
                            .create(uploadImageModule, activity, stringSource, openApi2MessageService, oAuthManager, uploadImageDataMapper,
                                    apiToDataMapper));
            this.uploadImageDataStoreFactory = DoubleCheck.provider(
                    UploadImageModule_ProvideUploadImageDataStoreFactoryFactory.
                            create(uploadImageModule, context, uploadImageDataStore));
            this.uploadImageRepository = DoubleCheck.provider(
                    UploadImageModule_ProvideUploadImageRepositoryFactory
                            .create(uploadImageModule, uploadImageDataStoreFactory));
            this.uploadImageLoader = UploadImageModule_ProvideUploadImageLoaderFactory
                    .create(uploadImageModule, activity, uploadImageRepository);
            this.uploadImagePresenter = UploadImageModule_ProvideUploadImagePresenterFactory
                    .create(uploadImageModule, uploadImageLoader);
            // The four view holder factories are unscoped and each is read only through the map
            // below.
            this.inTextViewHolderFactory = MessageListModule_ProvideInTextMessageViewHolderFactory
                    .create(messageListModule);
            this.outTextViewHolderFactory = MessageListModule_ProvideOutTextMessageViewHolderFactory
                    .create(messageListModule);
            this.inImageViewHolderFactory = MessageListModule_ProvideInImageMessageViewHolderFactory
                    .create(messageListModule);
            this.outImageViewHolderFactory = MessageListModule_ProvideOutImageMessageViewHolderFactory
                    .create(messageListModule);
            // The map keys select the factory. For example, key 1 yields outTextViewHolderFactory
            // and key 3 yields outImageViewHolderFactory, while any key outside 0 to 3 has no
            // entry. builder(4) is the expected entry count.
            this.viewHolderFactoryProvidersMap = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(4)
                    .put(0, inTextViewHolderFactory)
                    .put(1, outTextViewHolderFactory)
                    .put(2, inImageViewHolderFactory)
                    .put(3, outImageViewHolderFactory).build();
            this.viewHolderFactoriesMap = MapFactory.create(viewHolderFactoryProvidersMap);
            // The adapter is cached, so the map of view holder factory instances passed to it is
            // built only when the adapter is first requested.
            this.messageListAdapter = DoubleCheck.provider(
                    MessageListModule_ProvideMessageListAdapterFactory
                            .create(messageListModule, viewHolderFactoriesMap));
            this.chatStatePresenter = DoubleCheck.provider(
                    MessageListModule_ProvideChatStatePresenterFactory
                            .create(messageListModule));

            // This repeats the ConversationListComponentImpl ad chain but uses this class's own
            // module and DoubleCheck wrappers. So its mappers, store and repository are separate
            // instances. conversationAdvertPresenter below is unscoped.
            this.photoDataMapper = DoubleCheck.provider(
                    ConversationAdvertModule_ProvidePhotoDataMapperFactory
                            .create(conversationAdvertModule));
            this.adListItemDataMapper = DoubleCheck.provider(
                    ConversationAdvertModule_ProvideAdListItemDataMapperFactory
                            .create(conversationAdvertModule, photoDataMapper));
            this.adListDataMapper = DoubleCheck.provider(
                    ConversationAdvertModule_ProvideAdListDataMapperFactory
                            .create(conversationAdvertModule, adListItemDataMapper));
            this.adListCloudDataStore = DoubleCheck.provider(
                    ConversationAdvertModule_ProvideAdListCloudDataStoreFactory
                            .create(conversationAdvertModule, activity, openApi2MessageService, stringSource, oAuthManager, adListDataMapper,
                                    apiToDataMapper));
            this.adListDataStoreFactory = AdListDataStoreFactory_Factory
                    .create(MembersInjectors.noOp(), context, adListCloudDataStore);
            this.adListRepository = DoubleCheck.provider(
                    ConversationAdvertModule_ProvideAdListRepositoryFactory
                            .create(conversationAdvertModule, adListDataStoreFactory));
            this.adListLoader = ConversationAdvertModule_ProvideAdListLoaderFactory
                    .create(conversationAdvertModule, activity, adListRepository);
            this.conversationAdvertPresenter = ConversationAdvertModule_ProvideConversationAdvertPresenterFactory
                    .create(conversationAdvertModule, adListLoader);

            // The profile chain runs from avatar mapper through item mapper and list mapper to the
            // cloud data store, store factory, repository, loader and presenter. Every link except
            // the store factory is cached. So the loader and presenter are single instances per
            // component, unlike the ad list loader and presenter above.
            this.avatarDataMapper = DoubleCheck.provider(
                    ConversationUserProfileModule_ProvideAvatarDataMapperFactory
                            .create(conversationUserProfileModule));
            this.profileListItemDataMapper = DoubleCheck.provider(
                    ConversationUserProfileModule_ProvideProfileListItemDataMapperFactory
                            .create(conversationUserProfileModule, avatarDataMapper));
            this.profileListDataMapper = DoubleCheck.provider(
                    ConversationUserProfileModule_ProvideProfileListDataMapperFactory
                            .create(conversationUserProfileModule, profileListItemDataMapper));
            this.profileListCloudDataStore = DoubleCheck.provider(
                    ConversationUserProfileModule_ProvideProfileListCloudDataStoreFactory
                            .create(conversationUserProfileModule, activity, openApi2MessageService, stringSource, oAuthManager, profileListDataMapper,
                                    apiToDataMapper));
            this.profileListDataStoreFactory = ProfileListDataStoreFactory_Factory
                    .create(MembersInjectors.noOp(), context, profileListCloudDataStore);
            // This factory returns the ProfileListRepository built from
            // profileListDataStoreFactory, and the loader on the next step reads it.
            this.profileListRepository = DoubleCheck.provider(
                    ConversationUserProfileModule_ProvideAdListRepositoryFactory
                            .create(conversationUserProfileModule, profileListDataStoreFactory));
            this.profileListLoader = DoubleCheck.provider(
                    ConversationUserProfileModule_ProvideProfileListLoaderFactory
                            .create(conversationUserProfileModule, activity, profileListRepository));
            this.conversationUserProfilePresenter = DoubleCheck.provider(
                    ConversationUserProfileModule_ProvideConversationUserProfilePresenterFactory
                            .create(conversationUserProfileModule, profileListLoader));
            // The request model provider is unscoped and, through MembersInjectors.noOp, gets no
            // member injection after construction.
            this.saveImageToLocalRequestModel = SaveImageToLocalRequestModel_Factory
                    .create(MembersInjectors.noOp());

            // The injector receives thirteen providers in the order its create signature requires.
            // Outer ones (connection presenter, intent, messageConfig, eventBus) are shared across
            // screens. The rest are this component's, and those wrapped in DoubleCheck hand the
            // fragment one instance per component.
            this.messageListFragmentInjector = MessageListFragment_MembersInjector
                    .create(xmppConnectionPresenter, intent,
                            saveImageToLocalPresenter, messageListPresenter,
                            sendMessageToLegacyPresenter,
                            uploadImagePresenter, messageListAdapter,
                            chatStatePresenter, conversationAdvertPresenter,
                            conversationUserProfilePresenter, messageConfig,
                            saveImageToLocalRequestModel, eventBus);
        }

        @Override
        public void inject(MessageListFragment messageListFragment) {
            messageListFragmentInjector.injectMembers(messageListFragment);
        }
    }

    /**
     * Builds the user list screen from its module and the outer providers, with its own
     * ConversationUserProfileModule. Its profile chain matches MessageListComponentImpl's but
     * yields separate cached instances.
     */
    private final class UserListComponentImpl implements UserListComponent {
        private Provider<BaseViewHolderFactory> viewHolderFactory;
        private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoryProvidersMap;
        private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesMap;
        private Provider<ConversationListAdapter> conversationAdapter;
        private Provider<Activity> activity;
        private Provider<ApiToDataMapper> avatarDataMapper;
        private Provider<ApiToDataMapper> profileListItemDataMapper;
        private Provider<ApiToDataMapper> profileListDataMapper;
        private Provider<DataStore> profileListCloudDataStore;
        private Provider<ProfileListDataStoreFactory> profileListDataStoreFactory;
        private Provider<ProfileListRepository> profileListRepository;
        private Provider<ProfileListLoader> profileListLoader;
        private Provider<XmppUserListPresenter> xmppUserListPresenter;
        private MembersInjector<UserListFragment> userListFragmentInjector;
        private final UserListModule userListModule;
        private final ConversationUserProfileModule conversationUserProfileModule;
        private final ActivityModule activityModule;

        private UserListComponentImpl(ActivityModule activityModule,
                                      UserListModule userListModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            this.userListModule = Preconditions.checkNotNull(userListModule);
            this.conversationUserProfileModule = new ConversationUserProfileModule();
            initialize();
        }

        private void initialize() {
            // As in the conversation list, the single view holder factory sits under key 0. The
            // cached adapter builds the instance map once, on its first get.
            this.viewHolderFactory = UserListModule_ProvideViewHolderFactory
                    .create(userListModule);
            this.viewHolderFactoryProvidersMap = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
                    .put(0, viewHolderFactory).build();
            this.viewHolderFactoriesMap = MapFactory.create(viewHolderFactoryProvidersMap);
            this.conversationAdapter = DoubleCheck.provider(
                    UserListModule_ProvideConversationAdapterFactory
                            .create(userListModule, viewHolderFactoriesMap));
            this.activity = ActivityModule_ProvideActivityFactory.create(activityModule);

            this.avatarDataMapper = DoubleCheck.provider(
                    ConversationUserProfileModule_ProvideAvatarDataMapperFactory
                            .create(conversationUserProfileModule));
            this.profileListItemDataMapper = DoubleCheck.provider(
                    ConversationUserProfileModule_ProvideProfileListItemDataMapperFactory
                            .create(conversationUserProfileModule, avatarDataMapper));
            this.profileListDataMapper = DoubleCheck.provider(
                    ConversationUserProfileModule_ProvideProfileListDataMapperFactory
                            .create(conversationUserProfileModule, profileListItemDataMapper));
            // The two Provider<ApiToDataMapper> arguments come in the same order as in the other
            // cloud stores: this component's profileListDataMapper, then the outer
            // apiToDataMapper.
            this.profileListCloudDataStore = DoubleCheck.provider(
                    ConversationUserProfileModule_ProvideProfileListCloudDataStoreFactory
                            .create(conversationUserProfileModule, activity,
                                    openApi2MessageService, stringSource, oAuthManager,
                                    profileListDataMapper, apiToDataMapper));
            this.profileListDataStoreFactory = ProfileListDataStoreFactory_Factory
                    .create(MembersInjectors.noOp(), context, profileListCloudDataStore);
            this.profileListRepository = DoubleCheck.provider(
                    ConversationUserProfileModule_ProvideAdListRepositoryFactory
                            .create(conversationUserProfileModule, profileListDataStoreFactory));
            this.profileListLoader = DoubleCheck.provider(
                    ConversationUserProfileModule_ProvideProfileListLoaderFactory
                            .create(conversationUserProfileModule, activity, profileListRepository));
            // The user list presenter is cached, whereas xmppConversationPresenter in the
            // conversation list is not. It takes the outer messageConfig and this component's
            // cached profile loader.
            this.xmppUserListPresenter = DoubleCheck.provider(
                    UserListModule_ProvideXmppUserListPresenterFactory
                            .create(userListModule, messageConfig, profileListLoader));
            // The argument order follows the injector's create signature. It shares the outer
            // connection presenter, intent and event bus with the other two fragment injectors.
            this.userListFragmentInjector = UserListFragment_MembersInjector
                    .create(xmppConnectionPresenter, intent,
                            conversationAdapter, xmppUserListPresenter, eventBus);
        }

        @Override
        public void inject(UserListFragment userListFragment) {
            this.userListFragmentInjector.injectMembers(userListFragment);
        }
    }

}
