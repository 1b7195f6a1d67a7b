/*
 * ButterKnife binding that looks up the change-password fragment's three text fields and its
 * button in the inflated layout, and routes button clicks to changePass. unbind clears those
 * fields and the click listener so the fragment no longer holds the views.
 */
package sea.olxsulley.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd.processbutton.iml.ActionProcessButton;

import sea.olxsulley.R;

public class OlxIdChangePasswordFragment_ViewBinding<T extends OlxIdChangePasswordFragment> implements Unbinder {
  protected T target;

  private View changePassView;

  @UiThread
  public OlxIdChangePasswordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails at bind time.
    target.txtOldPass = Utils.findRequiredViewAsType(source, R.id.profileUpdatePass_txtOldPass, "field 'txtOldPass'", EditText.class);
    target.txtNewPass = Utils.findRequiredViewAsType(source, R.id.profileUpdatePass_txtNewPass, "field 'txtNewPass'", EditText.class);
    target.txtNewPassConfirm =
        Utils.findRequiredViewAsType(source, R.id.profileUpdatePass_txtNewPassConfirm, "field 'txtNewPassConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.profileUpdatePass_btnChangePassword, "field 'btnChangePass' and method 'changePass'");
    target.btnChangePass = Utils.castView(view, R.id.profileUpdatePass_btnChangePassword, "field 'btnChangePass'", ActionProcessButton.class);
    changePassView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not call changePass twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.changePass();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtOldPass = null;
    target.txtNewPass = null;
    target.txtNewPassConfirm = null;
    target.btnChangePass = null;

    changePassView.setOnClickListener(null);
    changePassView = null;

    this.target = null;
  }
}
