/*
 * Dagger Factory for InterestsRequestModel. get() creates a fresh model on every call and runs the
 * stored MembersInjector over it before returning it.
 */
package olx.modules.category.data.models.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InterestsRequestModel_Factory implements Factory<InterestsRequestModel> {
    private final MembersInjector<InterestsRequestModel> membersInjector;

    public InterestsRequestModel_Factory(MembersInjector<InterestsRequestModel> membersInjector) {
        // This is enforced only when Java assertions are enabled at runtime.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public InterestsRequestModel get() {
        return MembersInjectors.injectMembers(this.membersInjector, new InterestsRequestModel());
    }

    /**
     * Static entry point that wraps the given injector in a new factory.
     */
    public static Factory<InterestsRequestModel> create(
            MembersInjector<InterestsRequestModel> membersInjector) {
        return new InterestsRequestModel_Factory(membersInjector);
    }
}
