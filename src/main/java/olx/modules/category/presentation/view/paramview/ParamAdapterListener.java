package olx.modules.category.presentation.view.paramview;

import olx.modules.category.data.models.response.OptionModel;
import olx.presentation.BaseListener;

/**
 * Notified when an option of a parameter list is selected.
 */
public interface ParamAdapterListener extends BaseListener{
    /**
     * Called after the adapter has set the option's selected flag and refreshed its rows.
     */
    void onOptionSelected(OptionModel option);
}
