/*
 * Binds the fragment's recycler view, loading layout and skip button to views found under a source
 * view, and routes skip-button clicks to the fragment's onSkipClicked. The constructor does every
 * lookup at once. unbind reverses them and can run only once, because a second call finds target
 * null and throws.
 */
package sea.olxsulley.category.presentation.preferences;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdCategoryPreferenceFragment_ViewBinding<T extends OlxIdCategoryPreferenceFragment> implements Unbinder {
  protected T target;

  private View btnSkipView;

  @UiThread
  public OlxIdCategoryPreferenceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout without these views fails here rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.viewLoading, "field 'mLoadingLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'onSkipClicked'");
    target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", Button.class);
    // The raw view is kept so unbind can remove its click listener after the fragment's btnSkip
    // field has been cleared.
    btnSkipView = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so a quick double
    // tap calls onSkipClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mLoadingLayout = null;
    target.btnSkip = null;

    btnSkipView.setOnClickListener(null);
    btnSkipView = null;

    this.target = null;
  }
}
