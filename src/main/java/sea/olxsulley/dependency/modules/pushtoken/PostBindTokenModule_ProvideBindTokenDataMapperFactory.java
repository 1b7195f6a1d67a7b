/*
 * Produces BindTokenDataMapper instances by calling PostBindTokenModule.provideBindTokenDataMapper
 * on each get(), which needs nothing beyond the module.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sea.olxsulley.entrance.data.datasource.openapi.bindtoken.BindTokenDataMapper;

public final class PostBindTokenModule_ProvideBindTokenDataMapperFactory implements Factory<BindTokenDataMapper> {
  private final PostBindTokenModule module;

  public PostBindTokenModule_ProvideBindTokenDataMapperFactory(PostBindTokenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BindTokenDataMapper get() {
    // The module method constructs a new mapper, so every call here yields a distinct object, and
    // a null return would throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBindTokenDataMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindTokenDataMapper> create(PostBindTokenModule module) {
    return new PostBindTokenModule_ProvideBindTokenDataMapperFactory(module);
  }
}
