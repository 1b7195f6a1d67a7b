/*
 * Wires the image list: view-holder factories are contributed into an integer-keyed map, and that
 * map plus the posting configuration build the image adapter.
 */
package olx.modules.posting.dependency.modules;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.presentation.view.adapter.ImageAdapter;
import olx.modules.posting.presentation.view.viewholder.ImageItemViewHolderFactory;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

@dagger.Module
public class PostingViewModule {
    @Provides
    @Named
    BaseRecyclerViewAdapter provideImageAdapter(Map<Integer, BaseViewHolderFactory> factories, @Named PostingConfig postingConfig) {
        // The adapter's image limit comes from postingConfig.maxImages.
        return new ImageAdapter(factories, postingConfig.maxImages);
    }

    /**
     * Contributes this factory under key 2 to the map that provideImageAdapter receives.
     */
    @Provides
    @IntoMap
    @IntKey(2)
    BaseViewHolderFactory provideImageItemViewHolderFactory() {
        return new ImageItemViewHolderFactory();
    }
}
