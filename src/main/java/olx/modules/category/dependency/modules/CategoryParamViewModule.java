/*
 * Supplies the views used to edit category parameters: one layout per input kind, each built
 * against the current Activity, plus two list adapters that share a map of view holder factories.
 * Dagger assembles that map from the two @IntoMap providers at the end, keyed 0 and 1, and injects
 * it into both adapters. Layouts and adapters carry no scope annotation, so each injection builds
 * a new instance.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.modules.category.presentation.view.paramview.adapter.ParamListAdapter;
import olx.modules.category.presentation.view.paramview.adapter.ParamListMultipleSelectAdapter;
import olx.modules.category.presentation.view.paramview.layout.BaseLayout;
import olx.modules.category.presentation.view.paramview.layout.CheckboxLayout;
import olx.modules.category.presentation.view.paramview.layout.InputLayout;
import olx.modules.category.presentation.view.paramview.layout.ListLayout;
import olx.modules.category.presentation.view.paramview.layout.MultipleSelectLayout;
import olx.modules.category.presentation.view.paramview.layout.PriceLayout;
import olx.modules.category.presentation.view.paramview.layout.PriceRangeLayout;
import olx.modules.category.presentation.view.paramview.layout.RangeLayout;
import olx.modules.category.presentation.view.paramview.layout.SalaryRangeLayout;
import olx.modules.category.presentation.view.paramview.viewholder.ParamItemMultipleSelectViewHolderFactory;
import olx.modules.category.presentation.view.paramview.viewholder.ParamItemViewHolderFactory;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

@dagger.Module
public class CategoryParamViewModule {

    /**
     * Each layout provider needs an Activity binding to be available, and passes that Activity
     * straight to the layout constructor.
     */
    @Provides
    @Named
    protected BaseLayout provideRangeLayout(Activity activityContext) {
        return new RangeLayout(activityContext);
    }

    @Provides
    @Named
    protected BaseLayout providePriceRangeLayout(Activity activityContext) {
        // The price range, salary range and price layouts receive the same format string and the
        // same third argument. Changing one of them leaves the other two as they are.
        return new PriceRangeLayout(activityContext, "Rp%,.0f", 9.9999999999999E13);
    }

    @Provides
    @Named
    protected BaseLayout provideSalaryRangeLayout(Activity activityContext) {
        return new SalaryRangeLayout(activityContext, "Rp%,.0f", 9.9999999999999E13);
    }

    @Provides
    @Named
    protected BaseLayout providePriceLayout(Activity activityContext) {
        return new PriceLayout(activityContext, "Rp%,.0f",  9.9999999999999E13);
    }

    @Provides
    @Named
    protected BaseLayout provideMultipleSelectLayout(Activity activityContext) {
        return new MultipleSelectLayout(activityContext);
    }

    @Provides
    @Named
    protected BaseLayout provideCheckboxLayout(Activity activityContext) {
        return new CheckboxLayout(activityContext);
    }

    @Provides
    @Named
    protected BaseLayout provideInputLayout(Activity activityContext) {
        return new InputLayout(activityContext, Integer.MAX_VALUE);
    }

    @Provides
    @Named
    protected BaseLayout provideListLayout(Activity activityContext) {
        return new ListLayout(activityContext);
    }

    @Provides
    @Named
    protected BaseRecyclerViewAdapter provideParamListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories) {
        // Both adapters receive the map built from the @IntoMap providers below. Adding a third
        // view type needs another @IntoMap provider with a new key.
        return new ParamListAdapter(viewHolderFactories);
    }

    @Provides
    @Named
    protected BaseRecyclerViewAdapter provideParamListMultipleSelectAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories) {
        return new ParamListMultipleSelectAdapter(viewHolderFactories);
    }

    /**
     * Dagger rejects two map contributions with the same key at compile time, so each new view
     * holder factory needs an unused IntKey.
     */
    @Provides
    @IntoMap
    @IntKey(0)
    protected BaseViewHolderFactory provideParamItemViewHolderFactory() {
        return new ParamItemViewHolderFactory();
    }

    @Provides
    @IntoMap
    @IntKey(1)
    protected BaseViewHolderFactory provideParamItemMultipleSelectViewHolderFactory() {
        return new ParamItemMultipleSelectViewHolderFactory();
    }
}
