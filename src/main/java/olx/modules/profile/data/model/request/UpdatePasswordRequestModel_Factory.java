/*
 * Dagger factory for UpdatePasswordRequestModel. get() delegates to createInstance, which
 * constructs a new model and runs the members injector on it. The static create wraps an injector
 * in a new factory.
 */
package olx.modules.profile.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdatePasswordRequestModel_Factory implements Factory<UpdatePasswordRequestModel> {

    public UpdatePasswordRequestModel_Factory(MembersInjector<UpdatePasswordRequestModel> membersInjector) {
        // The assert runs only with assertions enabled, so a null injector can otherwise be
        // stored.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Final and assigned once in the constructor above.
     */
    private final MembersInjector<UpdatePasswordRequestModel> membersInjector;

    @Override
    public UpdatePasswordRequestModel get() {
        return createInstance();
    }

    public UpdatePasswordRequestModel createInstance() {
        // A new model per call keeps password fields from one request out of the next.
        return MembersInjectors.injectMembers(membersInjector, new UpdatePasswordRequestModel());
    }

    public static Factory<UpdatePasswordRequestModel> create(
            MembersInjector<UpdatePasswordRequestModel> membersInjector) {
        return new UpdatePasswordRequestModel_Factory(membersInjector);
    }
}
