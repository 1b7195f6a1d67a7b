/*
 * Returns the module's stored API version string on each get() by calling
 * ReportAdModule.getApiVersion.
 */
package olx.modules.reportad.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportAdModule_ProvideReportAdApiVersionFactory implements Factory<String> {

    private final ReportAdModule module;

    public ReportAdModule_ProvideReportAdApiVersionFactory(ReportAdModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        // If the module was built with a null version, this throws NullPointerException at get(),
        // not when the module or factory is constructed.
        return Preconditions.checkNotNull(
                module.getApiVersion(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(ReportAdModule module) {
        return new ReportAdModule_ProvideReportAdApiVersionFactory(module);
    }
}
