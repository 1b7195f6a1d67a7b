/*
 * Shows one option's localized name in a single text view, in bold when the option is selected and
 * in normal weight otherwise. Setting a listener has no effect, and instances come from
 * ParamItemViewHolderFactory.
 */
package olx.modules.category.presentation.view.paramview.viewholder;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.auto.factory.AutoFactory;

import olx.modules.category.R;
import olx.modules.category.data.models.response.OptionModel;
import olx.presentation.BaseListener;
import olx.presentation.adapters.viewholder.BaseViewHolder;

@AutoFactory
public class ParamItemViewHolder extends BaseViewHolder<OptionModel, BaseListener> {

    /**
     * Field initializers run after the super constructor, so itemView already holds the inflated
     * row here.
     */
    TextView hintView = (TextView) itemView.findViewById(R.id.tvOptionName);
    public ParamItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_param_option_item, parent, false));
    }

    @Override
    public void setListener(BaseListener listener) {

    }

    @Override
    public void bindModel(OptionModel optionModel) {
        // The name goes in as the hint rather than the text, so it shows with hint styling while
        // the text stays empty.
        hintView.setHint(optionModel.getLocalizedName());
        // The typeface is set in both branches so a reused holder drops the previous option's
        // weight.
        if(optionModel.selected){
            hintView.setTypeface(null, Typeface.BOLD);
        } else {
            hintView.setTypeface(null, Typeface.NORMAL);
        }
    }
}
