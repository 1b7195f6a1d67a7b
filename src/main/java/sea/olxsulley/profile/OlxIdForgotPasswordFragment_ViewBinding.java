/*
 * Connects a forgot-password fragment to its inflated layout with ButterKnife. The constructor
 * looks up the email input layout and the send button, wires the send and back buttons to the
 * fragment's click methods and reads one resource string; unbind reverses this. The two button
 * views are kept in fields only so unbind can detach their listeners. unbind nulls target, so only
 * one call succeeds and a second one throws.
 */
package sea.olxsulley.profile;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd.processbutton.iml.ActionProcessButton;

import sea.olxsulley.R;

public class OlxIdForgotPasswordFragment_ViewBinding<T extends OlxIdForgotPasswordFragment> implements Unbinder {
  protected T target;

  private View viewBtnSend;

  private View viewBtnBack;

  @UiThread
  public OlxIdForgotPasswordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequiredView helpers throw when source lacks the id and put the quoted description
    // in the message, so a renamed layout id fails here rather than later.
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.profileForgotPass_layout, "field 'emailLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.profileForgotPass_btnSend, "field 'btnSend' and method 'sendForgotPasswordClicked'");
    target.btnSend = Utils.castView(view, R.id.profileForgotPass_btnSend, "field 'btnSend'", ActionProcessButton.class);
    viewBtnSend = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous debounced click has
    // been handled, so a quick double tap calls sendForgotPasswordClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendForgotPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.profileForgotPass_btnBack, "method 'backButton'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backButton();
      }
    });
    Resources res = source.getResources();
    target.forgotPassInfo = res.getString(R.string.forgot_pass_info);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emailLayout = null;
    target.btnSend = null;

    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;

    this.target = null;
  }
}
