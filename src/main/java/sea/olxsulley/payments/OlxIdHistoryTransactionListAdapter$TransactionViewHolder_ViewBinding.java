/*
 * Connects a TransactionViewHolder to the eight views of one transaction row and later detaches
 * them. The constructor looks up each view in the given row by id and stores it in the matching
 * holder field. unbind sets all eight fields back to null and drops the holder, so it can run only
 * once per binding.
 */
package sea.olxsulley.payments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdHistoryTransactionListAdapter$TransactionViewHolder_ViewBinding<T extends OlxIdHistoryTransactionListAdapter.TransactionViewHolder> implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public OlxIdHistoryTransactionListAdapter$TransactionViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row has no view with that id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.lyParentView = Utils.findRequiredViewAsType(source, R.id.rowTransaction_parentView, "field 'lyParentView'", RelativeLayout.class);
    target.ivPromoType = Utils.findRequiredViewAsType(source, R.id.rowTransaction_ivPromoType, "field 'ivPromoType'", ImageView.class);
    target.tvTransNumber = Utils.findRequiredViewAsType(source, R.id.rowTransaction_tvTransNumber, "field 'tvTransNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.rowTransaction_tvDate, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.rowTransaction_tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.rowTransaction_tvDesc, "field 'tvDesc'", TextView.class);
    target.tvPromoPrice = Utils.findRequiredViewAsType(source, R.id.rowTransaction_tvPromoPrice, "field 'tvPromoPrice'", TextView.class);
    target.tvTransStat = Utils.findRequiredViewAsType(source, R.id.rowTransaction_tvTransStatus, "field 'tvTransStat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyParentView = null;
    target.ivPromoType = null;
    target.tvTransNumber = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvPromoPrice = null;
    target.tvTransStat = null;

    this.target = null;
  }
}
