/*
 * ButterKnife view binding for OlxIdMainActivity. The constructor looks up eight views in the
 * given source view and stores them in the activity's fields. unbind nulls those fields and drops
 * this object's own reference to the activity. Binding is one-shot: after unbind this object
 * cannot be reused.
 */
package sea.olxsulley;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lapism.searchview.SearchView;
import com.roughike.bottombar.BottomBar;

public final class OlxIdMainActivity_ViewBinding implements Unbinder {
  private OlxIdMainActivity target;

  @UiThread
  public OlxIdMainActivity_ViewBinding(OlxIdMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // is only used in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mDrawerList = Utils.findRequiredViewAsType(source, R.id.navigation_list, "field 'mDrawerList'", ListView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.sidemenu_ivProfile, "field 'mIvAvatar'", ImageView.class);
    target.mTvAvatarStatus = Utils.findRequiredViewAsType(source, R.id.sidemenu_tvAvatarStatus, "field 'mTvAvatarStatus'", TextView.class);
    target.mTvAvatarName = Utils.findRequiredViewAsType(source, R.id.sidemenu_tvAvatarName, "field 'mTvAvatarName'", TextView.class);
    target.svListingSearch = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'svListingSearch'", SearchView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    OlxIdMainActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mDrawerList = null;
    target.mIvAvatar = null;
    target.mTvAvatarStatus = null;
    target.mTvAvatarName = null;
    target.svListingSearch = null;
    target.bottomBar = null;

    // Clearing target turns this instance into the already-unbound marker that the check above
    // tests.
    this.target = null;
  }
}
