/*
 * Binds the item view holder's image, title, checkbox and container fields to views in the
 * inflated row, and clears them again on unbind. Each lookup throws if its id is missing or points
 * to a view of another type. unbind throws on a second call, because the first call sets target to
 * null.
 */
package sea.olxsulley.category.presentation.preferences;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdCategoryPreferenceItemViewHolder_ViewBinding<T extends OlxIdCategoryPreferenceItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OlxIdCategoryPreferenceItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCategoryImage = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'mCategoryImage'", ImageView.class);
    target.mCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryTitle, "field 'mCategoryName'", TextView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.imgCheckbox, "field 'mCheckbox'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'mLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCategoryImage = null;
    target.mCategoryName = null;
    target.mCheckbox = null;
    target.mLayout = null;

    // A null target is what marks the bindings as already cleared.
    this.target = null;
  }
}
