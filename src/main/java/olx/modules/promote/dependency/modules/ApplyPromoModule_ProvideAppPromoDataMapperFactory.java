/*
 * Supplies the apply-promo data mapper for injection. Each get() asks the module's
 * provideAppPromoDataMapper for an instance, and nothing is cached here.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.promote.data.datasource.openapi2.applypromo.OpenApi2ApplyPromoDataMapper;

public final class ApplyPromoModule_ProvideAppPromoDataMapperFactory implements Factory<OpenApi2ApplyPromoDataMapper> {
  private final ApplyPromoModule module;

  public ApplyPromoModule_ProvideAppPromoDataMapperFactory(ApplyPromoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OpenApi2ApplyPromoDataMapper get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so a bad binding fails here rather than later in the caller.
    return Preconditions.checkNotNull(
        module.provideAppPromoDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2ApplyPromoDataMapper> create(ApplyPromoModule module) {
    return new ApplyPromoModule_ProvideAppPromoDataMapperFactory(module);
  }
}
