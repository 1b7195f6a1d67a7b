/*
 * A Dagger factory that gets the application Context by asking an AppComponent for it.
 * Preconditions.checkNotNull throws a NullPointerException with the given message if that
 * component returns null.
 */
package olx.modules.payment.presentation.dependency.components;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.dependency.components.AppComponent;

class DaggerIabComponent$1 implements Factory {
    private AppComponent appComponent;

    @Override
    public Object get() {
        return provideContext();
    }

    public Context provideContext() {
        return Preconditions.checkNotNull(
                appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
}
