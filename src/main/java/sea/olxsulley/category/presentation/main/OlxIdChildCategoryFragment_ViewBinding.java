/*
 * Connects the fragment's title, list and loading views to views found by id under source; each
 * lookup throws if the id is absent or the view has another type. unbind nulls the three fields
 * and clears target.
 */
package sea.olxsulley.category.presentation.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdChildCategoryFragment_ViewBinding<T extends OlxIdChildCategoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OlxIdChildCategoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tvCategoryTitle, "field 'tvCategoryTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'recyclerView'", RecyclerView.class);
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loadingContainer, "field 'loadingContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCategoryTitle = null;
    target.recyclerView = null;
    target.loadingContainer = null;

    this.target = null;
  }
}
