/*
 * Supplies a PostAdPresenter by collecting four values from their providers: a loader, geolocation
 * settings, posting settings and a phone-number helper. It passes them to
 * PostAdModule.providePostAdPresenter, which builds a PostAdPresenterImpl. The providers are
 * stored at construction and resolved only when get is called, once per call. Whether instances
 * are shared between calls depends on what those providers return.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.domain.interactor.PostAdLoader;
import olx.modules.posting.presentation.presenter.postad.PostAdPresenter;

import pl.norravia.android.util.PhoneNumberUtil;

public final class PostAdModule_ProvidePostAdPresenterFactory implements Factory<PostAdPresenter> {
  private final PostAdModule module;

  private final Provider<PostAdLoader> postAdLoaderProvider;

  private final Provider<GeolocationConfig> geolocationConfigProvider;

  /**
   * Posting settings, of the PostingConfig type that PostingModule supplies.
   */
  private final Provider<PostingConfig> postingConfigProvider;

  /**
   * Source of the PhoneNumberUtil passed as the last presenter argument.
   */
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public PostAdModule_ProvidePostAdPresenterFactory(PostAdModule module,
      Provider<PostAdLoader> postAdLoaderProvider,
      Provider<GeolocationConfig> geolocationConfigProvider,
      Provider<PostingConfig> postingConfigProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {  
    // Each assert guards one constructor argument against null, but only when the JVM runs with
    // assertions enabled.
    assert module != null;
    this.module = module;
    assert postAdLoaderProvider != null;
    this.postAdLoaderProvider = postAdLoaderProvider;
    assert geolocationConfigProvider != null;
    this.geolocationConfigProvider = geolocationConfigProvider;
    assert postingConfigProvider != null;
    this.postingConfigProvider = postingConfigProvider;
    assert phoneNumberUtilProvider != null;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override public PostAdPresenter get() {
    return providePostAdPresenter();
  }

  public PostAdPresenter providePostAdPresenter() {  
    // Arguments are resolved in the module's parameter order: loader, geolocation config, posting
    // config, then phone-number helper. A null presenter throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providePostAdPresenter(postAdLoaderProvider.get(), geolocationConfigProvider.get(), postingConfigProvider.get(), phoneNumberUtilProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostAdPresenter> create(PostAdModule module,
      Provider<PostAdLoader> postAdLoaderProvider,
      Provider<GeolocationConfig> geolocationConfigProvider,
      Provider<PostingConfig> postingConfigProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {  
    return new PostAdModule_ProvidePostAdPresenterFactory(module, postAdLoaderProvider, geolocationConfigProvider, postingConfigProvider, phoneNumberUtilProvider);
  }
}
