/*
 * Dagger factory for UnbindDeviceRequestModel. On every call, get() creates a new instance, runs
 * the members injector on it and returns it, so no two callers share an instance.
 */
package olx.modules.userauth.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UnbindDeviceRequestModel_Factory implements Factory<UnbindDeviceRequestModel> {
    private final MembersInjector<UnbindDeviceRequestModel> membersInjector;

    public UnbindDeviceRequestModel_Factory(MembersInjector<UnbindDeviceRequestModel> membersInjector){
        // The assert only runs when assertions are enabled; otherwise a null injector is accepted
        // here.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public UnbindDeviceRequestModel get() {
        return MembersInjectors.injectMembers(this.membersInjector, new UnbindDeviceRequestModel());
    }

    public static Factory<UnbindDeviceRequestModel> create(MembersInjector<UnbindDeviceRequestModel> membersInjector) {
        return new UnbindDeviceRequestModel_Factory(membersInjector);
    }
}
