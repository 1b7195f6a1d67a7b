/*
 * Dagger factory for DeleteAvatarRequestModel. Each get() constructs a new instance and runs the
 * members injector on it before returning it. The static create builds the factory from that
 * injector.
 */
package olx.modules.profile.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeleteAvatarRequestModel_Factory implements Factory<DeleteAvatarRequestModel> {
    private final MembersInjector<DeleteAvatarRequestModel> membersInjector;

    public DeleteAvatarRequestModel_Factory(MembersInjector<DeleteAvatarRequestModel> membersInjector) {
        // Checked only when JVM assertions are enabled; otherwise a null injector is stored
        // without complaint.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DeleteAvatarRequestModel get() {
        return createInstance();
    }

    public DeleteAvatarRequestModel createInstance() {
        // A new object is built on each call, so callers never share an instance.
        return MembersInjectors.injectMembers(membersInjector, new DeleteAvatarRequestModel());
    }

    public static Factory<DeleteAvatarRequestModel> create(MembersInjector<DeleteAvatarRequestModel> membersInjector) {
        return new DeleteAvatarRequestModel_Factory(membersInjector);
    }
}
