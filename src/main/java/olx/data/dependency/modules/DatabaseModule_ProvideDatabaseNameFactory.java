/*
 * Dagger factory whose get returns DatabaseModule.getDatabaseName, which is the name set when the
 * module was built. A null name makes checkNotNull throw.
 */
package olx.data.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideDatabaseNameFactory implements Factory<String> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDatabaseNameFactory(DatabaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.getDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(DatabaseModule module) {
    return new DatabaseModule_ProvideDatabaseNameFactory(module);
  }
}
