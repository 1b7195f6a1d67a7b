/*
 * Implements ButterKnife's Unbinder for OlxIdIntro5Fragment. The constructor binds four required
 * ImageViews, a circle and three chat images, onto the target. unbind nulls those four fields and
 * then the target, so only the first call succeeds and later ones throw IllegalStateException.
 */
package sea.olxsulley.entrance.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdIntro5Fragment_ViewBinding<T extends OlxIdIntro5Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public OlxIdIntro5Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes construction throw with the quoted field name.
    target.imgCircle = Utils.findRequiredViewAsType(source, R.id.intro_circlebg, "field 'imgCircle'", ImageView.class);
    target.imgChat1 = Utils.findRequiredViewAsType(source, R.id.intro_olxChat1, "field 'imgChat1'", ImageView.class);
    target.imgChat2 = Utils.findRequiredViewAsType(source, R.id.intro_olxChat2, "field 'imgChat2'", ImageView.class);
    target.imgChat3 = Utils.findRequiredViewAsType(source, R.id.intro_olxChat3, "field 'imgChat3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.imgCircle = null;
    target.imgChat1 = null;
    target.imgChat2 = null;
    target.imgChat3 = null;

    this.target = null;
  }
}
