/*
 * Supplies the API version string held by AdDetailsMainModule by calling provideApiVersion.
 */
package olx.modules.details.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdDetailsMainModule_ProvideApiVersionFactory implements Factory<String>
{
    private final AdDetailsMainModule module;

    public AdDetailsMainModule_ProvideApiVersionFactory(AdDetailsMainModule module)
    {
        assert module != null;
        this.module = module;
    }

    @Override
    public String get()
    {
        // The module returns the string given to its constructor, so a null apiVersion there shows
        // up here as a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideApiVersion(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(AdDetailsMainModule module)
    {
        return new AdDetailsMainModule_ProvideApiVersionFactory(module);
    }
}
