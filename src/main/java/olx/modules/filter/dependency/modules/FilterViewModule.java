/*
 * Provides the filter presenter; the method carries no scope annotation, and each call builds a
 * new FilterPresenterImpl.
 */
package olx.modules.filter.dependency.modules;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.filter.presentation.presenter.FilterPresenter;
import olx.modules.filter.presentation.presenter.FilterPresenterImpl;

@dagger.Module
public class FilterViewModule {

    @Provides
    @Named
    protected FilterPresenter provideFilterPresenter() {
        return new FilterPresenterImpl();
    }
}
