/*
 * Fragment-scoped graph for the buy, sell and bot conversation list fragments. Java picks the
 * inject overload from the argument's compile-time type, so each fragment must pass itself as its
 * own class.
 */
package sea.olxsulley.dependency.components.messaging;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.messaging.presentation.view.OlxIdBotGroupListFragment;
import sea.olxsulley.messaging.presentation.view.OlxIdBuyGroupListFragment;
import sea.olxsulley.messaging.presentation.view.OlxIdSellGroupListFragment;

@Subcomponent
@FragmentScope
public interface OlxIdConversationListFragmentComponent {
    void inject(OlxIdBuyGroupListFragment olxIdBuyGroupListFragment);

    void inject(OlxIdSellGroupListFragment olxIdSellGroupListFragment);

    void inject(OlxIdBotGroupListFragment olxIdBotGroupListFragment);
}
