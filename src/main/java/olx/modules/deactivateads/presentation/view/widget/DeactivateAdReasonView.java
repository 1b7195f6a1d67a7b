/*
 * A LinearLayout that inflates the same reason-row layout as the list's view holder and keeps
 * references to its radio button and edit text.
 */
package olx.modules.deactivateads.presentation.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import olx.modules.myads.R;

public class DeactivateAdReasonView extends LinearLayout {

    private RadioButton radioButton;
    private EditText editText;

    public DeactivateAdReasonView(Context context) {
        super(context);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the parent but not attached resolves layout params here, and
        // addView below then attaches the row exactly once.
        View root = li.inflate(R.layout.view_deactivate_reasons, this, false);
        radioButton = (RadioButton) root.findViewById(R.id.radiobutton_reason);
        editText = (EditText) root.findViewById(R.id.edittext_reason);
        addView(root);
    }
}
