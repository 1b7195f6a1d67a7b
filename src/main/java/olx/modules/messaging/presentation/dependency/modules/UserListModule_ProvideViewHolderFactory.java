/*
 * Supplies the view holder factory for map key 0 by calling the module's provideViewHolder on each
 * get(), and throws a NullPointerException if it returns null.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class UserListModule_ProvideViewHolderFactory implements Factory {
    private final UserListModule module;

    public UserListModule_ProvideViewHolderFactory(final UserListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseViewHolderFactory get() {
        // Each get() returns a new UserItemViewHolderFactory, since the module method constructs
        // one per call.
        return Preconditions.checkNotNull(module.provideViewHolder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseViewHolderFactory> create(final UserListModule module) {
        return new UserListModule_ProvideViewHolderFactory(module);
    }
}
