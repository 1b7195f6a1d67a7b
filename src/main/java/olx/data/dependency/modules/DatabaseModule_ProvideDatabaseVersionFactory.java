/*
 * Dagger factory whose get returns the module's database version, boxed as an Integer.
 */
package olx.data.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideDatabaseVersionFactory implements Factory<Integer> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDatabaseVersionFactory(DatabaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int is autoboxed before the null check, so this check cannot fail.
    return Preconditions.checkNotNull(
        module.getDatabaseVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(DatabaseModule module) {
    return new DatabaseModule_ProvideDatabaseVersionFactory(module);
  }
}
