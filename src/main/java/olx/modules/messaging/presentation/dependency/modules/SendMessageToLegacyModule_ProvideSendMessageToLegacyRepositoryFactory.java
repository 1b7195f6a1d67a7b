/*
 * Builds a SendMessageToLegacyRepository by taking a data-store factory from the injected provider
 * and passing it to the module's repository method. The result is checked for null, so a module
 * that returns null fails at get() with a NullPointerException instead of handing null to a
 * consumer.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.data.datasource.SendMessageToLegacyDataStoreFactory;
import olx.modules.messaging.domain.repository.SendMessageToLegacyRepository;

public final class SendMessageToLegacyModule_ProvideSendMessageToLegacyRepositoryFactory implements Factory {
    private final SendMessageToLegacyModule module;

    private final Provider<SendMessageToLegacyDataStoreFactory> provider;

    /**
     * The asserts run only when the JVM has assertions enabled; otherwise a null argument is
     * stored and only shows up when get() dereferences it.
     */
    public SendMessageToLegacyModule_ProvideSendMessageToLegacyRepositoryFactory(final SendMessageToLegacyModule module, final Provider<SendMessageToLegacyDataStoreFactory> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public SendMessageToLegacyRepository get() {
        return Preconditions.checkNotNull(module.repository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SendMessageToLegacyRepository> create(final SendMessageToLegacyModule module, final Provider<SendMessageToLegacyDataStoreFactory> provider) {
        return new SendMessageToLegacyModule_ProvideSendMessageToLegacyRepositoryFactory(module, provider);
    }
}
