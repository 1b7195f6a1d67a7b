/*
 * Supplies the module's API version string for injection by calling provideApiVersion on each
 * get().
 */
package sea.olxsulley.contact.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactModule_ProvideContactApiVersionFactory implements Factory<String> {
  private final ContactModule module;

  public ContactModule_ProvideContactApiVersionFactory(ContactModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    // checkNotNull throws NullPointerException with this message if the module returns null, for
    // example when it was built with a null version.
    return Preconditions.checkNotNull(
        module.provideApiVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ContactModule module) {
    return new ContactModule_ProvideContactApiVersionFactory(module);
  }
}
