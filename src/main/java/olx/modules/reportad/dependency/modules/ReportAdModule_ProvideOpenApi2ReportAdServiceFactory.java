/*
 * Turns a RestAdapter from its provider into the report-ad REST service through
 * ReportAdModule.provideOpenApi2ReportAdService. Each get() asks the adapter to create a service
 * again, so this class by itself does not share one instance between calls.
 */
package olx.modules.reportad.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.reportad.data.contract.OpenApi2ReportAdService;

import retrofit.RestAdapter;

/**
 * This class provides the report ad service created from the RestAdapter
 */

public final class ReportAdModule_ProvideOpenApi2ReportAdServiceFactory implements Factory<OpenApi2ReportAdService> {
    private final ReportAdModule module;

    private final Provider<RestAdapter> restAdapterProvider;

    public ReportAdModule_ProvideOpenApi2ReportAdServiceFactory(ReportAdModule module, Provider<RestAdapter> restAdapterProvider) {
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override
    public OpenApi2ReportAdService get() {
        // The provider is queried first and the module called second. A null service raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideOpenApi2ReportAdService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OpenApi2ReportAdService> create(ReportAdModule module, Provider<RestAdapter> restAdapterProvider) {
        return new ReportAdModule_ProvideOpenApi2ReportAdServiceFactory(module, restAdapterProvider);
    }
}
