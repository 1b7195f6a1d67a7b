/*
 * Supplies RegionLoader to Dagger. get() resolves the activity and the region repository from
 * their providers and passes them to RegionModule.provideRegionLoader. Nothing is resolved in the
 * constructor, and each get() call resolves both providers again and yields a new loader.
 */
package olx.modules.location.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.location.domain.interactor.RegionLoader;
import olx.modules.location.domain.repository.RegionRepository;

public final class RegionModule_ProvideRegionLoaderFactory
        implements Factory<RegionLoader> {

    private final RegionModule module;
    private final Provider<Activity> activityProvider;
    private final Provider<RegionRepository> regionRepositoryProvider;

    public RegionModule_ProvideRegionLoaderFactory(RegionModule module,
                                                   Provider<Activity> activityProvider,
                                                   Provider<RegionRepository> regionRepositoryProvider) {
        // The asserts check for null only when assertions are enabled. Otherwise a null provider
        // is stored and fails as a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert regionRepositoryProvider != null;
        this.regionRepositoryProvider = regionRepositoryProvider;
    }

    @Override
    public RegionLoader get() {
        // The activity comes first and the repository second, matching provideRegionLoader. A null
        // loader from the module becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideRegionLoader(
                        activityProvider.get(),
                        regionRepositoryProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Static shortcut for the constructor.
     */
    public static Factory<RegionLoader> create(RegionModule module,
                                               Provider<Activity> activityProvider,
                                               Provider<RegionRepository> regionRepositoryProvider) {
        return new RegionModule_ProvideRegionLoaderFactory(module, activityProvider, regionRepositoryProvider);
    }
}
