/*
 * Supplies PostPushTokenDataMapper instances from PostPushTokenModule.providePushTokenDataMapper,
 * which takes no inputs.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sea.olxsulley.entrance.data.datasource.openapi.pushtoken.PostPushTokenDataMapper;

public final class PostPushTokenModule_ProvidePushTokenDataMapperFactory implements Factory<PostPushTokenDataMapper> {
  private final PostPushTokenModule module;

  public PostPushTokenModule_ProvidePushTokenDataMapperFactory(PostPushTokenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PostPushTokenDataMapper get() {
    // A new mapper is created on each call. The null check turns a null return into a
    // NullPointerException carrying the message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.providePushTokenDataMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostPushTokenDataMapper> create(PostPushTokenModule module) {
    return new PostPushTokenModule_ProvidePushTokenDataMapperFactory(module);
  }
}
