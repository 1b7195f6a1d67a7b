/*
 * Supplies the response mapper for the legacy send flow by calling the module's dataMapper() on
 * each request. A null mapper is turned into a NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class SendMessageToLegacyModule_ProvideSendMessageToLegacyDataMapperFactory implements Factory {
  private final SendMessageToLegacyModule module;

  @Override
  public Object get() {
    return provideDataMapper();
  }

  public SendMessageToLegacyModule_ProvideSendMessageToLegacyDataMapperFactory(
      SendMessageToLegacyModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call yields whatever the module creates; as written, the module builds a new mapper every
   * time.
   */
  public ApiToDataMapper provideDataMapper() {
    return Preconditions.checkNotNull(
        module.dataMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(SendMessageToLegacyModule module) {
    return new SendMessageToLegacyModule_ProvideSendMessageToLegacyDataMapperFactory(module);
  }
}
