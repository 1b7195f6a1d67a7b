/*
 * Implements ButterKnife's Unbinder for OlxIdEntranceFragment. The constructor finds the pager and
 * the skip button in the given root view, stores them on the target and wires a debounced click on
 * the button to skipProcess. unbind reverses this: it clears both fields, removes the click
 * listener and drops the target.
 */
package sea.olxsulley.entrance.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import olx.presentation.widgets.intropager.IntroViewPager;

import sea.olxsulley.R;

public class OlxIdEntranceFragment_ViewBinding<T extends OlxIdEntranceFragment> implements Unbinder {
  protected T target;

  private View skipView;

  @UiThread
  public OlxIdEntranceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPagerIntro = Utils.findRequiredViewAsType(source, R.id.entrance_fragmentIntro, "field 'viewPagerIntro'", IntroViewPager.class);
    // One lookup serves both the btnSkip field and the click binding, and the view is kept in
    // skipView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.entrance_skip, "field 'btnSkip' and method 'skipProcess'");
    target.btnSkip = Utils.castView(view, R.id.entrance_skip, "field 'btnSkip'", Button.class);
    skipView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so skipProcess is
    // not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipProcess();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.viewPagerIntro = null;
    target.btnSkip = null;

    // Detaching the listener stops later clicks from reaching a fragment whose fields are already
    // cleared.
    skipView.setOnClickListener(null);
    skipView = null;

    this.target = null;
  }
}
