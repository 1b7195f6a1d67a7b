/*
 * Factory<OlxProfileService> that gets a RestAdapter from its provider on each get() and passes it
 * to ProfileModule.provideOlxProfileService. A null service from the module becomes a
 * NullPointerException.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.profile.data.contract.OlxProfileService;

import retrofit.RestAdapter;

public final class ProfileModule_ProvideOlxProfileServiceFactory implements Factory<OlxProfileService>
{
    private final ProfileModule module;

    /**
     * The adapter is read only on get(), so it is not built while this factory is being wired.
     */
    private final Provider<RestAdapter> restAdapterProvider;

    public ProfileModule_ProvideOlxProfileServiceFactory(
        ProfileModule module,
        Provider<RestAdapter> restAdapterProvider)
    {
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override
    public OlxProfileService get()
    {
        // Keeps no result; any sharing of the service comes from scoping around this factory.
        return provideOlxProfileService();
    }

    public OlxProfileService provideOlxProfileService()
    {
        // Throws NullPointerException with the message below if the module returns null.
        return Preconditions.checkNotNull(
            module.provideOlxProfileService(
                restAdapterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link OlxProfileService}.
     */
    public static Factory<OlxProfileService> create(
        ProfileModule module,
        Provider<RestAdapter> restAdapterProvider)
    {
        // Only stores the arguments; creates nothing.
        return new ProfileModule_ProvideOlxProfileServiceFactory(module, restAdapterProvider);
    }
}
