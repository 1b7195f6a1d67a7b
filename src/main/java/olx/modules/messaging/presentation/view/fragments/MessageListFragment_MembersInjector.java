/*
 * Wires thirteen dependencies of a MessageListFragment: several presenters, an adapter, a config,
 * a save-image request model, an Intent and an EventBus. Providers are stored once by the
 * constructor or create, and injectMembers asks each one for a value in field order and assigns it
 * directly to the fragment, so those fields must not be private. Each static inject method sets a
 * single field, for callers that replace one dependency without touching the rest. No value is
 * kept in the injector itself; every call goes back to the providers.
 */
package olx.modules.messaging.presentation.view.fragments;

import android.content.Intent;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.messaging.data.model.request.SaveImageToLocalRequestModel;
import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.modules.messaging.presentation.presenter.ChatStatePresenter;
import olx.modules.messaging.presentation.presenter.ConversationAdvertPresenter;
import olx.modules.messaging.presentation.presenter.ConversationUserProfilePresenter;
import olx.modules.messaging.presentation.presenter.MessageListPresenterImpl;
import olx.modules.messaging.presentation.presenter.SaveImageToLocalPresenter;
import olx.modules.messaging.presentation.presenter.SendMessageToLegacyPresenter;
import olx.modules.messaging.presentation.presenter.UploadImagePresenter;
import olx.modules.messaging.presentation.view.adapters.MessageListAdapter;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  /**
   * One provider per injected field; the fragment receives whatever each provider returns, so the
   * provider's scope decides whether several fragments share an instance.
   */
  private final Provider<XmppConnectionPresenter> connectionPresenterProvider;
  private final Provider<Intent> intentProvider;
  private final Provider<SaveImageToLocalPresenter> saveImagePresenterProvider;
  private final Provider<MessageListPresenterImpl> messageListPresenterProvider;
  private final Provider<SendMessageToLegacyPresenter> sendLegacyPresenterProvider;
  private final Provider<UploadImagePresenter> uploadImagePresenterProvider;
  private final Provider<MessageListAdapter> messageListAdapterProvider;
  private final Provider<ChatStatePresenter> chatStatePresenterProvider;
  private final Provider<ConversationAdvertPresenter> advertPresenterProvider;
  private final Provider<ConversationUserProfilePresenter> userProfilePresenterProvider;
  private final Provider<MessageConfig> messageConfigProvider;
  private final Provider<SaveImageToLocalRequestModel> saveImageRequestProvider;
  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the providers without calling them; no dependency is created until injectMembers or a
   * static inject method runs.
   */
  public MessageListFragment_MembersInjector(
      Provider<XmppConnectionPresenter> connectionPresenterProvider,
      Provider<Intent> intentProvider,
      Provider<SaveImageToLocalPresenter> saveImagePresenterProvider,
      Provider<MessageListPresenterImpl> messageListPresenterProvider,
      Provider<SendMessageToLegacyPresenter> sendLegacyPresenterProvider,
      Provider<UploadImagePresenter> uploadImagePresenterProvider,
      Provider<MessageListAdapter> messageListAdapterProvider,
      Provider<ChatStatePresenter> chatStatePresenterProvider,
      Provider<ConversationAdvertPresenter> advertPresenterProvider,
      Provider<ConversationUserProfilePresenter> userProfilePresenterProvider,
      Provider<MessageConfig> messageConfigProvider,
      Provider<SaveImageToLocalRequestModel> saveImageRequestProvider,
      Provider<EventBus> eventBusProvider) {  
    // These checks are asserts, active only with assertions enabled; with them off a null provider
    // is kept and the failure moves to the first injection that calls it.
    assert connectionPresenterProvider != null;
    this.connectionPresenterProvider = connectionPresenterProvider;  
    assert intentProvider != null;
    this.intentProvider = intentProvider;  
    assert saveImagePresenterProvider != null;
    this.saveImagePresenterProvider = saveImagePresenterProvider;  
    assert messageListPresenterProvider != null;
    this.messageListPresenterProvider = messageListPresenterProvider;  
    assert sendLegacyPresenterProvider != null;
    this.sendLegacyPresenterProvider = sendLegacyPresenterProvider;  
    assert uploadImagePresenterProvider != null;
    this.uploadImagePresenterProvider = uploadImagePresenterProvider;  
    assert messageListAdapterProvider != null;
    this.messageListAdapterProvider = messageListAdapterProvider;  
    assert chatStatePresenterProvider != null;
    this.chatStatePresenterProvider = chatStatePresenterProvider;  
    assert advertPresenterProvider != null;
    this.advertPresenterProvider = advertPresenterProvider;  
    assert userProfilePresenterProvider != null;
    this.userProfilePresenterProvider = userProfilePresenterProvider;  
    assert messageConfigProvider != null;
    this.messageConfigProvider = messageConfigProvider;  
    assert saveImageRequestProvider != null;
    this.saveImageRequestProvider = saveImageRequestProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Argument order matches the constructor exactly; since every provider has a distinct type, a
   * wrong order fails to compile rather than mis-wiring a field.
   */
  public static MembersInjector<MessageListFragment> create(
      Provider<XmppConnectionPresenter> connectionPresenterProvider,
      Provider<Intent> intentProvider,
      Provider<SaveImageToLocalPresenter> saveImagePresenterProvider,
      Provider<MessageListPresenterImpl> messageListPresenterProvider,
      Provider<SendMessageToLegacyPresenter> sendLegacyPresenterProvider,
      Provider<UploadImagePresenter> uploadImagePresenterProvider,
      Provider<MessageListAdapter> messageListAdapterProvider,
      Provider<ChatStatePresenter> chatStatePresenterProvider,
      Provider<ConversationAdvertPresenter> advertPresenterProvider,
      Provider<ConversationUserProfilePresenter> userProfilePresenterProvider,
      Provider<MessageConfig> messageConfigProvider,
      Provider<SaveImageToLocalRequestModel> saveImageRequestProvider,
      Provider<EventBus> eventBusProvider) {  
    return new MessageListFragment_MembersInjector(connectionPresenterProvider, intentProvider, saveImagePresenterProvider, messageListPresenterProvider, sendLegacyPresenterProvider, uploadImagePresenterProvider, messageListAdapterProvider, chatStatePresenterProvider, advertPresenterProvider, userProfilePresenterProvider, messageConfigProvider, saveImageRequestProvider, eventBusProvider);
  }

  /**
   * Implements Dagger's MembersInjector contract: it fills an existing fragment instead of
   * constructing one.
   */
  @Override
  public void injectMembers(MessageListFragment instance) {  
    // A null fragment stops injection with a NullPointerException before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked in field order, from the connection presenter down to the event bus; a
    // provider that throws leaves the later fields unset while the earlier ones are already
    // assigned.
    instance.xmppConnectionPresenter = connectionPresenterProvider.get();  
    // The Intent lands in serviceIntent, not in a field named intent as in the conversation list
    // injector.
    instance.serviceIntent = intentProvider.get();  
    instance.saveImagePresenter = saveImagePresenterProvider.get();  
    instance.messageListPresenter = messageListPresenterProvider.get();  
    instance.sendLegacyPresenter = sendLegacyPresenterProvider.get();  
    instance.uploadImagePresenter = uploadImagePresenterProvider.get();  
    instance.messageListAdapter = messageListAdapterProvider.get();  
    instance.chatStatePresenter = chatStatePresenterProvider.get();  
    // Provider and field names diverge here and on the next line: advertPresenterProvider fills
    // conversationAdvertPresenter and userProfilePresenterProvider fills
    // conversationUserProfilePresenter.
    instance.conversationAdvertPresenter = advertPresenterProvider.get();  
    instance.conversationUserProfilePresenter = userProfilePresenterProvider.get();  
    instance.messageConfig = messageConfigProvider.get();  
    // saveImageRequestProvider fills saveImageRequestModel, assigned in the same pass as the
    // presenters.
    instance.saveImageRequestModel = saveImageRequestProvider.get();  
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Each static helper below assigns exactly one field from its provider and leaves the other
   * twelve as they were, so it can override a dependency after injectMembers has run; none checks
   * the instance for null.
   */
  public static void injectConnectionPresenter(MessageListFragment instance, Provider<XmppConnectionPresenter> connectionPresenterProvider) {
    instance.xmppConnectionPresenter = connectionPresenterProvider.get();
  }

  public static void injectIntent(MessageListFragment instance, Provider<Intent> intentProvider) {
    instance.serviceIntent = intentProvider.get();
  }

  public static void injectSaveImagePresenter(MessageListFragment instance, Provider<SaveImageToLocalPresenter> saveImagePresenterProvider) {
    instance.saveImagePresenter = saveImagePresenterProvider.get();
  }

  public static void injectMessageListPresenter(MessageListFragment instance, Provider<MessageListPresenterImpl> messageListPresenterProvider) {
    instance.messageListPresenter = messageListPresenterProvider.get();
  }

  public static void injectSendLegacyPresenter(MessageListFragment instance, Provider<SendMessageToLegacyPresenter> sendLegacyPresenterProvider) {
    instance.sendLegacyPresenter = sendLegacyPresenterProvider.get();
  }

  public static void injectUploadImagePresenter(MessageListFragment instance, Provider<UploadImagePresenter> uploadImagePresenterProvider) {
    instance.uploadImagePresenter = uploadImagePresenterProvider.get();
  }

  public static void injectMessageListAdapter(MessageListFragment instance, Provider<MessageListAdapter> messageListAdapterProvider) {
    instance.messageListAdapter = messageListAdapterProvider.get();
  }

  public static void injectChatStatePresenter(MessageListFragment instance, Provider<ChatStatePresenter> chatStatePresenterProvider) {
    instance.chatStatePresenter = chatStatePresenterProvider.get();
  }

  /**
   * Named for the provider, not the field: it writes conversationAdvertPresenter.
   */
  public static void injectAdvertPresenter(MessageListFragment instance, Provider<ConversationAdvertPresenter> advertPresenterProvider) {
    instance.conversationAdvertPresenter = advertPresenterProvider.get();
  }

  /**
   * Likewise writes conversationUserProfilePresenter rather than a field named after the provider.
   */
  public static void injectUserProfilePresenter(MessageListFragment instance, Provider<ConversationUserProfilePresenter> userProfilePresenterProvider) {
    instance.conversationUserProfilePresenter = userProfilePresenterProvider.get();
  }

  public static void injectMessageConfig(MessageListFragment instance, Provider<MessageConfig> messageConfigProvider) {
    instance.messageConfig = messageConfigProvider.get();
  }

  /**
   * Writes saveImageRequestModel; calling it again replaces the held request with whatever the
   * provider returns next.
   */
  public static void injectSaveImageRequest(MessageListFragment instance, Provider<SaveImageToLocalRequestModel> saveImageRequestProvider) {
    instance.saveImageRequestModel = saveImageRequestProvider.get();
  }

  /**
   * The event bus is also the last field set in injectMembers; calling this alone replaces only
   * that reference.
   */
  public static void injectEventBus(MessageListFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
