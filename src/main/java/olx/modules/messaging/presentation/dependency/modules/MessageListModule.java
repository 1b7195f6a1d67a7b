/*
 * A Dagger module for a message list screen in fragment scope. It provides the list presenter, a
 * chat-state presenter, and a SaveImageLoader wrapped by a presenter for saving images locally.
 * Four view-holder factories are contributed into a Map keyed by MessageListAdapter.ViewType
 * constants. Dagger gathers that map and passes it to the MessageListAdapter binding, so the
 * adapter can pick a factory by view type.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.app.Activity;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.modules.messaging.presentation.presenter.ChatStatePresenter;
import olx.modules.messaging.presentation.presenter.ChatStatePresenterImpl;
import olx.modules.messaging.presentation.presenter.FileLoader;
import olx.modules.messaging.presentation.presenter.MessageListPresenterImpl;
import olx.modules.messaging.presentation.presenter.SaveImageLoader;
import olx.modules.messaging.presentation.presenter.SaveImageToLocalPresenter;
import olx.modules.messaging.presentation.presenter.SaveImageToLocalPresenterImpl;
import olx.modules.messaging.presentation.view.adapters.MessageListAdapter;
import olx.modules.messaging.presentation.view.adapters.viewholders.InImageMessageViewHolderFactory;
import olx.modules.messaging.presentation.view.adapters.viewholders.InTextMessageViewHolderFactory;
import olx.modules.messaging.presentation.view.adapters.viewholders.OutImageMessageViewHolderFactory;
import olx.modules.messaging.presentation.view.adapters.viewholders.OutTextMessageViewHolderFactory;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class MessageListModule {
    @Provides
    @Named
    @FragmentScope
    public MessageListPresenterImpl provideMessageListPresenter() {
        // Takes no dependencies; with @FragmentScope, Dagger reuses one instance per scoped
        // component.
        return new MessageListPresenterImpl();
    }

    @Provides
    @Named
    @FragmentScope
    FileLoader provideFileLoader(Activity activity) {
        // The loader is built with the Activity from the graph.
        return new SaveImageLoader(activity);
    }

    @Provides
    @Named
    @FragmentScope
    SaveImageToLocalPresenter provideSaveImageToLocalPresenter(@Named FileLoader fileLoader) {
        // Receives the FileLoader bound just above and wraps it; both are fragment scoped.
        return new SaveImageToLocalPresenterImpl(fileLoader);
    }

    @Provides
    @Named
    @FragmentScope
    public MessageListAdapter provideMessageListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories) {
        // The map holds one entry per @IntoMap method below, so adding a view type means adding
        // another such method with its own key. Dagger rejects duplicate keys when it builds the
        // graph.
        return new MessageListAdapter(viewHolderFactories);
    }

    @Provides
    @Named
    @FragmentScope
    public ChatStatePresenter provideChatStatePresenter() {
        return new ChatStatePresenterImpl();
    }

    /**
     * This entry and the three below have no scope, so Dagger calls them whenever it assembles the
     * map rather than reusing one instance.
     */
    @Provides
    @IntoMap
    @IntKey(MessageListAdapter.ViewType.IN_MESSAGE)
    protected BaseViewHolderFactory provideInTextMessageViewHolderFactory() {
        return new InTextMessageViewHolderFactory();
    }

    @Provides
    @IntoMap
    @IntKey(MessageListAdapter.ViewType.OUT_MESSAGE)
    protected BaseViewHolderFactory provideOutTextMessageViewHolderFactory() {
        return new OutTextMessageViewHolderFactory();
    }

    @Provides
    @IntoMap
    @IntKey(MessageListAdapter.ViewType.IN_IMAGE)
    protected BaseViewHolderFactory provideInImageMessageViewHolderFactory() {
        return new InImageMessageViewHolderFactory();
    }

    @Provides
    @IntoMap
    @IntKey(MessageListAdapter.ViewType.OUT_IMAGE)
    protected BaseViewHolderFactory provideOutImageMessageViewHolderFactory() {
        return new OutImageMessageViewHolderFactory();
    }
}
