/*
 * Dagger member injector for PostingImageContainerFragment that copies values from five providers
 * into its fields. The adapter, both presenters and the authority are fetched once for each
 * injection. The ImageRequestModel provider is stored as it is, so the fragment can make a new
 * model for each image.
 */
package olx.modules.posting.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.presentation.presenter.image.ImageDeletePresenter;
import olx.modules.posting.presentation.presenter.image.ImageUploadPresenter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class PostingImageContainerFragment_MembersInjector implements MembersInjector<PostingImageContainerFragment> {
  private final Provider<ImageRequestModel> imageRequestProvider;
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;
  private final Provider<ImageUploadPresenter> uploadPresenterProvider;
  private final Provider<ImageDeletePresenter> deletePresenterProvider;
  private final Provider<String> authorityProvider;

  /**
   * The asserts only check the providers when assertions are enabled; otherwise nulls are stored
   * without a check.
   */
  public PostingImageContainerFragment_MembersInjector(Provider<ImageRequestModel> imageRequestProvider, Provider<BaseRecyclerViewAdapter> adapterProvider, Provider<ImageUploadPresenter> uploadPresenterProvider, Provider<ImageDeletePresenter> deletePresenterProvider, Provider<String> authorityProvider) {  
    assert imageRequestProvider != null;
    this.imageRequestProvider = imageRequestProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert uploadPresenterProvider != null;
    this.uploadPresenterProvider = uploadPresenterProvider;
    assert deletePresenterProvider != null;
    this.deletePresenterProvider = deletePresenterProvider;
    assert authorityProvider != null;
    this.authorityProvider = authorityProvider;
  }

  /**
   * Factory that passes its arguments straight to the constructor.
   */
  public static MembersInjector<PostingImageContainerFragment> create(Provider<ImageRequestModel> imageRequestProvider, Provider<BaseRecyclerViewAdapter> adapterProvider, Provider<ImageUploadPresenter> uploadPresenterProvider, Provider<ImageDeletePresenter> deletePresenterProvider, Provider<String> authorityProvider) {  
      return new PostingImageContainerFragment_MembersInjector(imageRequestProvider, adapterProvider, uploadPresenterProvider, deletePresenterProvider, authorityProvider);
  }

  /**
   * A null instance throws a NullPointerException; otherwise the five fields are assigned in
   * declaration order.
   */
  @Override
  public void injectMembers(PostingImageContainerFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageRequestProvider = imageRequestProvider;
    instance.imageAdapter = adapterProvider.get();
    instance.uploadPresenter = uploadPresenterProvider.get();
    instance.deletePresenter = deletePresenterProvider.get();
    instance.authority = authorityProvider.get();
  }
}
