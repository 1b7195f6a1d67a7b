/*
 * Butter Knife binding for the wallet fragment. The constructor looks up each bound view in the
 * inflated root, assigns it to the fragment's fields and wires four click listeners to the
 * fragment's click methods. It keeps its own references to the clicked views so unbind can detach
 * their listeners and clear every field. unbind works once and throws on a second call, and
 * binding is marked for the UI thread.
 */
package sea.olxsulley.payments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdWalletFragment_ViewBinding<T extends OlxIdWalletFragment> implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View topUpView;

  private View closeMoreInfoView;

  private View closeStatusView;

  private View moreInfoView;

  @UiThread
  public OlxIdWalletFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, and the error
    // message names the field.
    target.olxBalance = Utils.findRequiredViewAsType(source, R.id.olx_balance, "field 'olxBalance'", TextView.class);
    target.olxExpiredDate = Utils.findRequiredViewAsType(source, R.id.olx_expiredDate, "field 'olxExpiredDate'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.statusContainer = Utils.findRequiredViewAsType(source, R.id.transactionStatus_container, "field 'statusContainer'", RelativeLayout.class);
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.walletTooltips_container, "field 'infoContainer'", RelativeLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.walletInfo_text, "field 'tvInfo'", TextView.class);
    target.ivNotifIcon = Utils.findRequiredViewAsType(source, R.id.transactionStatus_icon, "field 'ivNotifIcon'", ImageView.class);
    target.tvTextStatus = Utils.findRequiredViewAsType(source, R.id.transactionStatus_text, "field 'tvTextStatus'", TextView.class);
    // The top-up button is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_top_up, "field 'topUpButton' and method 'startTopUpProcess'");
    target.topUpButton = Utils.castView(view, R.id.btn_top_up, "field 'topUpButton'", Button.class);
    topUpView = view;
    // Debouncing listeners drop further clicks until the main thread has handled the current one,
    // so one tap cannot start the top-up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startTopUpProcess();
      }
    });
    // One button carries two handlers, and both run on each click: closeInfo first, which stores
    // the dismissal, then closeMoreInfo.
    view = Utils.findRequiredView(source, R.id.wallet_btnCloseMoreInfo, "method 'closeInfo' and method 'closeMoreInfo'");
    closeMoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeInfo();
        target.closeMoreInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.transactionStatus_btnClose, "method 'closeStatus'");
    closeStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_btnMoreInfo, "method 'showMoreInfo'");
    moreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMoreInfo();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.olxBalance = null;
    target.olxExpiredDate = null;
    target.fragmentContainer = null;
    target.statusContainer = null;
    target.infoContainer = null;
    target.tvInfo = null;
    target.ivNotifIcon = null;
    target.tvTextStatus = null;
    target.topUpButton = null;

    // Listeners are removed before the view references are dropped.
    topUpView.setOnClickListener(null);
    topUpView = null;
    closeMoreInfoView.setOnClickListener(null);
    closeMoreInfoView = null;
    closeStatusView.setOnClickListener(null);
    closeStatusView = null;
    moreInfoView.setOnClickListener(null);
    moreInfoView = null;

    // Cleared last; the null here marks the binding as released.
    this.target = null;
  }
}
