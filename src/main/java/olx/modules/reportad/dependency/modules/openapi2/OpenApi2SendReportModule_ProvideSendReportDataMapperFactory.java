/*
 * Hands Dagger the send-report API-to-data mapper by asking the wrapped module for one on each get
 * call; create and the constructor build the same factory.
 */
package olx.modules.reportad.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class OpenApi2SendReportModule_ProvideSendReportDataMapperFactory implements Factory<ApiToDataMapper> {
    private final OpenApi2SendReportModule module;

    @Override
    public ApiToDataMapper get() {
        return createMapper();
    }

    public OpenApi2SendReportModule_ProvideSendReportDataMapperFactory(OpenApi2SendReportModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Calls the module anew each time, so a null return fails here with a NullPointerException
     * carrying the message below.
     */
    public ApiToDataMapper createMapper() {
        return Preconditions.checkNotNull(
                module.provideSendReportDataMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiToDataMapper> create(OpenApi2SendReportModule module) {
        return new OpenApi2SendReportModule_ProvideSendReportDataMapperFactory(module);
    }
}
