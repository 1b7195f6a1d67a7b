package olx.modules.category.presentation.view.paramview.layout;

import android.content.Context;

/**
 * Checkbox layout class
 *
 * Based on the multiple select layout.
 */
public class CheckboxLayout extends MultipleSelectLayout {
    /**
     * Only the context constructor exists; all behaviour comes from MultipleSelectLayout.
     */
    public CheckboxLayout(Context context) {
        super(context);
    }
}
