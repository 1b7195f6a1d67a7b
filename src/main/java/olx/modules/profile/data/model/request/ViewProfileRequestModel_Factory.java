/*
 * Dagger factory for ViewProfileRequestModel. get() returns a new model after it passes through
 * the members injector. create builds the factory from that injector.
 */
package olx.modules.profile.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ViewProfileRequestModel_Factory implements Factory<ViewProfileRequestModel> {

    public ViewProfileRequestModel_Factory(MembersInjector<ViewProfileRequestModel> membersInjector) {
        // Checked only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    private final MembersInjector<ViewProfileRequestModel> membersInjector;

    @Override
    public ViewProfileRequestModel get() {
        return createInstance();
    }

    public ViewProfileRequestModel createInstance() {
        // Constructs a fresh instance on each call and returns it after injection.
        return MembersInjectors.injectMembers(membersInjector, new ViewProfileRequestModel());
    }

    public static Factory<ViewProfileRequestModel> create(MembersInjector<ViewProfileRequestModel> membersInjector) {
        return new ViewProfileRequestModel_Factory(membersInjector);
    }
}
