/*
 * Builds a ConversationListAdapter by pulling the whole map of view holder factories from its
 * provider on each get() and passing it to the module. It throws a NullPointerException if the
 * module returns null.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.modules.messaging.presentation.view.adapters.ConversationListAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class UserListModule_ProvideConversationAdapterFactory implements Factory {
    private final UserListModule module;

    /**
     * Provider of the integer-keyed map of view holder factories, which includes the
     * UserItemViewHolderFactory entry that UserListModule contributes under key 0.
     */
    private final Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactories;

    public UserListModule_ProvideConversationAdapterFactory(final UserListModule module, final Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactories) {
        assert module != null;
        this.module = module;
        assert viewHolderFactories != null;
        this.viewHolderFactories = viewHolderFactories;
    }

    @Override
    public ConversationListAdapter get() {
        return Preconditions.checkNotNull(module.provideConversationAdapter(viewHolderFactories.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConversationListAdapter> create(final UserListModule module, final Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactories) {
        return new UserListModule_ProvideConversationAdapterFactory(module, viewHolderFactories);
    }
}
