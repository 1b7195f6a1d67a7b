/*
 * Supplies the mapper for ad promotions by calling AdDetailsMainModule.providePromotionDataMapper,
 * which takes no inputs.
 */
package olx.modules.details.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class AdDetailsMainModule_ProvidePromotionDataMapperFactory implements Factory<ApiToDataMapper>
{
    private final AdDetailsMainModule module;

    public AdDetailsMainModule_ProvidePromotionDataMapperFactory(AdDetailsMainModule module)
    {
        assert module != null;
        this.module = module;
    }

    @Override
    public ApiToDataMapper get()
    {
        // Each call returns a new OpenApi2PromotionsDataMapper; the null check turns an unexpected
        // null into a NullPointerException with the given message.
        return Preconditions.checkNotNull(module.providePromotionDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiToDataMapper> create(AdDetailsMainModule module)
    {
        return new AdDetailsMainModule_ProvidePromotionDataMapperFactory(module);
    }
}
