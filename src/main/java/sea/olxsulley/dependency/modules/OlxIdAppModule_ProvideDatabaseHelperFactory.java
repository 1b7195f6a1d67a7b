/*
 * Adapts OlxIdAppModule.provideDatabaseHelper to Dagger's Factory: each get takes a Context from
 * the stored provider, calls the module method and rejects a null result.
 */
package sea.olxsulley.dependency.modules;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OlxIdAppModule_ProvideDatabaseHelperFactory implements Factory<SQLiteOpenHelper> {
  private final OlxIdAppModule module;

  private final Provider<Context> contextProvider;

  public OlxIdAppModule_ProvideDatabaseHelperFactory(
      OlxIdAppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SQLiteOpenHelper get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    // Nothing is cached here, so every get builds a new helper unless the caller wraps this
    // factory.
    return Preconditions.checkNotNull(
        module.provideDatabaseHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteOpenHelper> create(
      OlxIdAppModule module, Provider<Context> contextProvider) {
    return new OlxIdAppModule_ProvideDatabaseHelperFactory(module, contextProvider);
  }
}
