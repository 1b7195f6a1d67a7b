/*
 * Fills the fragment's four injected fields by calling get() once on each provider every time
 * injectMembers runs. create builds an injector from the same four providers. The constructor
 * checks for null providers with assert statements, which only run when the JVM has assertions
 * enabled.
 */
package olx.modules.posting.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.posting.data.model.request.SaveImageToLocalRequestModel;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.presentation.presenter.image.SaveImageToLocalPresenter;

public final class ImageEditorFragment_MembersInjector implements MembersInjector<ImageEditorFragment> {
  private final Provider<SaveImageToLocalPresenter> presenterProvider;
  private final Provider<PostingConfig> configProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<SaveImageToLocalRequestModel> requestModelProvider;
  
  public ImageEditorFragment_MembersInjector(Provider<SaveImageToLocalPresenter> presenterProvider, Provider<PostingConfig> configProvider, Provider<EventBus> eventBusProvider, Provider<SaveImageToLocalRequestModel> requestModelProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
  }

  @Override
  public void injectMembers(ImageEditorFragment instance) {
    // A null fragment is rejected with NullPointerException rather than skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target fields are protected or package-private, so this class lives in the same package
    // and can assign them directly.
    instance.presenter = presenterProvider.get();
    instance.config = configProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.requestModel = requestModelProvider.get();
  }

  public static MembersInjector<ImageEditorFragment> create(Provider<SaveImageToLocalPresenter> presenterProvider, Provider<PostingConfig> configProvider, Provider<EventBus> eventBusProvider, Provider<SaveImageToLocalRequestModel> requestModelProvider) {  
      return new ImageEditorFragment_MembersInjector(presenterProvider, configProvider, eventBusProvider, requestModelProvider);
  }
}
