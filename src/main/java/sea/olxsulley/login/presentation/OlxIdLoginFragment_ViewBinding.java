/*
 * Wires the six clickable views of the login layout to the fragment's handler methods and undoes
 * that wiring in unbind. The constructor looks up each view by ID; a missing ID throws, and the
 * method name appears in the error. unbind may run only once, and it removes every listener so the
 * views stop holding a reference to the fragment.
 */
package sea.olxsulley.login.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sea.olxsulley.R;

/**
 * Keeps each bound view only so that unbind can clear its click listener.
 */
public class OlxIdLoginFragment_ViewBinding<T extends OlxIdLoginFragment> implements Unbinder {
  protected T target;

  private View loginOlxButton;
  private View facebookButton;
  private View googleButton;
  private View skipButton;
  private View tncButton;
  private View privacyButton;

  @UiThread
  public OlxIdLoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.entrance_btnLoginOlx, "method 'showLoginPanel'");
    // Each button uses the debouncing listener, so clicks in quick succession do not run a handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLoginPanel();
      }
    });
    loginOlxButton = view;


    view = Utils.findRequiredView(source, R.id.entrance_btnFb, "method 'loginWithFacebook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginWithFacebook();
      }
    });
    facebookButton = view;


    view = Utils.findRequiredView(source, R.id.entrance_btnGp, "method 'loginWithGoogle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginWithGoogle();
      }
    });
    googleButton = view;


    view = Utils.findRequiredView(source, R.id.entrance_btnSkip, "method 'skipProcess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipProcess();
      }
    });
    skipButton = view;


    // The terms and privacy handlers reach the host only when the fragment has a Listener set.
    view = Utils.findRequiredView(source, R.id.entrance_txtTnc2, "method 'tncClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tncClicked();
      }
    });
    tncButton = view;


    view = Utils.findRequiredView(source, R.id.entrance_txtTnc4, "method 'privacyClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.privacyClicked();
      }
    });
    privacyButton = view;


  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the listener first and then drops the view, for each of the six views in the order
    // they were bound.
    loginOlxButton.setOnClickListener(null);
    loginOlxButton = null;

    facebookButton.setOnClickListener(null);
    facebookButton = null;

    googleButton.setOnClickListener(null);
    googleButton = null;

    skipButton.setOnClickListener(null);
    skipButton = null;

    tncButton.setOnClickListener(null);
    tncButton = null;

    privacyButton.setOnClickListener(null);
    privacyButton = null;


    this.target = null;
  }
}
