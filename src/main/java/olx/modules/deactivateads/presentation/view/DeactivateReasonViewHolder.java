/*
 * Inflates one reason row and keeps references to its radio button and edit text. bind writes only
 * the reason's nameId to the radio button's label and leaves the edit text as inflated.
 */
package olx.modules.deactivateads.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import olx.modules.deactivateads.data.model.response.DeactivateReasonModel;
import olx.modules.myads.R;

public class DeactivateReasonViewHolder extends RecyclerView.ViewHolder{

    public TextView reasonText;
    public RadioButton reasonRadioButton;
    public EditText reasonEditText;

    public DeactivateReasonViewHolder(ViewGroup viewGroup) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching the row to the RecyclerView.
        super(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_deactivate_reasons, viewGroup, false));
        reasonRadioButton = (RadioButton) itemView.findViewById(R.id.radiobutton_reason);
        // The row's radio button is its text view and shows the reason's name.
        reasonText = reasonRadioButton;
        reasonEditText = (EditText) itemView.findViewById(R.id.edittext_reason);
    }

    public void bind(DeactivateReasonModel deactivateReasonModel) {
        reasonText.setText(deactivateReasonModel.nameId);
    }
}
