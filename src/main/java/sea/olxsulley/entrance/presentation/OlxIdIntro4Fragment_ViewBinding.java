/*
 * Implements ButterKnife's Unbinder for OlxIdIntro4Fragment. The constructor binds seven required
 * ImageViews onto the target: a circle, a map, a loupe, a purse, a shop and two clouds. unbind
 * nulls the same seven fields and then the target, and a repeated call throws
 * IllegalStateException.
 */
package sea.olxsulley.entrance.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdIntro4Fragment_ViewBinding<T extends OlxIdIntro4Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public OlxIdIntro4Fragment_ViewBinding(T target, View source) {
    this.target = target;

    target.imgCircle = Utils.findRequiredViewAsType(source, R.id.intro_circlebg, "field 'imgCircle'", ImageView.class);
    target.imgOlxMap = Utils.findRequiredViewAsType(source, R.id.intro_olxMap, "field 'imgOlxMap'", ImageView.class);
    // The field names differ from their ids here: imgLoupe, imgPurse and imgShop come from
    // intro_olxLoupe, intro_olxPurse and intro_olxShop.
    target.imgLoupe = Utils.findRequiredViewAsType(source, R.id.intro_olxLoupe, "field 'imgLoupe'", ImageView.class);
    target.imgPurse = Utils.findRequiredViewAsType(source, R.id.intro_olxPurse, "field 'imgPurse'", ImageView.class);
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.intro_olxShop, "field 'imgShop'", ImageView.class);
    // The cloud ids are also used by OlxIdIntro2Fragment's binding, so both layouts must define
    // them.
    target.imgOlxCloud1 = Utils.findRequiredViewAsType(source, R.id.intro_olxCloud1, "field 'imgOlxCloud1'", ImageView.class);
    target.imgOlxCloud2 = Utils.findRequiredViewAsType(source, R.id.intro_olxCloud2, "field 'imgOlxCloud2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.imgCircle = null;
    target.imgOlxMap = null;
    target.imgLoupe = null;
    target.imgPurse = null;
    target.imgShop = null;
    target.imgOlxCloud1 = null;
    target.imgOlxCloud2 = null;

    this.target = null;
  }
}
