/*
 * Supplies the application Context to the listing component by asking the AppComponent on every
 * get(), and throws NullPointerException with the message below if it returns null.
 */
package olx.modules.listing.dependency.components;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.dependency.components.AppComponent;

class DaggerListingComponent$1 implements Factory<Context> {
    private AppComponent appComponent;

    DaggerListingComponent$1(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(appComponent.getAppContext(),
                "Cannot return null from a non-@Nullable component method");

    }
}
