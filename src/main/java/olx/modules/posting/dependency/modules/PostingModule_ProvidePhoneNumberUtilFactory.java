/*
 * Supplies a PhoneNumberUtil by delegating to PostingModule.providePhoneNumberUtil. The factory
 * holds only the module, since that method needs no other dependencies.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.norravia.android.util.PhoneNumberUtil;

public final class PostingModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final PostingModule module;

  public PostingModule_ProvidePhoneNumberUtilFactory(PostingModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override public PhoneNumberUtil get() {
    return providePhoneNumberUtil();
  }

  public PhoneNumberUtil providePhoneNumberUtil() {  
    // Every call reaches the module, which creates a new helper each time. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePhoneNumberUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneNumberUtil> create(PostingModule module) {  
    return new PostingModule_ProvidePhoneNumberUtilFactory(module);
  }
}
