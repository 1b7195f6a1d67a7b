/*
 * Hosts a FavoriteViewFragment created from the ad id in the launching intent, and builds the
 * add/remove favorite component that its fragments obtain through getComponent. Activity results
 * are forwarded to that fragment. Back presses pop the fragment back stack before the activity
 * closes.
 */
package olx.modules.favorites.presentation.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import olx.modules.favorites.R;
import olx.modules.favorites.dependency.component.AddRemoveFavoriteComponent;
import olx.modules.favorites.dependency.component.FavoriteComponent;
import olx.modules.favorites.dependency.modules.AddFavoriteModule;
import olx.modules.favorites.dependency.modules.RemoveFavoriteModule;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.HasComponent;

public class FavoriteViewActivity extends BaseActivity implements HasComponent {

    private FavoriteViewFragment fragment;
    /**
     * Null until initLayout builds it, so getComponent returns null before then.
     */
    private AddRemoveFavoriteComponent component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (this.fragment != null) {
            // Passes every result the activity receives on to the fragment as well.
            this.fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected Fragment getInitialFragment() {
        // A missing "adId" extra yields 0.
        this.fragment = FavoriteViewFragment.newInstance(getIntent().getIntExtra("adId", 0));

        return fragment;
    }

    @Override
    public AddRemoveFavoriteComponent getComponent() {
        return component;
    }

    @Override
    protected void initLayout() {

        AddFavoriteModule addFavoriteMod = new AddFavoriteModule(this);
        RemoveFavoriteModule removeFavoriteMod = new RemoveFavoriteModule(this);

        // The application must register a FavoriteComponent, since the result of getComponent is
        // used without a null check.
        component = ((ComponentContainer) getApplication())
                .getComponent(FavoriteComponent.class)
                .addRemoveFavoriteComponent(createActivityModule(), addFavoriteMod, removeFavoriteMod);
    }

    @Override
    public void onBackPressed() {
        // Closes the activity only when the back stack is empty; otherwise the top entry is
        // popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }
}
