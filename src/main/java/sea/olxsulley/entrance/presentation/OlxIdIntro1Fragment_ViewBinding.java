/*
 * Implements ButterKnife's Unbinder for OlxIdIntro1Fragment. The constructor looks up two required
 * ImageViews in the given root view and stores them on the target. unbind clears both fields and
 * drops the target.
 */
package sea.olxsulley.entrance.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdIntro1Fragment_ViewBinding<T extends OlxIdIntro1Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public OlxIdIntro1Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // This page uses the id intro1_circlebg, while the other intro pages use intro_circlebg.
    target.imgCircle = Utils.findRequiredViewAsType(source, R.id.intro1_circlebg, "field 'imgCircle'", ImageView.class);
    target.imgOlxStore = Utils.findRequiredViewAsType(source, R.id.intro_olxStore, "field 'imgOlxStore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.imgCircle = null;
    target.imgOlxStore = null;

    this.target = null;
  }
}
