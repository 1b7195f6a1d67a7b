/*
 * ButterKnife binding for the listing activity: the constructor finds the toolbar and both buttons
 * in the source view, stores them in the activity's fields and wires the two buttons to their
 * click methods; unbind reverses each step and may be called only once.
 */
package sea.olxsulley.myads;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sea.olxsulley.R;

public class OlxIdMyAdsListingActivity_ViewBinding<T extends OlxIdMyAdsListingActivity> implements Unbinder {
  protected T target;

  private View buyPaywallButton;
  private View postAdButton;

  @UiThread
  public OlxIdMyAdsListingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.my_ad_toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // The paywall button is both a field and a click target, so one lookup serves both and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.myAds_btnPaywall, "field 'mButtonPaywall' and method 'buyPaywallButtonClicked'");
    target.mButtonPaywall = Utils.castView(view, R.id.myAds_btnPaywall, "field 'mButtonPaywall'", Button.class);
    buyPaywallButton = view;
    // Debouncing drops a repeated click that arrives before the first is handled, so a double tap
    // starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buyPaywallButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.myAds_btnPostAd, "method 'postNewAdsButtonClicked'");
    postAdButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.postNewAdsButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mButtonPaywall = null;

    // Clearing the listeners drops their references to the activity.
    buyPaywallButton.setOnClickListener(null);
    buyPaywallButton = null;
    postAdButton.setOnClickListener(null);
    postAdButton = null;

    this.target = null;
  }
}
