/*
 * Looks up the fragment's recycler view and loading layout in the inflated view and clears both
 * fields again on unbind.
 */
package sea.olxsulley.category.presentation.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdMainCategoryFragment_ViewBinding<T extends OlxIdMainCategoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OlxIdMainCategoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails when the id is missing or the view has another type; the quoted field name is used in
    // that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.viewLoading, "field 'mLoadingLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so each bind must be undone exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mLoadingLayout = null;

    this.target = null;
  }
}
