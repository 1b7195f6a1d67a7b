/*
 * Connects the item holder's three view fields to views found by id under source, and releases
 * them on unbind. Each lookup throws if the id is absent from source or the view has another type,
 * so the layout must contain imgCategory, tvCategoryTitle and layoutContainer.
 */
package sea.olxsulley.category.presentation.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdCategoryItemViewHolder_ViewBinding<T extends OlxIdCategoryItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OlxIdCategoryItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCategoryImage = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'mCategoryImage'", ImageView.class);
    target.mCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryTitle, "field 'mCategoryName'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'mLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCategoryImage = null;
    target.mCategoryName = null;
    target.mLayout = null;

    this.target = null;
  }
}
