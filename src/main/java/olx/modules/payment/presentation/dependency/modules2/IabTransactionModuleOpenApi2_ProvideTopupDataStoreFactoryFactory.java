/*
 * Produces a NominalDataStoreFactory from the current Activity and a lazily resolved DataStore by
 * calling the module's provideNominalDataStoreFactory.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.payment.data.datasource.NominalDataStoreFactory;

public final class IabTransactionModuleOpenApi2_ProvideTopupDataStoreFactoryFactory implements Factory {
    private Provider<Activity> activityProvider;
    private Provider<DataStore> dataServiceProvider;
    private IabTransactionModuleOpenApi2 module;

    @Override
    public Object get() {
        return provideTopupDataStoreFactory();
    }

    /**
     * DoubleCheck.lazy wraps the DataStore provider, so the store is only built when the factory
     * first asks for it and is reused by that Lazy afterward.
     */
    public NominalDataStoreFactory provideTopupDataStoreFactory() {
        return Preconditions.checkNotNull(this.module.provideNominalDataStoreFactory(this.activityProvider.get(), DoubleCheck.lazy(this.dataServiceProvider)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
