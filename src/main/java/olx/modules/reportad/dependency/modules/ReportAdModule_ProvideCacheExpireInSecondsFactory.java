/*
 * Exposes the module's cache lifetime as a boxed Integer by calling
 * ReportAdModule.getCacheExpireInSeconds on each get(). This lets consumers that need a
 * Provider<Integer> receive it.
 */
package olx.modules.reportad.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportAdModule_ProvideCacheExpireInSecondsFactory implements Factory<Integer> {

    private final ReportAdModule module;

    public ReportAdModule_ProvideCacheExpireInSecondsFactory(ReportAdModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Integer get() {
        // The int result is autoboxed to Integer before it reaches the null check.
        return Preconditions.checkNotNull(
                module.getCacheExpireInSeconds(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(ReportAdModule module) {
        return new ReportAdModule_ProvideCacheExpireInSecondsFactory(module);
    }
}
