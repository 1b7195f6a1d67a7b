/*
 * Implements ButterKnife's Unbinder for OlxIdIntro2Fragment. The constructor looks up five
 * required ImageViews, a circle, a hand, a parcel and two clouds, and stores them on the target.
 * unbind nulls the same five fields and then the target, so the unbind works only once.
 */
package sea.olxsulley.entrance.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdIntro2Fragment_ViewBinding<T extends OlxIdIntro2Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public OlxIdIntro2Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the quoted field name
    // goes into the error message.
    target.imgCircle = Utils.findRequiredViewAsType(source, R.id.intro_circlebg, "field 'imgCircle'", ImageView.class);
    target.imgOlxHand = Utils.findRequiredViewAsType(source, R.id.intro_olxHand, "field 'imgOlxHand'", ImageView.class);
    target.imgOlxParcel = Utils.findRequiredViewAsType(source, R.id.intro_olxParcel, "field 'imgOlxParcel'", ImageView.class);
    target.imgOlxCloud1 = Utils.findRequiredViewAsType(source, R.id.intro_olxCloud1, "field 'imgOlxCloud1'", ImageView.class);
    target.imgOlxCloud2 = Utils.findRequiredViewAsType(source, R.id.intro_olxCloud2, "field 'imgOlxCloud2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a repeated unbind; it throws instead of clearing fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.imgCircle = null;
    target.imgOlxHand = null;
    target.imgOlxParcel = null;
    target.imgOlxCloud1 = null;
    target.imgOlxCloud2 = null;

    this.target = null;
  }
}
