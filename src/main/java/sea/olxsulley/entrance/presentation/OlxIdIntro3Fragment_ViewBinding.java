/*
 * Implements ButterKnife's Unbinder for OlxIdIntro3Fragment. The constructor binds five required
 * ImageViews, a circle, a phone and three step images, onto the target. unbind nulls those fields
 * and the target, so a second call throws IllegalStateException.
 */
package sea.olxsulley.entrance.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdIntro3Fragment_ViewBinding<T extends OlxIdIntro3Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public OlxIdIntro3Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup must find its id as an ImageView; otherwise construction throws and names the
    // field.
    target.imgCircle = Utils.findRequiredViewAsType(source, R.id.intro_circlebg, "field 'imgCircle'", ImageView.class);
    target.imgOlxPhone = Utils.findRequiredViewAsType(source, R.id.intro_olxPhone, "field 'imgOlxPhone'", ImageView.class);
    // The three step views use ids prefixed intro3_, unlike the shared intro_ ids above.
    target.imgStep1 = Utils.findRequiredViewAsType(source, R.id.intro3_step1, "field 'imgStep1'", ImageView.class);
    target.imgStep2 = Utils.findRequiredViewAsType(source, R.id.intro3_step2, "field 'imgStep2'", ImageView.class);
    target.imgStep3 = Utils.findRequiredViewAsType(source, R.id.intro3_step3, "field 'imgStep3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.imgCircle = null;
    target.imgOlxPhone = null;
    target.imgStep1 = null;
    target.imgStep2 = null;
    target.imgStep3 = null;

    this.target = null;
  }
}
