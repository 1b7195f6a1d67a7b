/*
 * Implements ButterKnife's Unbinder for the top-up fragment. The constructor copies five views
 * from the inflated layout into the fragment and attaches debounced click listeners that call
 * closeHelpPage and showHelpPage. unbind clears all of it again, and the two click views are kept
 * only so unbind can remove their listeners.
 */
package sea.olxsulley.payments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdIabTransactionFragment_ViewBinding<T extends OlxIdIabTransactionFragment> implements Unbinder {
  protected T target;

  private View viewCloseHelpPage;

  private View viewShowHelpPage;

  @UiThread
  public OlxIdIabTransactionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different type, so the
    // layout must contain every one of these ids.
    target.balanceContainer = Utils.findRequiredViewAsType(source, R.id.topup_lyBalance, "field 'balanceContainer'", LinearLayout.class);
    target.tvOlxBalanceValue = Utils.findRequiredViewAsType(source, R.id.topup_tvMyBalanceValue, "field 'tvOlxBalanceValue'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.topup_rv, "field 'rv'", RecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.topup_loadIndicator, "field 'loadView'", RelativeLayout.class);
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.topupInfo_container, "field 'infoContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.topupInfo_btnClose, "method 'closeHelpPage'");
    viewCloseHelpPage = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous click has
    // been handled, so a double tap runs the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeHelpPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.topupInfo_btnMore, "method 'showHelpPage'");
    viewShowHelpPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHelpPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.balanceContainer = null;
    target.tvOlxBalanceValue = null;
    target.rv = null;
    target.loadView = null;
    target.infoContainer = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    viewCloseHelpPage.setOnClickListener(null);
    viewCloseHelpPage = null;
    viewShowHelpPage.setOnClickListener(null);
    viewShowHelpPage = null;

    this.target = null;
  }
}
