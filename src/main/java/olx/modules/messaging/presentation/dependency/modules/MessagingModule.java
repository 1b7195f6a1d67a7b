/*
 * Dagger module exposing application-wide messaging values. The posting API version and message
 * configuration are captured once at construction and handed out unchanged. The message service is
 * built by asking a Retrofit RestAdapter to implement the service interface.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.messaging.data.contract.OpenApi2MessageService;
import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@dagger.Module
public class MessagingModule {

  /**
   * Stored as given; null is not checked here but is rejected later by the generated factory's
   * checkNotNull.
   */
  private final String postingApiVersion;
  private final MessageConfig messageConfig;

  public MessagingModule(String postingApiVersion, MessageConfig messageConfig) {
    this.postingApiVersion = postingApiVersion;
    this.messageConfig = messageConfig;
  }

  /**
   * Returns the same object passed to the constructor on every call.
   */
  @Provides @Named @ApplicationScope protected MessageConfig messageConfig() {
    return messageConfig;
  }

  @Provides @Named @ApplicationScope public String postingApiVersion() {
    return postingApiVersion;
  }

  /**
   * RestAdapter.create builds a dynamic implementation of the interface whose calls become HTTP
   * requests through that adapter.
   */
  @Provides @Named @ApplicationScope
  public OpenApi2MessageService openApi2MessageService(@Named RestAdapter restAdapter) {
    return restAdapter.create(OpenApi2MessageService.class);
  }

}
