/*
 * A row view for one paywall product: a radio button whose text and checked state come from the
 * product on each bind.
 */
package olx.modules.promote.presentation.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.google.auto.factory.AutoFactory;

import olx.modules.promote.R;
import olx.modules.promote.data.model.response.PaywallProductData;

@AutoFactory
public class PaywallItemViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout               parentLayout;
    public RadioButton                  radioButton;

    protected static RadioButton        selectedRadio = null;
    protected static int                selectedIndex = 0;
    private Context                     context;

    public PaywallItemViewHolder(ViewGroup parentView) {
        // Inflated without attaching, because RecyclerView adds the row itself.
        super(LayoutInflater.from(parentView.getContext()).inflate(
                R.layout.row_paywall_item, parentView, false));

        context = parentView.getContext();
        parentLayout = (RelativeLayout)itemView.findViewById(R.id.viewParent);
        radioButton = (RadioButton)itemView.findViewById(R.id.rowPaywall_rb);
    }

    public void bind (PaywallProductData productData) {
        // bind item title
        radioButton.setText(productData.productTitle);

        // Set both ways on every bind, so a recycled row never keeps the previous product's
        // checked state.
        if (productData.selected)
            radioButton.setChecked(true);
        else
            radioButton.setChecked(false);
    }
}
