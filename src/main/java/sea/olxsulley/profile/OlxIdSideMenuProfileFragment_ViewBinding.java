/*
 * Binds the side-menu profile fragment's three views, its clickable container, default icon and
 * two strings from an inflated layout, and clears them in unbind. The container's click is
 * forwarded to profileClicked through a debounced listener, and the container is kept in its own
 * field so unbind can detach that listener after nulling the fragment's fields.
 */
package sea.olxsulley.profile;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdSideMenuProfileFragment_ViewBinding<T extends OlxIdSideMenuProfileFragment>
    implements Unbinder {
  protected T target;

  /**
   * Holds the clickable container so unbind can remove its listener once lyParent is null.
   */
  private View profileContainerView;

  @UiThread
  public OlxIdSideMenuProfileFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.sidemenu_ivProfile, "field 'ivAvatar'", ImageView.class);
    target.tvAvatarStatus = Utils.findRequiredViewAsType(source, R.id.sidemenu_tvAvatarStatus, "field 'tvAvatarStatus'",
        TextView.class);
    target.tvAvatarName = Utils.findRequiredViewAsType(source, R.id.sidemenu_tvAvatarName, "field 'tvAvatarName'",
        TextView.class);
    // The same container is both the lyParent field and the click source, which is why the
    // description names the field and the method.
    view = Utils.findRequiredView(source, R.id.sidemenu_profileContainer, "field 'lyParent' and method 'profileClicked'");
    target.lyParent = Utils.castView(view, R.id.sidemenu_profileContainer, "field 'lyParent'", LinearLayout.class);
    profileContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.profileClicked();
      }
    });

    // Resources come from the source view's context so its theme applies when resolving the
    // drawable.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.defUserIcon = ResourcesCompat.getDrawable(res, R.drawable.user_profile_icon, theme);
    target.notLogged = res.getString(R.string.kamu_belum_login);
    target.clickForLogin = res.getString(R.string.klik_disini_untuk_login);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.ivAvatar = null;
    target.tvAvatarStatus = null;
    target.tvAvatarName = null;
    target.lyParent = null;

    // Removing the listener drops its captured reference to the fragment.
    profileContainerView.setOnClickListener(null);
    profileContainerView = null;

    this.target = null;
  }
}
