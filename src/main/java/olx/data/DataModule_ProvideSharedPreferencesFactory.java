/*
 * Dagger factory at the start of the preferences chain. get takes a Context from its provider and
 * calls DataModule.provideSharedPreferences, which opens the module's named preferences file; a
 * null result raises an exception.
 */
package olx.data;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final DataModule module;
  private final Provider<Context> contextProvider;

  public DataModule_ProvideSharedPreferencesFactory(
      DataModule module, Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled; with them off, a null module fails
    // later, in get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }
}
