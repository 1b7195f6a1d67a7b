/*
 * Supplies the Android Context by asking the app component on every get; if that returns null, it
 * throws NullPointerException with the given message.
 */
package olx.modules.profile.dependency.component;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.dependency.components.AppComponent;

class DaggerProfileComponent$1 implements Factory<Context>{
    private AppComponent appComponent;

    DaggerProfileComponent$1(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
}
