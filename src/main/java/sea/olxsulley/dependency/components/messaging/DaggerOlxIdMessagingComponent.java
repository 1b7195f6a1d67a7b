/*
 * Builds the dependency graph for the messaging screens. A Builder collects module instances and
 * the parent AppComponent, and the constructor then wires every Provider and MembersInjector once,
 * in initialize. Providers wrapped in DoubleCheck keep one result for the life of a component
 * object; the others call their factory or module again on each get(). Activities and the
 * ConversationHomeFragment are injected from this object directly. Each list screen instead asks
 * for a child component that builds its own chain of mappers, data stores, repositories, loaders
 * and presenters on top of the parent's network, OAuth, preference and XMPP providers.
 */
package sea.olxsulley.dependency.components.messaging;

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
import olx.modules.messaging.presentation.dependency.components.ConversationListComponent;
import olx.modules.messaging.presentation.dependency.components.MessageListComponent;
import olx.modules.messaging.presentation.dependency.components.UserListComponent;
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
import olx.modules.messaging.presentation.dependency.modules.ConversationListModule_ProvideXmppBotGroupConversationPresenterFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationListModule_ProvideXmppBuyGroupConversationPresenterFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationListModule_ProvideXmppConversationPresenterFactory;
import olx.modules.messaging.presentation.dependency.modules.ConversationListModule_ProvideXmppSellGroupConversationPresenterFactory;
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

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideCoachMarkMessageActivityFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProviderUserManagerFactory;
import sea.olxsulley.messaging.presentation.view.ConversationHomeFragment;
import sea.olxsulley.messaging.presentation.view.ConversationHomeFragment_MembersInjector;
import sea.olxsulley.messaging.presentation.view.OlxIdBotGroupListFragment;
import sea.olxsulley.messaging.presentation.view.OlxIdBotGroupListFragment_MembersInjector;
import sea.olxsulley.messaging.presentation.view.OlxIdBuyGroupListFragment;
import sea.olxsulley.messaging.presentation.view.OlxIdBuyGroupListFragment_MembersInjector;
import sea.olxsulley.messaging.presentation.view.OlxIdMessageListActivity;
import sea.olxsulley.messaging.presentation.view.OlxIdMessageListActivity_MembersInjector;
import sea.olxsulley.messaging.presentation.view.OlxIdMessageListFragment;
import sea.olxsulley.messaging.presentation.view.OlxIdMessageListFragment_MembersInjector;
import sea.olxsulley.messaging.presentation.view.OlxIdSellGroupListFragment;
import sea.olxsulley.messaging.presentation.view.OlxIdSellGroupListFragment_MembersInjector;
import sea.olxsulley.messaging.presentation.view.OlxIdUserListActivity;
import sea.olxsulley.messaging.presentation.view.OlxIdUserListActivity_MembersInjector;
import sea.olxsulley.messaging.presentation.view.OlxIdUserListFragment;
import sea.olxsulley.messaging.presentation.view.OlxIdUserListFragment_MembersInjector;
import sea.olxsulley.messaging.presentation.view.XmppUtil_Factory;

/**
 * The fields are not final because initialize assigns them, not the constructor body. The child
 * component classes below are non-static inner classes that read these fields directly, so every
 * child built from one parent shares that parent's memoized objects, such as the REST adapter, the
 * OAuth manager and the MessageConfig.
 */
public final class DaggerOlxIdMessagingComponent implements OlxIdMessagingComponent {
  private Provider<ActivityCallback> activityCallbackProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<MessageConfig> messageConfigProvider;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<OlxSharedPreferences> olxSharedPreferencesProvider;

  private Provider<Preference<Boolean>> coachMarkPreferenceProvider;

  private Provider<XmppConnectionPresenter> xmppConnectionPresenterProvider;

  private Provider<Intent> xmppServiceIntentProvider;

  private Provider<Preference<String>> accessTokenPreferenceProvider;

  private Provider<OlxIdUserManager> userManagerProvider;

  private Provider<CookieJar> cookieJarProvider;

  private Provider<OAuthInterceptor> oAuthInterceptorProvider;

  private Provider<Client> apiClientProvider;

  private Provider<RestAdapter> restAdapterProvider;

  private Provider<OpenApi2MessageService> openApi2MessageServiceProvider;

  private Provider<String> postingApiVersionProvider;

  private Provider<OAuthOlxService> oAuthServiceProvider;

  private Provider<String> oAuthApiVersionProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OAuthManager> oAuthManagerProvider;

  private Provider<ApiToDataMapper> openApi2BadRequestMapperProvider;

  private MembersInjector<UserListActivity> userListActivityMembersInjector;

  private MembersInjector<MessageListActivity> messageListActivityMembersInjector;

  private MembersInjector<ImagePreviewActivity> imagePreviewActivityMembersInjector;

  private MembersInjector<OlxIdUserListActivity> olxIdUserListActivityMembersInjector;

  private MembersInjector<OlxIdMessageListActivity> olxIdMessageListActivityMembersInjector;

  private MembersInjector<ConversationHomeFragment> conversationHomeFragmentMembersInjector;

  /**
   * Only Builder.build() reaches this private constructor, after its own checks. The assert runs
   * only when the JVM has assertions enabled; without them a null builder would instead fail
   * inside initialize on the first builder field read.
   */
  private DaggerOlxIdMessagingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new Builder with no modules set, so required modules must be supplied on
   * it before build(). Builders are independent of each other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create() or DoubleCheck.provider() call receives the
   * current value of the fields passed to it, so a provider must be assigned before any line that
   * hands it on. If, for example, the cookie jar assignment were moved below the API client
   * assignment, the client factory would receive null in place of the jar provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This is an unscoped bridge to the parent AppComponent: every get() asks
    // appComponent.getActivityCallback() again. A null answer throws NullPointerException with the
    // message below rather than being injected. The AppComponent reference is copied from the
    // builder once, when this component is built.
    this.activityCallbackProvider =
        new Factory<ActivityCallback>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ActivityCallback get() {
            return Preconditions.checkNotNull(
                appComponent.getActivityCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first result from the event bus module, so every activity, fragment
    // and child component injected through this component object receives the same bus. A second
    // component built from another build() call has its own memoized provider.
    this.eventBusProvider =
        DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));

    // The plain user list activity receives only the activity callback and the event bus.
    // Providers are read when injectMembers runs, so the callback is fetched from the AppComponent
    // again for each activity injected.
    this.userListActivityMembersInjector =
        UserListActivity_MembersInjector.create(activityCallbackProvider, eventBusProvider);

    this.messageListActivityMembersInjector =
        MessageListActivity_MembersInjector.create(activityCallbackProvider, eventBusProvider);

    // Memoized once per component object and then passed to the image preview activity, the home
    // fragment and each child component, either to a presenter or directly to a fragment injector.
    this.messageConfigProvider =
        DoubleCheck.provider(MessagingModule_ProvideMessageConfigFactory.create(builder.messagingModule));

    // Arguments must follow the injector's create signature. The three providers here have
    // distinct element types, so a swapped pair would fail to compile rather than inject the wrong
    // object.
    this.imagePreviewActivityMembersInjector =
        ImagePreviewActivity_MembersInjector.create(
            activityCallbackProvider, messageConfigProvider, eventBusProvider);

    this.olxIdUserListActivityMembersInjector =
        OlxIdUserListActivity_MembersInjector.create(activityCallbackProvider, eventBusProvider);

    // This uses the same bridge pattern as the activity callback, here for the application
    // context. It is unscoped, so every Context request goes back to the AppComponent, and a null
    // answer throws at that moment.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The SharedPreferences, the OLX wrapper over them and the access token preference below are
    // all unscoped. Each get() therefore walks the chain again, starting from the application
    // context supplied by the AppComponent.
    this.sharedPreferencesProvider =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);

    this.olxSharedPreferencesProvider =
        DataModule_ProvideOlxSharedPreferencesFactory.create(
            builder.dataModule, sharedPreferencesProvider);

    // The coach mark preference comes from OlxIdDataModule on top of the shared OLX preferences.
    // If no OlxIdDataModule was set, build() substitutes one made with its no-argument
    // constructor.
    this.coachMarkPreferenceProvider =
        OlxIdDataModule_ProvideCoachMarkMessageActivityFactory.create(
            builder.olxIdDataModule, olxSharedPreferencesProvider);

    // Adds the coach mark preference to the usual callback and event bus for the OLX message list
    // activity. The plain MessageListActivity injector does not receive it.
    this.olxIdMessageListActivityMembersInjector =
        OlxIdMessageListActivity_MembersInjector.create(
            activityCallbackProvider, coachMarkPreferenceProvider, eventBusProvider);

    // This provider is unscoped, so each request calls the XMPP module again with the current
    // context and the shared bus. Every fragment injector in this file takes this same provider,
    // including the home fragment and all of the child components' fragments.
    this.xmppConnectionPresenterProvider =
        XmppModule_ProvideXmppConnectionPresenterFactory.create(
            builder.xmppModule, contextProvider, eventBusProvider);

    // The XMPP service Intent is rebuilt from the context on each request. It travels with the
    // connection presenter into every fragment injector.
    this.xmppServiceIntentProvider =
        XmppModule_ProvideXmppConnectionServiceIntentFactory.create(
            builder.xmppModule, contextProvider);

    // This single unscoped provider feeds three consumers: the user manager, the OAuth interceptor
    // and the OAuth manager.
    this.accessTokenPreferenceProvider =
        DataModule_ProvideAccessTokenDataFactory.create(
            builder.dataModule, olxSharedPreferencesProvider);

    // The user manager is unscoped, so each injection asks OlxIdDataModule for it again, passing
    // the access token preference and the OLX preferences. Only the home fragment injector and the
    // OLX message list and user list fragment injectors receive it.
    this.userManagerProvider =
        OlxIdDataModule_ProviderUserManagerFactory.create(
            builder.olxIdDataModule, accessTokenPreferenceProvider, olxSharedPreferencesProvider);

    // The argument order is fixed by the injector's create signature. XmppUtil_Factory takes no
    // dependencies here and is not wrapped in DoubleCheck, so each home fragment injection
    // requests the helper afresh.
    this.conversationHomeFragmentMembersInjector =
        ConversationHomeFragment_MembersInjector.create(
            xmppConnectionPresenterProvider,
            messageConfigProvider,
            xmppServiceIntentProvider,
            userManagerProvider,
            XmppUtil_Factory.create(),
            eventBusProvider);

    // The network stack is built in layers, each memoized once per component object. The cookie
    // jar comes from the context; the API client comes from the jar and the interceptor; the REST
    // adapter comes from the client; and both services come from the adapter.
    this.cookieJarProvider =
        DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, contextProvider));

    // The interceptor is built from the access token preference the first time the API client is
    // requested, not while initialize runs, since DoubleCheck defers the first call.
    this.oAuthInterceptorProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthInterceptorFactory.create(
                builder.oAuthApiModule, accessTokenPreferenceProvider));

    this.apiClientProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideApiClientFactory.create(
                builder.openApiModule, cookieJarProvider, oAuthInterceptorProvider));

    // Both the messaging service and the OAuth service are created from this one memoized adapter.
    // They therefore sit on the same client, cookie jar and interceptor.
    this.restAdapterProvider =
        DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClientProvider));

    // This single service instance is handed to every cloud data store in the child components: ad
    // list, profile list, legacy send and image upload.
    this.openApi2MessageServiceProvider =
        DoubleCheck.provider(
            MessagingModule_ProvideOpenApi2MessageServiceFactory.create(
                builder.messagingModule, restAdapterProvider));

    // Supplied once by MessagingModule and passed next to the messaging service into each of those
    // cloud data stores.
    this.postingApiVersionProvider =
        DoubleCheck.provider(MessagingModule_ProvidePostingApiVersionFactory.create(builder.messagingModule));

    this.oAuthServiceProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapterProvider));

    // This version is kept separate from the posting API version above; in this file only the
    // OAuth manager consumes it.
    this.oAuthApiVersionProvider =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));

    // Gson is not wrapped in DoubleCheck, so DataModule's provider method runs on each request. In
    // this file its only consumer is the memoized OAuth manager.
    this.gsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);

    // The OAuth manager depends on the OAuth service, its API version, Gson and the access token
    // preference. It is built on first use by any data store, and because it is memoized, one
    // manager serves every child component created from this parent.
    this.oAuthManagerProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule,
                oAuthServiceProvider,
                oAuthApiVersionProvider,
                gsonProvider,
                accessTokenPreferenceProvider));

    // One bad-request mapper per component object. It is given to each cloud data store alongside
    // that store's own response mapper.
    this.openApi2BadRequestMapperProvider =
        DoubleCheck.provider(OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
  }

  /**
   * Each call builds a new child with its own memoized providers. Two calls with the same modules
   * still yield two adapters and two ad list repositories; only the parent's providers are common
   * to both.
   */
  @Override
  public ConversationListComponent conversationListComponent(
      ActivityModule activityModule, ConversationListModule conversationListModule) {
    return new ConversationListComponentImpl(activityModule, conversationListModule);
  }

  /**
   * A null module is rejected in the child's constructor with NullPointerException, before any of
   * its providers are wired.
   */
  @Override
  public MessageListComponent messageListComponent(
      ActivityModule activityModule,
      MessageListModule messageListModule,
      SendMessageToLegacyModule sendMessageToLegacyModule,
      UploadImageModule uploadImageModule) {
    return new MessageListComponentImpl(
        activityModule, messageListModule, sendMessageToLegacyModule, uploadImageModule);
  }

  @Override
  public UserListComponent userListComponent(
      ActivityModule activityModule, UserListModule userListModule) {
    return new UserListComponentImpl(activityModule, userListModule);
  }

  /**
   * The activity inject methods delegate to injectors built once in initialize. The providers
   * behind them are only read during injectMembers, so a null from the AppComponent shows up here
   * rather than at build().
   */
  @Override
  public void inject(UserListActivity activity) {
    userListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageListActivity activity) {
    messageListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ImagePreviewActivity activity) {
    imagePreviewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OlxIdUserListActivity activity) {
    olxIdUserListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OlxIdMessageListActivity activity) {
    olxIdMessageListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The home fragment is injected from the parent directly, not through a child. It has no
   * ActivityModule and receives only parent-level objects, among them the user manager.
   */
  @Override
  public void inject(ConversationHomeFragment fragment) {
    conversationHomeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * This works like conversationListComponent, but the child it returns injects the three OLX
   * group list fragments instead of the plain conversation list fragment.
   */
  @Override
  public OlxIdConversationListFragmentComponent createConversationListFragmentComponent(
      ActivityModule activityModule, ConversationListModule conversationListModule) {
    return new OlxIdConversationListFragmentComponentImpl(activityModule, conversationListModule);
  }

  /**
   * Builds the OLX message list child. Its graph matches the plain message list child, except that
   * its fragment injector also receives the user manager.
   */
  @Override
  public OlxIdMessageListFragmentComponent createMessageListFragmentComponent(
      ActivityModule activityModule,
      MessageListModule messageListModule,
      SendMessageToLegacyModule sendMessageToLegacyModule,
      UploadImageModule uploadImageModule) {
    return new OlxIdMessageListFragmentComponentImpl(
        activityModule, messageListModule, sendMessageToLegacyModule, uploadImageModule);
  }

  /**
   * Builds the OLX user list child. It mirrors userListComponent except that the fragment injector
   * also receives the user manager.
   */
  @Override
  public OlxIdUserListFragmentComponent createUserListFragmentComponent(
      ActivityModule activityModule, UserListModule userListModule) {
    return new OlxIdUserListFragmentComponentImpl(activityModule, userListModule);
  }

  /**
   * Collects module instances before build(). Each setter rejects null at once with
   * NullPointerException and returns this for chaining; calling a setter twice keeps the last
   * value.
   */
  public static final class Builder {
    private OpenApiModule openApiModule;

    private OAuthApiModule oAuthApiModule;

    private DataModule dataModule;

    private OlxIdDataModule olxIdDataModule;

    private XmppModule xmppModule;

    private MessagingModule messagingModule;

    private EventBusModule eventBusModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order, and the first required module still missing triggers
     * IllegalStateException. For example, with only XmppModule and AppComponent set, the message
     * names MessagingModule, since that check comes before DataModule. EventBusModule and
     * OlxIdDataModule are optional and get new instances when absent.
     */
    public OlxIdMessagingComponent build() {
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (messagingModule == null) {
        throw new IllegalStateException(MessagingModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      // This default is stored into the builder itself, so it stays set even if a later check
      // throws, and a later build() on the same builder reuses it.
      if (olxIdDataModule == null) {
        this.olxIdDataModule = new OlxIdDataModule();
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
      // build() may be called again on the same builder. The second component shares these module
      // instances but gets its own set of memoized providers.
      return new DaggerOlxIdMessagingComponent(this);
    }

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

    public Builder olxIdDataModule(OlxIdDataModule olxIdDataModule) {
      this.olxIdDataModule = Preconditions.checkNotNull(olxIdDataModule);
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

    /**
     * Only the context and activity callback bridges read this value, and they copy it when
     * initialize runs. Calling this setter after build() therefore leaves components already built
     * unchanged.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This child graph serves the plain conversation list fragment. It pairs a one-entry view holder
   * map and a memoized adapter with an ad list chain running from mappers through the cloud data
   * store, data store factory, repository and loader to the conversation presenter. Parent
   * providers are read directly from the enclosing instance.
   */
  private final class ConversationListComponentImpl implements ConversationListComponent {
    private final ConversationListModule conversationListModule;

    private final ActivityModule activityModule;

    private final ConversationAdvertModule conversationAdvertModule;

    private Provider<BaseViewHolderFactory> conversationViewHolderFactoryProvider;

    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoryProviderMapProvider;

    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider;

    private Provider<ConversationListAdapter> conversationAdapterProvider;

    private Provider<Activity> activityProvider;

    private Provider<ApiToDataMapper> photoDataMapperProvider;

    private Provider<ApiToDataMapper> adListItemDataMapperProvider;

    private Provider<ApiToDataMapper> adListDataMapperProvider;

    private Provider<DataStore> adListCloudDataStoreProvider;

    private Provider<AdListDataStoreFactory> adListDataStoreFactoryProvider;

    private Provider<AdListRepository> adListRepositoryProvider;

    private Provider<AdListLoader> adListLoaderProvider;

    private Provider<XmppConversationPresenter> xmppConversationPresenterProvider;

    private MembersInjector<ConversationListFragment> conversationListFragmentMembersInjector;

    /**
     * The caller supplies only the activity and conversation list modules. Each child instance
     * makes its own ConversationAdvertModule, so that module cannot be replaced through this API.
     */
    private ConversationListComponentImpl(
        ActivityModule activityModuleParam,
        ConversationListModule conversationListModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      this.conversationListModule = Preconditions.checkNotNull(conversationListModuleParam);
      this.conversationAdvertModule = new ConversationAdvertModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Unscoped, so the module is asked again whenever the map below is built.
      this.conversationViewHolderFactoryProvider =
          ConversationListModule_ProvideViewHolderFactory.create(conversationListModule);

      // Registers one entry under key 0. The builder argument is the expected entry count and
      // matches the single put call.
      this.viewHolderFactoryProviderMapProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
              .put(0, conversationViewHolderFactoryProvider)
              .build();

      // MapFactory turns the map of providers into a provider of plain maps by calling get() on
      // each entry provider when a map is requested. The entry factories therefore run when the
      // map is built, not when a key is later looked up.
      this.viewHolderFactoryMapProvider = MapFactory.create(viewHolderFactoryProviderMapProvider);

      // Memoized, so this child builds one adapter on first request and hands that same object to
      // every later injection.
      this.conversationAdapterProvider =
          DoubleCheck.provider(
              ConversationListModule_ProvideConversationAdapterFactory.create(
                  conversationListModule, viewHolderFactoryMapProvider));

      // Unscoped: each get() asks the ActivityModule given to this child for its Activity.
      this.activityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      // The ad mappers nest: the photo mapper goes inside the ad list item mapper, which goes
      // inside the ad list mapper. All three are memoized, so each exists at most once per child.
      this.photoDataMapperProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvidePhotoDataMapperFactory.create(conversationAdvertModule));

      this.adListItemDataMapperProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListItemDataMapperFactory.create(
                  conversationAdvertModule, photoDataMapperProvider));

      this.adListDataMapperProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListDataMapperFactory.create(
                  conversationAdvertModule, adListItemDataMapperProvider));

      // The cloud data store combines the activity with the parent's messaging service, posting
      // API version, OAuth manager and bad-request mapper, plus this child's ad list mapper. It is
      // memoized per child.
      this.adListCloudDataStoreProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListCloudDataStoreFactory.create(
                  conversationAdvertModule,
                  activityProvider,
                  openApi2MessageServiceProvider,
                  postingApiVersionProvider,
                  oAuthManagerProvider,
                  adListDataMapperProvider,
                  openApi2BadRequestMapperProvider));

      // The data store factory is made through its constructor factory. The no-op members injector
      // means no field injection runs on it after construction, and since it is not memoized each
      // request goes back to that factory.
      this.adListDataStoreFactoryProvider =
          AdListDataStoreFactory_Factory.create(
              MembersInjectors.noOp(), contextProvider, adListCloudDataStoreProvider);

      // The repository is memoized per child. The loader below is not, so each loader request
      // calls the module again with the activity and this one repository.
      this.adListRepositoryProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListRepositoryFactory.create(
                  conversationAdvertModule, adListDataStoreFactoryProvider));

      this.adListLoaderProvider =
          ConversationAdvertModule_ProvideAdListLoaderFactory.create(
              conversationAdvertModule, activityProvider, adListRepositoryProvider);

      // The conversation presenter is unscoped and receives the ad list loader and the parent's
      // MessageConfig.
      this.xmppConversationPresenterProvider =
          ConversationListModule_ProvideXmppConversationPresenterFactory.create(
              conversationListModule, adListLoaderProvider, messageConfigProvider);

      // Argument order follows the injector's create signature. The five providers have distinct
      // element types, so a reordering would not compile.
      this.conversationListFragmentMembersInjector =
          ConversationListFragment_MembersInjector.create(
              xmppConnectionPresenterProvider,
              xmppServiceIntentProvider,
              conversationAdapterProvider,
              xmppConversationPresenterProvider,
              eventBusProvider);
    }

    /**
     * Members are injected on each call. The memoized adapter is shared by every fragment injected
     * through this child object, while unscoped entries such as the presenter are requested again.
     */
    @Override
    public void inject(ConversationListFragment conversationListFragment) {
      conversationListFragmentMembersInjector.injectMembers(conversationListFragment);
    }
  }

  /**
   * This child graph serves the plain message list fragment. It joins five chains: image saving,
   * legacy message sending, image upload, the conversation advert (ad list) and the conversation
   * user profile, plus a four-entry view holder map for the adapter. The advert and profile
   * modules are created here, and the other four come from the caller.
   */
  private final class MessageListComponentImpl implements MessageListComponent {
    private final MessageListModule messageListModule;

    private final ActivityModule activityModule;

    private final ConversationAdvertModule conversationAdvertModule;

    private final SendMessageToLegacyModule sendMessageToLegacyModule;

    private final UploadImageModule uploadImageModule;

    private final ConversationUserProfileModule conversationUserProfileModule;

    private Provider<BaseViewHolderFactory> inTextMessageViewHolderProvider;

    private Provider<BaseViewHolderFactory> outTextMessageViewHolderProvider;

    private Provider<BaseViewHolderFactory> inImageMessageViewHolderProvider;

    private Provider<BaseViewHolderFactory> outImageMessageViewHolderProvider;

    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoryProviderMapProvider;

    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider;

    private Provider<MessageListAdapter> messageListAdapterProvider;

    private Provider<ChatStatePresenter> chatStatePresenterProvider;

    private Provider<ApiToDataMapper> photoDataMapperProvider;

    private Provider<ApiToDataMapper> adListItemDataMapperProvider;

    private Provider<ApiToDataMapper> adListDataMapperProvider;

    private Provider<DataStore> adListCloudDataStoreProvider;

    private Provider<AdListDataStoreFactory> adListDataStoreFactoryProvider;

    private Provider<AdListRepository> adListRepositoryProvider;

    private Provider<AdListLoader> adListLoaderProvider;

    private Provider<ConversationAdvertPresenter> conversationAdvertPresenterProvider;

    private Provider<Activity> activityProvider;

    private Provider<FileLoader> saveImageLoaderProvider;

    private Provider<SaveImageToLocalPresenter> saveImageToLocalProvider;

    private Provider<MessageListPresenterImpl> messageListPresenterProvider;

    private Provider<ApiToDataMapper> sendMessageToLegacyDataMapperProvider;

    private Provider<DataStore> sendMessageToLegacyDataStoreProvider;

    private Provider<SendMessageToLegacyDataStoreFactory>
        sendMessageToLegacyDataStoreFactoryProvider;

    private Provider<SendMessageToLegacyRepository> sendMessageToLegacyRepositoryProvider;

    private Provider<SendMessageToLegacyLoader> sendMessageToLegacyLoaderProvider;

    private Provider<SendMessageToLegacyPresenter> sendMessageToLegacyPresenterProvider;

    private Provider<ApiToDataMapper> chatImageDataMapperProvider;

    private Provider<ApiToDataMapper> uploadImageDataMapperProvider;

    private Provider<DataStore> uploadImageDataStoreProvider;

    private Provider<UploadImageDataStoreFactory> uploadImageDataStoreFactoryProvider;

    private Provider<UploadImageRepository> uploadImageRepositoryProvider;

    private Provider<UploadImageLoader> uploadImageLoaderProvider;

    private Provider<UploadImagePresenter> uploadImagePresenterProvider;

    private Provider<ApiToDataMapper> avatarDataMapperProvider;

    private Provider<ApiToDataMapper> profileListItemDataMapperProvider;

    private Provider<ApiToDataMapper> profileListDataMapperProvider;

    private Provider<DataStore> profileListCloudDataStoreProvider;

    private Provider<ProfileListDataStoreFactory> profileListDataStoreFactoryProvider;

    private Provider<ProfileListRepository> profileListRepositoryProvider;

    private Provider<ProfileListLoader> profileListLoaderProvider;

    private Provider<ConversationUserProfilePresenter> conversationUserProfilePresenterProvider;

    private Provider<SaveImageToLocalRequestModel> saveImageToLocalRequestModelProvider;

    private MembersInjector<MessageListFragment> messageListFragmentMembersInjector;

    /**
     * All four caller modules are null-checked before initialize runs, so a failure leaves no
     * half-wired child behind.
     */
    private MessageListComponentImpl(
        ActivityModule activityModuleParam,
        MessageListModule messageListModuleParam,
        SendMessageToLegacyModule sendMessageToLegacyModuleParam,
        UploadImageModule uploadImageModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      this.messageListModule = Preconditions.checkNotNull(messageListModuleParam);
      this.sendMessageToLegacyModule = Preconditions.checkNotNull(sendMessageToLegacyModuleParam);
      this.uploadImageModule = Preconditions.checkNotNull(uploadImageModuleParam);
      this.conversationAdvertModule = new ConversationAdvertModule();
      this.conversationUserProfileModule = new ConversationUserProfileModule();
      initialize();
    }

    /**
     * As in the parent, each provider is assigned before the line that passes it on. The activity
     * provider therefore comes first, since the file loader, loaders and data stores below all
     * take it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.activityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      // The file loader for saving images is built from the activity, and the save presenter below
      // wraps it. Both are memoized per child.
      this.saveImageLoaderProvider =
          DoubleCheck.provider(
                  MessageListModule_ProvideSaveImageLoaderFactory.create(
                      messageListModule, activityProvider));

      this.saveImageToLocalProvider =
          DoubleCheck.provider(
                  MessageListModule_ProvideSaveImageToLocalFactory.create(
                      messageListModule, saveImageLoaderProvider));

      // The message list presenter needs nothing but its module and is memoized, so one presenter
      // serves the whole child.
      this.messageListPresenterProvider =
          DoubleCheck.provider(
                  MessageListModule_ProvideMessageListPresenterFactory.create(messageListModule));

      // The legacy send mapper and data store are unscoped, unlike the memoized upload data store
      // further down. The data store still receives the same parent network and OAuth providers as
      // the other cloud stores.
      this.sendMessageToLegacyDataMapperProvider =
          SendMessageToLegacyModule_ProvideSendMessageToLegacyDataMapperFactory.create(
              sendMessageToLegacyModule);

      this.sendMessageToLegacyDataStoreProvider =
          SendMessageToLegacyModule_ProvideSendMessageToLegacyDataStoreFactory.create(
              sendMessageToLegacyModule,
              activityProvider,
              postingApiVersionProvider,
              openApi2MessageServiceProvider,
              oAuthManagerProvider,
              sendMessageToLegacyDataMapperProvider,
              openApi2BadRequestMapperProvider);

      // The data store factory takes the context and the data store provider and is memoized. The
      // repository built on top of it is memoized as well.
      this.sendMessageToLegacyDataStoreFactoryProvider =
          DoubleCheck.provider(
              SendMessageToLegacyModule_ProvideSendMessageToLegacyDataStoreFactoryFactory.create(
                  sendMessageToLegacyModule, contextProvider, sendMessageToLegacyDataStoreProvider));

      this.sendMessageToLegacyRepositoryProvider =
          DoubleCheck.provider(
              SendMessageToLegacyModule_ProvideSendMessageToLegacyRepositoryFactory.create(
                  sendMessageToLegacyModule, sendMessageToLegacyDataStoreFactoryProvider));

      // The legacy send loader and presenter are unscoped, so each request calls the module again
      // over the one memoized repository.
      this.sendMessageToLegacyLoaderProvider =
          SendMessageToLegacyModule_ProvideSendMessageToLegacyLoaderFactory.create(
              sendMessageToLegacyModule, activityProvider, sendMessageToLegacyRepositoryProvider);

      this.sendMessageToLegacyPresenterProvider =
          SendMessageToLegacyModule_ProvideSendMessageToLegacyPresenterFactory.create(
              sendMessageToLegacyModule, sendMessageToLegacyLoaderProvider);

      // Upload mapping nests the chat image mapper inside the upload image mapper, and each is
      // built once per child.
      this.chatImageDataMapperProvider =
          DoubleCheck.provider(
              UploadImageModule_ProvideChatImageDataMapperFactory.create(uploadImageModule));

      this.uploadImageDataMapperProvider =
          DoubleCheck.provider(
              UploadImageModule_ProvideUploadImageDataMapperFactory.create(
                  uploadImageModule, chatImageDataMapperProvider));

      // Unlike the legacy send store, this data store is memoized, so this child holds a single
      // upload store instance.
      this.uploadImageDataStoreProvider =
          DoubleCheck.provider(
              UploadImageModule_ProvideUploadImageDataStoreFactory.create(
                  uploadImageModule,
                  activityProvider,
                  postingApiVersionProvider,
                  openApi2MessageServiceProvider,
                  oAuthManagerProvider,
                  uploadImageDataMapperProvider,
                  openApi2BadRequestMapperProvider));

      this.uploadImageDataStoreFactoryProvider =
          DoubleCheck.provider(
              UploadImageModule_ProvideUploadImageDataStoreFactoryFactory.create(
                  uploadImageModule, contextProvider, uploadImageDataStoreProvider));

      this.uploadImageRepositoryProvider =
          DoubleCheck.provider(
              UploadImageModule_ProvideUploadImageRepositoryFactory.create(
                  uploadImageModule, uploadImageDataStoreFactoryProvider));

      // The upload loader and presenter follow the same unscoped pattern as the legacy send loader
      // and presenter.
      this.uploadImageLoaderProvider =
          UploadImageModule_ProvideUploadImageLoaderFactory.create(
              uploadImageModule, activityProvider, uploadImageRepositoryProvider);

      this.uploadImagePresenterProvider =
          UploadImageModule_ProvideUploadImagePresenterFactory.create(
              uploadImageModule, uploadImageLoaderProvider);

      // The four message view holder factories are unscoped and are reached only through the map
      // below.
      this.inTextMessageViewHolderProvider =
          MessageListModule_ProvideInTextMessageViewHolderFactory.create(messageListModule);

      this.outTextMessageViewHolderProvider =
          MessageListModule_ProvideOutTextMessageViewHolderFactory.create(messageListModule);

      this.inImageMessageViewHolderProvider =
          MessageListModule_ProvideInImageMessageViewHolderFactory.create(messageListModule);

      this.outImageMessageViewHolderProvider =
          MessageListModule_ProvideOutImageMessageViewHolderFactory.create(messageListModule);

      // The keys fix the mapping: 0 in-text, 1 out-text, 2 in-image and 3 out-image. A lookup of
      // key 2 in a built map yields the result of the in-image provider. The size argument 4
      // matches the four put calls.
      this.viewHolderFactoryProviderMapProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(4)
              .put(0, inTextMessageViewHolderProvider)
              .put(1, outTextMessageViewHolderProvider)
              .put(2, inImageMessageViewHolderProvider)
              .put(3, outImageMessageViewHolderProvider)
              .build();

      this.viewHolderFactoryMapProvider = MapFactory.create(viewHolderFactoryProviderMapProvider);

      // The adapter is memoized per child, so later injections reuse the adapter object first
      // built from this map.
      this.messageListAdapterProvider =
          DoubleCheck.provider(
              MessageListModule_ProvideMessageListAdapterFactory.create(
                  messageListModule, viewHolderFactoryMapProvider));

      this.chatStatePresenterProvider =
          DoubleCheck.provider(
              MessageListModule_ProvideChatStatePresenterFactory.create(messageListModule));

      // This advert chain has the same wiring as the conversation list child, but with this
      // child's own ConversationAdvertModule and memoized mappers. Nothing in it is shared with a
      // conversation list child.
      this.photoDataMapperProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvidePhotoDataMapperFactory.create(conversationAdvertModule));

      this.adListItemDataMapperProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListItemDataMapperFactory.create(
                  conversationAdvertModule, photoDataMapperProvider));

      this.adListDataMapperProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListDataMapperFactory.create(
                  conversationAdvertModule, adListItemDataMapperProvider));

      this.adListCloudDataStoreProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListCloudDataStoreFactory.create(
                  conversationAdvertModule,
                  activityProvider,
                  openApi2MessageServiceProvider,
                  postingApiVersionProvider,
                  oAuthManagerProvider,
                  adListDataMapperProvider,
                  openApi2BadRequestMapperProvider));

      this.adListDataStoreFactoryProvider =
          AdListDataStoreFactory_Factory.create(
              MembersInjectors.noOp(), contextProvider, adListCloudDataStoreProvider);

      this.adListRepositoryProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListRepositoryFactory.create(
                  conversationAdvertModule, adListDataStoreFactoryProvider));

      this.adListLoaderProvider =
          ConversationAdvertModule_ProvideAdListLoaderFactory.create(
              conversationAdvertModule, activityProvider, adListRepositoryProvider);

      // The advert presenter is unscoped and built over the unscoped ad list loader.
      this.conversationAdvertPresenterProvider =
          ConversationAdvertModule_ProvideConversationAdvertPresenterFactory.create(
              conversationAdvertModule, adListLoaderProvider);

      // Profile mapping nests the avatar mapper inside the profile list item mapper, which goes
      // inside the profile list mapper. Each is memoized per child.
      this.avatarDataMapperProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideAvatarDataMapperFactory.create(
                  conversationUserProfileModule));

      this.profileListItemDataMapperProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListItemDataMapperFactory.create(
                  conversationUserProfileModule, avatarDataMapperProvider));

      this.profileListDataMapperProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListDataMapperFactory.create(
                  conversationUserProfileModule, profileListItemDataMapperProvider));

      this.profileListCloudDataStoreProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListCloudDataStoreFactory.create(
                  conversationUserProfileModule,
                  activityProvider,
                  openApi2MessageServiceProvider,
                  postingApiVersionProvider,
                  oAuthManagerProvider,
                  profileListDataMapperProvider,
                  openApi2BadRequestMapperProvider));

      // As with the ad list chain, the profile data store factory comes from its constructor
      // factory, with no field injection and no memoization.
      this.profileListDataStoreFactoryProvider =
          ProfileListDataStoreFactory_Factory.create(
              MembersInjectors.noOp(), contextProvider, profileListCloudDataStoreProvider);

      // Supplies the profile list repository from the profile list data store factory through the
      // module method as named. The result is memoized per child.
      this.profileListRepositoryProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideAdListRepositoryFactory.create(
                  conversationUserProfileModule, profileListDataStoreFactoryProvider));

      // Unlike the ad list loader, the profile list loader and the profile presenter below are
      // memoized, so one of each serves the whole child.
      this.profileListLoaderProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListLoaderFactory.create(
                  conversationUserProfileModule, activityProvider, profileListRepositoryProvider));

      this.conversationUserProfilePresenterProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideConversationUserProfilePresenterFactory.create(
                  conversationUserProfileModule, profileListLoaderProvider));

      // The save request model is built by its constructor factory with no field injection. It is
      // unscoped, so each fragment injection requests a fresh one.
      this.saveImageToLocalRequestModelProvider =
          SaveImageToLocalRequestModel_Factory.create(MembersInjectors.noOp());

      // Thirteen providers, passed in the order the injector's create signature requires. Their
      // element types are all distinct, so a misplaced argument would not compile.
      this.messageListFragmentMembersInjector =
          MessageListFragment_MembersInjector.create(
              xmppConnectionPresenterProvider,
              xmppServiceIntentProvider,
              saveImageToLocalProvider,
              messageListPresenterProvider,
              sendMessageToLegacyPresenterProvider,
              uploadImagePresenterProvider,
              messageListAdapterProvider,
              chatStatePresenterProvider,
              conversationAdvertPresenterProvider,
              conversationUserProfilePresenterProvider,
              messageConfigProvider,
              saveImageToLocalRequestModelProvider,
              eventBusProvider);
    }

    @Override
    public void inject(MessageListFragment messageListFragment) {
      messageListFragmentMembersInjector.injectMembers(messageListFragment);
    }
  }

  /**
   * This child graph serves the plain user list fragment. A one-entry view holder map feeds a
   * memoized adapter, and a memoized profile chain runs from the mappers through the cloud data
   * store, repository and loader to the user list presenter. The child creates its own
   * ConversationUserProfileModule.
   */
  private final class UserListComponentImpl implements UserListComponent {
    private final UserListModule userListModule;

    private final ActivityModule activityModule;

    private final ConversationUserProfileModule conversationUserProfileModule;

    private Provider<BaseViewHolderFactory> userListViewHolderFactoryProvider;

    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoryProviderMapProvider;

    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider;

    private Provider<ConversationListAdapter> conversationAdapterProvider;

    private Provider<Activity> activityProvider;

    private Provider<ApiToDataMapper> avatarDataMapperProvider;

    private Provider<ApiToDataMapper> profileListItemDataMapperProvider;

    private Provider<ApiToDataMapper> profileListDataMapperProvider;

    private Provider<DataStore> profileListCloudDataStoreProvider;

    private Provider<ProfileListDataStoreFactory> profileListDataStoreFactoryProvider;

    private Provider<ProfileListRepository> profileListRepositoryProvider;

    private Provider<ProfileListLoader> profileListLoaderProvider;

    private Provider<XmppUserListPresenter> xmppUserListPresenterProvider;

    private MembersInjector<UserListFragment> userListFragmentMembersInjector;

    /**
     * Only the activity and user list modules come from the caller, and both are null-checked
     * before wiring.
     */
    private UserListComponentImpl(
        ActivityModule activityModuleParam, UserListModule userListModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      this.userListModule = Preconditions.checkNotNull(userListModuleParam);
      this.conversationUserProfileModule = new ConversationUserProfileModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.userListViewHolderFactoryProvider =
          UserListModule_ProvideViewHolderFactory.create(userListModule);

      // The single user list view holder factory is registered under key 0, the only entry in this
      // map.
      this.viewHolderFactoryProviderMapProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
              .put(0, userListViewHolderFactoryProvider)
              .build();

      this.viewHolderFactoryMapProvider = MapFactory.create(viewHolderFactoryProviderMapProvider);

      // The adapter type here is ConversationListAdapter, the same type as in the conversation
      // list child, but it is built by UserListModule from this child's own map.
      this.conversationAdapterProvider =
          DoubleCheck.provider(
              UserListModule_ProvideConversationAdapterFactory.create(
                  userListModule, viewHolderFactoryMapProvider));

      this.activityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      this.avatarDataMapperProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideAvatarDataMapperFactory.create(
                  conversationUserProfileModule));

      this.profileListItemDataMapperProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListItemDataMapperFactory.create(
                  conversationUserProfileModule, avatarDataMapperProvider));

      this.profileListDataMapperProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListDataMapperFactory.create(
                  conversationUserProfileModule, profileListItemDataMapperProvider));

      // The profile cloud data store takes the same parent providers as every other cloud store,
      // plus this child's profile mapper.
      this.profileListCloudDataStoreProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListCloudDataStoreFactory.create(
                  conversationUserProfileModule,
                  activityProvider,
                  openApi2MessageServiceProvider,
                  postingApiVersionProvider,
                  oAuthManagerProvider,
                  profileListDataMapperProvider,
                  openApi2BadRequestMapperProvider));

      this.profileListDataStoreFactoryProvider =
          ProfileListDataStoreFactory_Factory.create(
              MembersInjectors.noOp(), contextProvider, profileListCloudDataStoreProvider);

      this.profileListRepositoryProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideAdListRepositoryFactory.create(
                  conversationUserProfileModule, profileListDataStoreFactoryProvider));

      this.profileListLoaderProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListLoaderFactory.create(
                  conversationUserProfileModule, activityProvider, profileListRepositoryProvider));

      // The user list presenter is memoized and takes the parent's MessageConfig and this child's
      // profile loader.
      this.xmppUserListPresenterProvider =
          DoubleCheck.provider(
              UserListModule_ProvideXmppUserListPresenterFactory.create(
                  userListModule, messageConfigProvider, profileListLoaderProvider));

      // This is the same five-slot injection as the conversation list fragment, with the user list
      // presenter in the presenter slot.
      this.userListFragmentMembersInjector =
          UserListFragment_MembersInjector.create(
              xmppConnectionPresenterProvider,
              xmppServiceIntentProvider,
              conversationAdapterProvider,
              xmppUserListPresenterProvider,
              eventBusProvider);
    }

    @Override
    public void inject(UserListFragment userListFragment) {
      userListFragmentMembersInjector.injectMembers(userListFragment);
    }
  }

  /**
   * This child graph serves the three OLX group list fragments. One memoized adapter and one ad
   * list chain back three injectors. Each injector gets its own group-specific presenter, and all
   * three also share the generic conversation presenter provider.
   */
  private final class OlxIdConversationListFragmentComponentImpl
      implements OlxIdConversationListFragmentComponent {
    private final ConversationListModule conversationListModule;

    private final ActivityModule activityModule;

    private final ConversationAdvertModule conversationAdvertModule;

    private Provider<BaseViewHolderFactory> conversationViewHolderFactoryProvider;

    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoryProviderMapProvider;

    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider;

    private Provider<ConversationListAdapter> conversationAdapterProvider;

    private Provider<Activity> activityProvider;

    private Provider<ApiToDataMapper> photoDataMapperProvider;

    private Provider<ApiToDataMapper> adListItemDataMapperProvider;

    private Provider<ApiToDataMapper> adListDataMapperProvider;

    private Provider<DataStore> adListCloudDataStoreProvider;

    private Provider<AdListDataStoreFactory> adListDataStoreFactoryProvider;

    private Provider<AdListRepository> adListRepositoryProvider;

    private Provider<AdListLoader> adListLoaderProvider;

    private Provider<XmppConversationPresenter> xmppConversationPresenterProvider;

    private MembersInjector<OlxIdSellGroupListFragment> sellGroupFragmentMembersInjector;

    private Provider<XmppConversationPresenter> sellGroupPresenterProvider;

    private MembersInjector<OlxIdBuyGroupListFragment> buyGroupFragmentMembersInjector;

    private Provider<XmppConversationPresenter> buyGroupPresenterProvider;

    private MembersInjector<OlxIdBotGroupListFragment> botGroupFragmentMembersInjector;

    private Provider<XmppConversationPresenter> botGroupPresenterProvider;

    /**
     * The caller supplies the activity and conversation list modules; the advert module is created
     * per child, as in the plain conversation list child.
     */
    private OlxIdConversationListFragmentComponentImpl(
        ActivityModule activityModuleParam,
        ConversationListModule conversationListModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      this.conversationListModule = Preconditions.checkNotNull(conversationListModuleParam);
      this.conversationAdvertModule = new ConversationAdvertModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.conversationViewHolderFactoryProvider =
          ConversationListModule_ProvideViewHolderFactory.create(conversationListModule);

      this.viewHolderFactoryProviderMapProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
              .put(0, conversationViewHolderFactoryProvider)
              .build();

      this.viewHolderFactoryMapProvider = MapFactory.create(viewHolderFactoryProviderMapProvider);

      this.conversationAdapterProvider =
          DoubleCheck.provider(
              ConversationListModule_ProvideConversationAdapterFactory.create(
                  conversationListModule, viewHolderFactoryMapProvider));

      this.activityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      this.photoDataMapperProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvidePhotoDataMapperFactory.create(conversationAdvertModule));

      this.adListItemDataMapperProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListItemDataMapperFactory.create(
                  conversationAdvertModule, photoDataMapperProvider));

      this.adListDataMapperProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListDataMapperFactory.create(
                  conversationAdvertModule, adListItemDataMapperProvider));

      this.adListCloudDataStoreProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListCloudDataStoreFactory.create(
                  conversationAdvertModule,
                  activityProvider,
                  openApi2MessageServiceProvider,
                  postingApiVersionProvider,
                  oAuthManagerProvider,
                  adListDataMapperProvider,
                  openApi2BadRequestMapperProvider));

      this.adListDataStoreFactoryProvider =
          AdListDataStoreFactory_Factory.create(
              MembersInjectors.noOp(), contextProvider, adListCloudDataStoreProvider);

      this.adListRepositoryProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListRepositoryFactory.create(
                  conversationAdvertModule, adListDataStoreFactoryProvider));

      this.adListLoaderProvider =
          ConversationAdvertModule_ProvideAdListLoaderFactory.create(
              conversationAdvertModule, activityProvider, adListRepositoryProvider);

      // The generic conversation presenter is still wired here and given to each group fragment,
      // alongside that fragment's group-specific presenter.
      this.xmppConversationPresenterProvider =
          ConversationListModule_ProvideXmppConversationPresenterFactory.create(
              conversationListModule, adListLoaderProvider, messageConfigProvider);

      // The sell, buy and bot presenters come from three different module methods over the same ad
      // list loader and MessageConfig. None of them is memoized.
      this.sellGroupPresenterProvider =
          ConversationListModule_ProvideXmppSellGroupConversationPresenterFactory.create(
              conversationListModule, adListLoaderProvider, messageConfigProvider);

      // The fourth and sixth arguments are both providers of XmppConversationPresenter, so the
      // compiler would not catch a swap of the generic presenter and the sell presenter. Keep the
      // sell presenter last.
      this.sellGroupFragmentMembersInjector =
          OlxIdSellGroupListFragment_MembersInjector.create(
              xmppConnectionPresenterProvider,
              xmppServiceIntentProvider,
              conversationAdapterProvider,
              xmppConversationPresenterProvider,
              eventBusProvider,
              sellGroupPresenterProvider);

      this.buyGroupPresenterProvider =
          ConversationListModule_ProvideXmppBuyGroupConversationPresenterFactory.create(
              conversationListModule, adListLoaderProvider, messageConfigProvider);

      // As with the sell injector, the buy presenter must stay in the last slot, after the generic
      // presenter of the same type.
      this.buyGroupFragmentMembersInjector =
          OlxIdBuyGroupListFragment_MembersInjector.create(
              xmppConnectionPresenterProvider,
              xmppServiceIntentProvider,
              conversationAdapterProvider,
              xmppConversationPresenterProvider,
              eventBusProvider,
              buyGroupPresenterProvider);

      this.botGroupPresenterProvider =
          ConversationListModule_ProvideXmppBotGroupConversationPresenterFactory.create(
              conversationListModule, adListLoaderProvider, messageConfigProvider);

      // The bot presenter likewise goes last, since its type matches the generic presenter in the
      // fourth slot.
      this.botGroupFragmentMembersInjector =
          OlxIdBotGroupListFragment_MembersInjector.create(
              xmppConnectionPresenterProvider,
              xmppServiceIntentProvider,
              conversationAdapterProvider,
              xmppConversationPresenterProvider,
              eventBusProvider,
              botGroupPresenterProvider);
    }

    /**
     * The adapter provider is memoized per child. Injecting the sell, buy and bot fragments
     * through one child object therefore hands all three the same adapter object.
     */
    @Override
    public void inject(OlxIdSellGroupListFragment sellGroupListFragment) {
      sellGroupFragmentMembersInjector.injectMembers(sellGroupListFragment);
    }

    @Override
    public void inject(OlxIdBuyGroupListFragment buyGroupListFragment) {
      buyGroupFragmentMembersInjector.injectMembers(buyGroupListFragment);
    }

    @Override
    public void inject(OlxIdBotGroupListFragment botGroupListFragment) {
      botGroupFragmentMembersInjector.injectMembers(botGroupListFragment);
    }
  }

  /**
   * This child mirrors the plain message list child chain by chain, with its own module instances,
   * and differs only at the fragment injector, which also takes the user manager.
   */
  private final class OlxIdMessageListFragmentComponentImpl
      implements OlxIdMessageListFragmentComponent {
    private final SendMessageToLegacyModule sendMessageToLegacyModule;

    private final MessageListModule messageListModule;

    private final ActivityModule activityModule;

    private final UploadImageModule uploadImageModule;

    private final ConversationAdvertModule conversationAdvertModule;

    private final ConversationUserProfileModule conversationUserProfileModule;

    private Provider<BaseViewHolderFactory> inTextMessageViewHolderProvider;

    private Provider<BaseViewHolderFactory> outTextMessageViewHolderProvider;

    private Provider<BaseViewHolderFactory> inImageMessageViewHolderProvider;

    private Provider<BaseViewHolderFactory> outImageMessageViewHolderProvider;

    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoryProviderMapProvider;

    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider;

    private Provider<MessageListAdapter> messageListAdapterProvider;

    private Provider<ChatStatePresenter> chatStatePresenterProvider;

    private Provider<ApiToDataMapper> photoDataMapperProvider;

    private Provider<ApiToDataMapper> adListItemDataMapperProvider;

    private Provider<ApiToDataMapper> adListDataMapperProvider;

    private Provider<DataStore> adListCloudDataStoreProvider;

    private Provider<AdListDataStoreFactory> adListDataStoreFactoryProvider;

    private Provider<AdListRepository> adListRepositoryProvider;

    private Provider<AdListLoader> adListLoaderProvider;

    private Provider<ConversationAdvertPresenter> conversationAdvertPresenterProvider;

    private Provider<Activity> activityProvider;

    private Provider<FileLoader> saveImageLoaderProvider;

    private Provider<SaveImageToLocalPresenter> saveImageToLocalProvider;

    private Provider<MessageListPresenterImpl> messageListPresenterProvider;

    private Provider<ApiToDataMapper> sendMessageToLegacyDataMapperProvider;

    private Provider<DataStore> sendMessageToLegacyDataStoreProvider;

    private Provider<SendMessageToLegacyDataStoreFactory>
        sendMessageToLegacyDataStoreFactoryProvider;

    private Provider<SendMessageToLegacyRepository> sendMessageToLegacyRepositoryProvider;

    private Provider<SendMessageToLegacyLoader> sendMessageToLegacyLoaderProvider;

    private Provider<SendMessageToLegacyPresenter> sendMessageToLegacyPresenterProvider;

    private Provider<ApiToDataMapper> chatImageDataMapperProvider;

    private Provider<ApiToDataMapper> uploadImageDataMapperProvider;

    private Provider<DataStore> uploadImageDataStoreProvider;

    private Provider<UploadImageDataStoreFactory> uploadImageDataStoreFactoryProvider;

    private Provider<UploadImageRepository> uploadImageRepositoryProvider;

    private Provider<UploadImageLoader> uploadImageLoaderProvider;

    private Provider<UploadImagePresenter> uploadImagePresenterProvider;

    private Provider<ApiToDataMapper> avatarDataMapperProvider;

    private Provider<ApiToDataMapper> profileListItemDataMapperProvider;

    private Provider<ApiToDataMapper> profileListDataMapperProvider;

    private Provider<DataStore> profileListCloudDataStoreProvider;

    private Provider<ProfileListDataStoreFactory> profileListDataStoreFactoryProvider;

    private Provider<ProfileListRepository> profileListRepositoryProvider;

    private Provider<ProfileListLoader> profileListLoaderProvider;

    private Provider<ConversationUserProfilePresenter> conversationUserProfilePresenterProvider;

    private Provider<SaveImageToLocalRequestModel> saveImageToLocalRequestModelProvider;

    private MembersInjector<OlxIdMessageListFragment> olxIdMessageListFragmentMembersInjector;

    /**
     * The four caller modules are null-checked first; the advert and profile modules are then
     * created for this child alone.
     */
    private OlxIdMessageListFragmentComponentImpl(
        ActivityModule activityModuleParam,
        MessageListModule messageListModuleParam,
        SendMessageToLegacyModule sendMessageToLegacyModuleParam,
        UploadImageModule uploadImageModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      this.messageListModule = Preconditions.checkNotNull(messageListModuleParam);
      this.sendMessageToLegacyModule = Preconditions.checkNotNull(sendMessageToLegacyModuleParam);
      this.uploadImageModule = Preconditions.checkNotNull(uploadImageModuleParam);
      this.conversationAdvertModule = new ConversationAdvertModule();
      this.conversationUserProfileModule = new ConversationUserProfileModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The activity provider comes first because the loaders and data stores below all take it.
      this.activityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      this.saveImageLoaderProvider =
          DoubleCheck.provider(
                  MessageListModule_ProvideSaveImageLoaderFactory.create(
                      messageListModule, activityProvider));

      this.saveImageToLocalProvider =
          DoubleCheck.provider(
                  MessageListModule_ProvideSaveImageToLocalFactory.create(
                      messageListModule, saveImageLoaderProvider));

      this.messageListPresenterProvider =
          DoubleCheck.provider(
                  MessageListModule_ProvideMessageListPresenterFactory.create(messageListModule));

      this.sendMessageToLegacyDataMapperProvider =
          SendMessageToLegacyModule_ProvideSendMessageToLegacyDataMapperFactory.create(
              sendMessageToLegacyModule);

      // The legacy send data store stays unscoped here too, while the upload data store below is
      // memoized, the same split as in the plain message list child.
      this.sendMessageToLegacyDataStoreProvider =
          SendMessageToLegacyModule_ProvideSendMessageToLegacyDataStoreFactory.create(
              sendMessageToLegacyModule,
              activityProvider,
              postingApiVersionProvider,
              openApi2MessageServiceProvider,
              oAuthManagerProvider,
              sendMessageToLegacyDataMapperProvider,
              openApi2BadRequestMapperProvider);

      this.sendMessageToLegacyDataStoreFactoryProvider =
          DoubleCheck.provider(
              SendMessageToLegacyModule_ProvideSendMessageToLegacyDataStoreFactoryFactory.create(
                  sendMessageToLegacyModule, contextProvider, sendMessageToLegacyDataStoreProvider));

      this.sendMessageToLegacyRepositoryProvider =
          DoubleCheck.provider(
              SendMessageToLegacyModule_ProvideSendMessageToLegacyRepositoryFactory.create(
                  sendMessageToLegacyModule, sendMessageToLegacyDataStoreFactoryProvider));

      this.sendMessageToLegacyLoaderProvider =
          SendMessageToLegacyModule_ProvideSendMessageToLegacyLoaderFactory.create(
              sendMessageToLegacyModule, activityProvider, sendMessageToLegacyRepositoryProvider);

      this.sendMessageToLegacyPresenterProvider =
          SendMessageToLegacyModule_ProvideSendMessageToLegacyPresenterFactory.create(
              sendMessageToLegacyModule, sendMessageToLegacyLoaderProvider);

      this.chatImageDataMapperProvider =
          DoubleCheck.provider(
              UploadImageModule_ProvideChatImageDataMapperFactory.create(uploadImageModule));

      this.uploadImageDataMapperProvider =
          DoubleCheck.provider(
              UploadImageModule_ProvideUploadImageDataMapperFactory.create(
                  uploadImageModule, chatImageDataMapperProvider));

      this.uploadImageDataStoreProvider =
          DoubleCheck.provider(
              UploadImageModule_ProvideUploadImageDataStoreFactory.create(
                  uploadImageModule,
                  activityProvider,
                  postingApiVersionProvider,
                  openApi2MessageServiceProvider,
                  oAuthManagerProvider,
                  uploadImageDataMapperProvider,
                  openApi2BadRequestMapperProvider));

      this.uploadImageDataStoreFactoryProvider =
          DoubleCheck.provider(
              UploadImageModule_ProvideUploadImageDataStoreFactoryFactory.create(
                  uploadImageModule, contextProvider, uploadImageDataStoreProvider));

      this.uploadImageRepositoryProvider =
          DoubleCheck.provider(
              UploadImageModule_ProvideUploadImageRepositoryFactory.create(
                  uploadImageModule, uploadImageDataStoreFactoryProvider));

      this.uploadImageLoaderProvider =
          UploadImageModule_ProvideUploadImageLoaderFactory.create(
              uploadImageModule, activityProvider, uploadImageRepositoryProvider);

      this.uploadImagePresenterProvider =
          UploadImageModule_ProvideUploadImagePresenterFactory.create(
              uploadImageModule, uploadImageLoaderProvider);

      this.inTextMessageViewHolderProvider =
          MessageListModule_ProvideInTextMessageViewHolderFactory.create(messageListModule);

      this.outTextMessageViewHolderProvider =
          MessageListModule_ProvideOutTextMessageViewHolderFactory.create(messageListModule);

      this.inImageMessageViewHolderProvider =
          MessageListModule_ProvideInImageMessageViewHolderFactory.create(messageListModule);

      this.outImageMessageViewHolderProvider =
          MessageListModule_ProvideOutImageMessageViewHolderFactory.create(messageListModule);

      // The keys match the plain message list child: 0 in-text, 1 out-text, 2 in-image and 3
      // out-image.
      this.viewHolderFactoryProviderMapProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(4)
              .put(0, inTextMessageViewHolderProvider)
              .put(1, outTextMessageViewHolderProvider)
              .put(2, inImageMessageViewHolderProvider)
              .put(3, outImageMessageViewHolderProvider)
              .build();

      this.viewHolderFactoryMapProvider = MapFactory.create(viewHolderFactoryProviderMapProvider);

      this.messageListAdapterProvider =
          DoubleCheck.provider(
              MessageListModule_ProvideMessageListAdapterFactory.create(
                  messageListModule, viewHolderFactoryMapProvider));

      this.chatStatePresenterProvider =
          DoubleCheck.provider(
              MessageListModule_ProvideChatStatePresenterFactory.create(messageListModule));

      this.photoDataMapperProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvidePhotoDataMapperFactory.create(conversationAdvertModule));

      this.adListItemDataMapperProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListItemDataMapperFactory.create(
                  conversationAdvertModule, photoDataMapperProvider));

      this.adListDataMapperProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListDataMapperFactory.create(
                  conversationAdvertModule, adListItemDataMapperProvider));

      this.adListCloudDataStoreProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListCloudDataStoreFactory.create(
                  conversationAdvertModule,
                  activityProvider,
                  openApi2MessageServiceProvider,
                  postingApiVersionProvider,
                  oAuthManagerProvider,
                  adListDataMapperProvider,
                  openApi2BadRequestMapperProvider));

      this.adListDataStoreFactoryProvider =
          AdListDataStoreFactory_Factory.create(
              MembersInjectors.noOp(), contextProvider, adListCloudDataStoreProvider);

      this.adListRepositoryProvider =
          DoubleCheck.provider(
              ConversationAdvertModule_ProvideAdListRepositoryFactory.create(
                  conversationAdvertModule, adListDataStoreFactoryProvider));

      this.adListLoaderProvider =
          ConversationAdvertModule_ProvideAdListLoaderFactory.create(
              conversationAdvertModule, activityProvider, adListRepositoryProvider);

      this.conversationAdvertPresenterProvider =
          ConversationAdvertModule_ProvideConversationAdvertPresenterFactory.create(
              conversationAdvertModule, adListLoaderProvider);

      this.avatarDataMapperProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideAvatarDataMapperFactory.create(
                  conversationUserProfileModule));

      this.profileListItemDataMapperProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListItemDataMapperFactory.create(
                  conversationUserProfileModule, avatarDataMapperProvider));

      this.profileListDataMapperProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListDataMapperFactory.create(
                  conversationUserProfileModule, profileListItemDataMapperProvider));

      this.profileListCloudDataStoreProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListCloudDataStoreFactory.create(
                  conversationUserProfileModule,
                  activityProvider,
                  openApi2MessageServiceProvider,
                  postingApiVersionProvider,
                  oAuthManagerProvider,
                  profileListDataMapperProvider,
                  openApi2BadRequestMapperProvider));

      this.profileListDataStoreFactoryProvider =
          ProfileListDataStoreFactory_Factory.create(
              MembersInjectors.noOp(), contextProvider, profileListCloudDataStoreProvider);

      this.profileListRepositoryProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideAdListRepositoryFactory.create(
                  conversationUserProfileModule, profileListDataStoreFactoryProvider));

      this.profileListLoaderProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListLoaderFactory.create(
                  conversationUserProfileModule, activityProvider, profileListRepositoryProvider));

      this.conversationUserProfilePresenterProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideConversationUserProfilePresenterFactory.create(
                  conversationUserProfileModule, profileListLoaderProvider));

      // The explicit type argument on noOp() has no effect at run time; the plain child's untyped
      // call yields an equivalent no-op injector.
      this.saveImageToLocalRequestModelProvider =
          SaveImageToLocalRequestModel_Factory.create(MembersInjectors.<SaveImageToLocalRequestModel>noOp());

      // Fourteen providers: the thirteen the plain message list fragment takes, in the same order,
      // followed by the parent's unscoped user manager.
      this.olxIdMessageListFragmentMembersInjector =
          OlxIdMessageListFragment_MembersInjector.create(
              xmppConnectionPresenterProvider,
              xmppServiceIntentProvider,
              saveImageToLocalProvider,
              messageListPresenterProvider,
              sendMessageToLegacyPresenterProvider,
              uploadImagePresenterProvider,
              messageListAdapterProvider,
              chatStatePresenterProvider,
              conversationAdvertPresenterProvider,
              conversationUserProfilePresenterProvider,
              messageConfigProvider,
              saveImageToLocalRequestModelProvider,
              eventBusProvider,
              userManagerProvider);
    }

    @Override
    public void inject(OlxIdMessageListFragment messageListFragment) {
      olxIdMessageListFragmentMembersInjector.injectMembers(messageListFragment);
    }
  }

  /**
   * This child graph serves the OLX user list fragment. It mirrors the plain user list child, with
   * its own profile module and memoized chain, and passes the parent's user manager to the
   * fragment as well.
   */
  private final class OlxIdUserListFragmentComponentImpl
      implements OlxIdUserListFragmentComponent {
    private final UserListModule userListModule;

    private final ActivityModule activityModule;

    private final ConversationUserProfileModule conversationUserProfileModule;

    private Provider<BaseViewHolderFactory> userListViewHolderFactoryProvider;

    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoryProviderMapProvider;

    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider;

    private Provider<ConversationListAdapter> conversationAdapterProvider;

    private Provider<Activity> activityProvider;

    private Provider<ApiToDataMapper> avatarDataMapperProvider;

    private Provider<ApiToDataMapper> profileListItemDataMapperProvider;

    private Provider<ApiToDataMapper> profileListDataMapperProvider;

    private Provider<DataStore> profileListCloudDataStoreProvider;

    private Provider<ProfileListDataStoreFactory> profileListDataStoreFactoryProvider;

    private Provider<ProfileListRepository> profileListRepositoryProvider;

    private Provider<ProfileListLoader> profileListLoaderProvider;

    private Provider<XmppUserListPresenter> xmppUserListPresenterProvider;

    private MembersInjector<OlxIdUserListFragment> olxIdUserListFragmentMembersInjector;

    /**
     * Both caller modules are null-checked before the profile module is created and the providers
     * are wired.
     */
    private OlxIdUserListFragmentComponentImpl(
        ActivityModule activityModuleParam, UserListModule userListModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      this.userListModule = Preconditions.checkNotNull(userListModuleParam);
      this.conversationUserProfileModule = new ConversationUserProfileModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.userListViewHolderFactoryProvider =
          UserListModule_ProvideViewHolderFactory.create(userListModule);

      this.viewHolderFactoryProviderMapProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
              .put(0, userListViewHolderFactoryProvider)
              .build();

      this.viewHolderFactoryMapProvider = MapFactory.create(viewHolderFactoryProviderMapProvider);

      this.conversationAdapterProvider =
          DoubleCheck.provider(
              UserListModule_ProvideConversationAdapterFactory.create(
                  userListModule, viewHolderFactoryMapProvider));

      this.activityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      this.avatarDataMapperProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideAvatarDataMapperFactory.create(
                  conversationUserProfileModule));

      this.profileListItemDataMapperProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListItemDataMapperFactory.create(
                  conversationUserProfileModule, avatarDataMapperProvider));

      this.profileListDataMapperProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListDataMapperFactory.create(
                  conversationUserProfileModule, profileListItemDataMapperProvider));

      this.profileListCloudDataStoreProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListCloudDataStoreFactory.create(
                  conversationUserProfileModule,
                  activityProvider,
                  openApi2MessageServiceProvider,
                  postingApiVersionProvider,
                  oAuthManagerProvider,
                  profileListDataMapperProvider,
                  openApi2BadRequestMapperProvider));

      this.profileListDataStoreFactoryProvider =
          ProfileListDataStoreFactory_Factory.create(
              MembersInjectors.noOp(), contextProvider, profileListCloudDataStoreProvider);

      this.profileListRepositoryProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideAdListRepositoryFactory.create(
                  conversationUserProfileModule, profileListDataStoreFactoryProvider));

      this.profileListLoaderProvider =
          DoubleCheck.provider(
              ConversationUserProfileModule_ProvideProfileListLoaderFactory.create(
                  conversationUserProfileModule, activityProvider, profileListRepositoryProvider));

      // The presenter is memoized per child and built from the parent's MessageConfig and this
      // child's memoized profile loader.
      this.xmppUserListPresenterProvider =
          DoubleCheck.provider(
              UserListModule_ProvideXmppUserListPresenterFactory.create(
                  userListModule, messageConfigProvider, profileListLoaderProvider));

      // The first five arguments match the plain user list injector; the user manager is appended
      // after the event bus.
      this.olxIdUserListFragmentMembersInjector =
          OlxIdUserListFragment_MembersInjector.create(
              xmppConnectionPresenterProvider,
              xmppServiceIntentProvider,
              conversationAdapterProvider,
              xmppUserListPresenterProvider,
              eventBusProvider,
              userManagerProvider);
    }

    @Override
    public void inject(OlxIdUserListFragment userListFragment) {
      olxIdUserListFragmentMembersInjector.injectMembers(userListFragment);
    }
  }
}
