/*
 * Binds the save-image-to-local flow: a SaveImageLoader built from the Activity serves as the
 * qualified FileLoader, which is then passed to SaveImageToLocalPresenterImpl. Both bindings are
 * @FragmentScope, so a component with that scope keeps one of each.
 */
package olx.modules.posting.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.posting.presentation.presenter.image.FileLoader;
import olx.modules.posting.presentation.presenter.image.SaveImageLoader;
import olx.modules.posting.presentation.presenter.image.SaveImageToLocalPresenter;
import olx.modules.posting.presentation.presenter.image.SaveImageToLocalPresenterImpl;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class ImageEditorModule {

    @Provides
    @Named
    @FragmentScope
    FileLoader provideFileLoader(Activity activity){
        return new SaveImageLoader(activity);
    }

    @Provides
    @Named
    @FragmentScope
    SaveImageToLocalPresenter providePresenter(@Named FileLoader fileLoader){
        return new SaveImageToLocalPresenterImpl(fileLoader);
    }
}
