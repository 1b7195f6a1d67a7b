/*
 * Dagger factory that builds a new BindTokenRequestModel on each get() call and runs the supplied
 * members injector on it before returning it.
 */
package sea.olxsulley.entrance.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BindTokenRequestModel_Factory implements Factory<BindTokenRequestModel> {
    private final MembersInjector<BindTokenRequestModel> membersInjector;

    public BindTokenRequestModel_Factory(MembersInjector<BindTokenRequestModel> membersInjector) {
        // The assert only runs when assertions are enabled. Otherwise a null injector is stored
        // without complaint.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public BindTokenRequestModel get() {
        // Every call returns a distinct instance, because nothing is cached.
        return MembersInjectors.injectMembers(membersInjector, new BindTokenRequestModel());
    }

    public static Factory<BindTokenRequestModel> create(
            MembersInjector<BindTokenRequestModel> membersInjector) {
        return new BindTokenRequestModel_Factory(membersInjector);
    }
}
