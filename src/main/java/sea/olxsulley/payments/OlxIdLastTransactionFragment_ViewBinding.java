/*
 * Implements ButterKnife's Unbinder for the last-transaction fragment. The constructor copies
 * seven views from the inflated layout into the fragment's fields and wires the history button,
 * through a debounced listener, to showTransactionHistoryActivity. unbind nulls those fields and
 * removes the listener.
 */
package sea.olxsulley.payments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdLastTransactionFragment_ViewBinding<T extends OlxIdLastTransactionFragment> implements Unbinder {
  protected T target;

  private View viewShowTransactionHistory;

  @UiThread
  public OlxIdLastTransactionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when an id is missing or the view has a different type. After
    // construction, every field is therefore non-null and the fragment can use them in
    // onActivityCreated without checks.
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.rowTransaction_tvTransNumber, "field 'tvTransactionNumber'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.rowTransaction_tvDate, "field 'tvTransactionDate'", TextView.class);
    target.ivPromoType = Utils.findRequiredViewAsType(source, R.id.rowTransaction_ivPromoType, "field 'ivPromoType'", ImageView.class);
    target.tvAdsTitle = Utils.findRequiredViewAsType(source, R.id.rowTransaction_tvTitle, "field 'tvAdsTitle'", TextView.class);
    target.tvAdsDesc = Utils.findRequiredViewAsType(source, R.id.rowTransaction_tvDesc, "field 'tvAdsDesc'", TextView.class);
    target.tvTransactionStatus = Utils.findRequiredViewAsType(source, R.id.rowTransaction_tvTransStatus, "field 'tvTransactionStatus'", TextView.class);
    target.tvPromoPrice = Utils.findRequiredViewAsType(source, R.id.rowTransaction_tvPromoPrice, "field 'tvPromoPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_show_transaction_history, "method 'showTransactionHistoryActivity'");
    viewShowTransactionHistory = view;
    // The debounced listener ignores repeat taps that arrive before the previous one is handled,
    // so one double tap starts the history activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the protected method directly, which works only because both classes share a
        // package.
        target.showTransactionHistoryActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTransactionNumber = null;
    target.tvTransactionDate = null;
    target.ivPromoType = null;
    target.tvAdsTitle = null;
    target.tvAdsDesc = null;
    target.tvTransactionStatus = null;
    target.tvPromoPrice = null;

    // Removing the listener stops the button from keeping a reference to the fragment after
    // unbinding.
    viewShowTransactionHistory.setOnClickListener(null);
    viewShowTransactionHistory = null;

    this.target = null;
  }
}
