/*
 * Adapts the favorites listing fragment. It injects its dependencies from a favorites component
 * held by the application, passes ad taps to an optional listener, posts a tracking event for the
 * favorites page and shows the no-result layout when an error occurs. The activity's application
 * must implement ComponentContainer, or injectDependencies throws ClassCastException. If no
 * OlxIdFavoriteComponent is registered, injection is skipped and the injected fields stay null.
 */
package sea.olxsulley.favorites;

import android.os.Bundle;
import android.view.View;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import olx.modules.favorites.data.model.response.listing.AdItem;
import olx.modules.favorites.dependency.modules.RemoveFavoriteModule;
import olx.modules.favorites.presentation.view.FavoriteListingFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.components.favorite.OlxIdFavoriteComponent;
import sea.olxsulley.dependency.components.favorite.OlxIdListingFavoriteModule;
import sea.olxsulley.qualifiers.UserManager;

public class OlxIdFavoriteListingFragment extends FavoriteListingFragment {

    /**
     * This field is optional and may be null, and onAdItemSelected checks for null before using
     * it.
     */
    private Listener listener;

    @Inject @UserManager protected OlxIdUserManager userManager;
    @Inject protected EventBus eventBus;

    public void setListener(Listener newListener) {
        this.listener = newListener;
    }

    public interface Listener {
        void onAdSelected(AdItem item);
    }

    /**
     * Stores the autoload flag in the fragment arguments under the key arg_autoload.
     */
    public static OlxIdFavoriteListingFragment newInstance(boolean autoload) {
        OlxIdFavoriteListingFragment fragment = new OlxIdFavoriteListingFragment();
        Bundle args = new Bundle();
        args.putBoolean("arg_autoload", autoload);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ComponentContainer container = ((ComponentContainer)getActivity().getApplication());
        OlxIdFavoriteComponent cmp =
                container.getComponent(OlxIdFavoriteComponent.class);
        if (cmp != null) {
            // Builds a subcomponent from three modules tied to this fragment's activity and
            // context, then injects this fragment through it.
            cmp.createListingFavoriteComponent(
                    new ActivityModule(getActivity()),
                    new OlxIdListingFavoriteModule(getContext()),
                    new RemoveFavoriteModule(getContext()))
                    .inject(this);
        }
    }

    public void trackFavoritePage() {
        // Throws NullPointerException if injection was skipped, because eventBus is still null in
        // that case.
        eventBus.post(new TrackEvent(
                getContext(),
                "favorite",
                "trackerFavoritePage",
                1));
    }

    @Override
    public void onAdItemSelected(AdItem adItem) {
        // If no listener is set, the tap is ignored.
        if (listener != null) {
            listener.onAdSelected(adItem);
        }
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception error) {
        // Only makes the no-result layout visible. The presenter and the error itself are not
        // used.
        noResultLayout.setVisibility(View.VISIBLE);
    }
}
