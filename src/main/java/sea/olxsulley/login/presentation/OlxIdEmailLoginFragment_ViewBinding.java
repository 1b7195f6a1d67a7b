/*
 * Finds the fragment's two text-input layouts and its login button in the inflated view, and wires
 * the login and forgot-password buttons to the fragment's methods through debouncing listeners;
 * unbind reverses all of it.
 */
package sea.olxsulley.login.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd.processbutton.iml.ActionProcessButton;

import sea.olxsulley.R;

public class OlxIdEmailLoginFragment_ViewBinding<T extends OlxIdEmailLoginFragment> implements Unbinder {
  protected T target;

  private View forgotPasswordView;

  @UiThread
  public OlxIdEmailLoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.entranceLogin_txtEmail, "field 'emailLayout'", TextInputLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.entranceLogin_txtPass, "field 'passwordLayout'", TextInputLayout.class);
    // The description names both the field and the method, so a missing view reports both in the
    // required-view error.
    view = Utils.findRequiredView(source, R.id.entranceLogin_btnLogin, "field 'btnLogin' and method 'loginByEmail'");
    target.btnLogin = Utils.castView(view, R.id.entranceLogin_btnLogin, "field 'btnLogin'", ActionProcessButton.class);
    loginButtonView = view;
    // Debouncing drops rapid repeat taps, so a double tap sends a single login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginByEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.entranceLogin_btnForgotPass, "method 'forgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgotPassword();
      }
    });
  }

  private View loginButtonView;

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emailLayout = null;
    target.passwordLayout = null;
    target.btnLogin = null;

    // Clearing the listeners stops the views from holding the fragment after unbind.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;

    this.target = null;
  }
}
