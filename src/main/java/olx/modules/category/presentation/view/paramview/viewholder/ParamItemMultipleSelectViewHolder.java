/*
 * Shows one option as a row with its localized name and a checkbox image, for lists where several
 * options can be picked. A selected option gets bold text and the filled checkbox drawable, and
 * any other option gets normal text and the empty one. Setting a listener has no effect, so the
 * row itself reacts to nothing. Instances come from ParamItemMultipleSelectViewHolderFactory.
 */
package olx.modules.category.presentation.view.paramview.viewholder;

import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.auto.factory.AutoFactory;

import olx.modules.category.R;
import olx.modules.category.data.models.response.OptionModel;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

@AutoFactory
public class ParamItemMultipleSelectViewHolder extends BaseViewHolder<OptionModel, BaseListener> {

    /**
     * Field initializers run after the super constructor has stored the inflated row, so itemView
     * is already set when these lookups run.
     */
    TextView optionNameView = (TextView) itemView.findViewById(R.id.tvOptionName);
    ImageView selectBoxView = (ImageView) itemView.findViewById(R.id.imgSelectBox);
    public ParamItemMultipleSelectViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_param_option_multiple_select_item, parent, false));
    }

    @Override
    public void setListener(BaseListener listener) {

    }

    @Override
    public void bindModel(OptionModel optionModel) {
        optionNameView.setText(optionModel.getLocalizedName());
        // Both branches set the typeface and the drawable, so a recycled holder never keeps the
        // previous option's look.
        if(optionModel.selected){
            optionNameView.setTypeface(null, Typeface.BOLD);
            selectBoxView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.input_checkbox));
        } else {
            optionNameView.setTypeface(null, Typeface.NORMAL);
            selectBoxView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.input_checkbox_empty));
        }
    }
}
