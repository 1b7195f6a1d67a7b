/*
 * Dagger member injector for OlxIdMessageListFragment. The constructor and the static create take
 * fourteen providers in a fixed order. injectMembers hands thirteen of them to the base fragment's
 * generated injector methods and sets userManager, declared by this subclass, itself. Each
 * provider is queried once per injection call, so whether instances are shared across fragments
 * depends on the component's scoping.
 */
package sea.olxsulley.messaging.presentation.view;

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
import olx.modules.messaging.presentation.view.fragments.MessageListFragment_MembersInjector;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdMessageListFragment_MembersInjector
    implements MembersInjector<OlxIdMessageListFragment> {
  /**
   * The fields below come in the same order as the constructor parameters and the injection calls;
   * keep all three aligned when adding a dependency.
   */
  private final Provider<XmppConnectionPresenter> xmppConnectionPresenterProvider;
  /**
   * Supplies the base fragment's Intent field through injectIntent.
   */
  private final Provider<Intent> intentProvider;
  private final Provider<SaveImageToLocalPresenter> saveImageToLocalPresenterProvider;
  /**
   * The provider type is the concrete presenter implementation, not an interface.
   */
  private final Provider<MessageListPresenterImpl> messageListPresenterProvider;
  private final Provider<SendMessageToLegacyPresenter> sendMessageToLegacyPresenterProvider;
  private final Provider<UploadImagePresenter> uploadImagePresenterProvider;
  private final Provider<MessageListAdapter> messageListAdapterProvider;
  private final Provider<ChatStatePresenter> chatStatePresenterProvider;
  private final Provider<ConversationAdvertPresenter> conversationAdvertPresenterProvider;
  private final Provider<ConversationUserProfilePresenter> conversationUserProfilePresenterProvider;
  /**
   * Message configuration supplied to the base fragment through injectMessageConfig.
   */
  private final Provider<MessageConfig> messageConfigProvider;
  /**
   * Request model used by the base fragment through injectSaveImageRequest.
   */
  private final Provider<SaveImageToLocalRequestModel> saveImageToLocalRequestModelProvider;
  private final Provider<EventBus> eventBusProvider;
  /**
   * The only provider whose value this class assigns itself; the others feed base-class fields.
   */
  private final Provider<OlxIdUserManager> userManagerProvider;

  /**
   * Each provider is asserted non-null before it is stored, but only when Java assertions are
   * enabled.
   */
  public OlxIdMessageListFragment_MembersInjector(
      Provider<XmppConnectionPresenter> xmppConnectionPresenterProvider,
      Provider<Intent> intentProvider,
      Provider<SaveImageToLocalPresenter> saveImageToLocalPresenterProvider,
      Provider<MessageListPresenterImpl> messageListPresenterProvider,
      Provider<SendMessageToLegacyPresenter> sendMessageToLegacyPresenterProvider,
      Provider<UploadImagePresenter> uploadImagePresenterProvider,
      Provider<MessageListAdapter> messageListAdapterProvider,
      Provider<ChatStatePresenter> chatStatePresenterProvider,
      Provider<ConversationAdvertPresenter> conversationAdvertPresenterProvider,
      Provider<ConversationUserProfilePresenter> conversationUserProfilePresenterProvider,
      Provider<MessageConfig> messageConfigProvider,
      Provider<SaveImageToLocalRequestModel> saveImageToLocalRequestModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OlxIdUserManager> userManagerProvider) {
    assert xmppConnectionPresenterProvider != null;
    this.xmppConnectionPresenterProvider = xmppConnectionPresenterProvider;
    assert intentProvider != null;
    this.intentProvider = intentProvider;
    assert saveImageToLocalPresenterProvider != null;
    this.saveImageToLocalPresenterProvider = saveImageToLocalPresenterProvider;
    assert messageListPresenterProvider != null;
    this.messageListPresenterProvider = messageListPresenterProvider;
    assert sendMessageToLegacyPresenterProvider != null;
    this.sendMessageToLegacyPresenterProvider = sendMessageToLegacyPresenterProvider;
    assert uploadImagePresenterProvider != null;
    this.uploadImagePresenterProvider = uploadImagePresenterProvider;
    assert messageListAdapterProvider != null;
    this.messageListAdapterProvider = messageListAdapterProvider;
    assert chatStatePresenterProvider != null;
    this.chatStatePresenterProvider = chatStatePresenterProvider;
    assert conversationAdvertPresenterProvider != null;
    this.conversationAdvertPresenterProvider = conversationAdvertPresenterProvider;
    assert conversationUserProfilePresenterProvider != null;
    this.conversationUserProfilePresenterProvider = conversationUserProfilePresenterProvider;
    assert messageConfigProvider != null;
    this.messageConfigProvider = messageConfigProvider;
    assert saveImageToLocalRequestModelProvider != null;
    this.saveImageToLocalRequestModelProvider = saveImageToLocalRequestModelProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory matching the constructor's parameter order; a generated component calls it to
   * get the injector.
   */
  public static MembersInjector<OlxIdMessageListFragment> create(
      Provider<XmppConnectionPresenter> xmppConnectionPresenterProvider,
      Provider<Intent> intentProvider,
      Provider<SaveImageToLocalPresenter> saveImageToLocalPresenterProvider,
      Provider<MessageListPresenterImpl> messageListPresenterProvider,
      Provider<SendMessageToLegacyPresenter> sendMessageToLegacyPresenterProvider,
      Provider<UploadImagePresenter> uploadImagePresenterProvider,
      Provider<MessageListAdapter> messageListAdapterProvider,
      Provider<ChatStatePresenter> chatStatePresenterProvider,
      Provider<ConversationAdvertPresenter> conversationAdvertPresenterProvider,
      Provider<ConversationUserProfilePresenter> conversationUserProfilePresenterProvider,
      Provider<MessageConfig> messageConfigProvider,
      Provider<SaveImageToLocalRequestModel> saveImageToLocalRequestModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OlxIdUserManager> userManagerProvider) {
    return new OlxIdMessageListFragment_MembersInjector(
        xmppConnectionPresenterProvider,
        intentProvider,
        saveImageToLocalPresenterProvider,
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
  public void injectMembers(OlxIdMessageListFragment instance) {
    // A null fragment fails at once with a message instead of during the first base injection
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first through the base fragment's injector helpers, which can
    // reach fields this class cannot see.
    MessageListFragment_MembersInjector.injectConnectionPresenter(instance, xmppConnectionPresenterProvider);
    MessageListFragment_MembersInjector.injectIntent(instance, intentProvider);
    MessageListFragment_MembersInjector.injectSaveImagePresenter(instance, saveImageToLocalPresenterProvider);
    MessageListFragment_MembersInjector.injectMessageListPresenter(instance, messageListPresenterProvider);
    MessageListFragment_MembersInjector.injectSendLegacyPresenter(instance, sendMessageToLegacyPresenterProvider);
    MessageListFragment_MembersInjector.injectUploadImagePresenter(instance, uploadImagePresenterProvider);
    // The adapter goes in before the presenters that follow, though each call only sets a field
    // and none depends on another here.
    MessageListFragment_MembersInjector.injectMessageListAdapter(instance, messageListAdapterProvider);
    MessageListFragment_MembersInjector.injectChatStatePresenter(instance, chatStatePresenterProvider);
    MessageListFragment_MembersInjector.injectAdvertPresenter(instance, conversationAdvertPresenterProvider);
    MessageListFragment_MembersInjector.injectUserProfilePresenter(instance, conversationUserProfilePresenterProvider);
    MessageListFragment_MembersInjector.injectMessageConfig(instance, messageConfigProvider);
    MessageListFragment_MembersInjector.injectSaveImageRequest(instance, saveImageToLocalRequestModelProvider);
    // The event bus is the last base-class dependency.
    MessageListFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    // Set last and directly, because userManager is declared on this subclass; showService and the
    // hosting activities read it.
    instance.userManager = userManagerProvider.get();
  }
}
