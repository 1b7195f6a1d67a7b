/*
 * Dagger factory for ReportRequestModel. Each get call constructs a fresh instance and runs the
 * supplied members injector on it, so no instance is shared between callers.
 */
package olx.modules.reportad.data.models.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReportRequestModel_Factory implements Factory {
    private final MembersInjector<ReportRequestModel> membersInjector;

    @Override
    public Object get() {
        return createInstance();
    }

    public ReportRequestModel_Factory(MembersInjector<ReportRequestModel> membersInjector) {
        // A Java assert only runs when assertions are enabled, so otherwise a null injector passes
        // here unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public ReportRequestModel createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new ReportRequestModel());
    }

    public static Factory<ReportRequestModel> create(MembersInjector<ReportRequestModel> membersInjector) {
        return new ReportRequestModel_Factory(membersInjector);
    }
}
