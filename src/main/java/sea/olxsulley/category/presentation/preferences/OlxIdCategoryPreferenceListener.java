package sea.olxsulley.category.presentation.preferences;

import olx.modules.category.data.models.response.CategoryModel;
import olx.presentation.BaseListener;

/**
 * An interface that defines how objects will receive callbacks from interactions with a {@link OlxIdCategoryPreferenceListAdapter} or
 * {@link OlxIdCategoryPreferenceItemViewHolder}
 *
 * @see BaseListener
 */
public interface OlxIdCategoryPreferenceListener extends BaseListener {
    /**
     * Callback interface for when a category has been toggled
     *
     * @param categoryModel The {@link CategoryModel} that was selected/de-selected
     * @param isSelected   <code>true</code> if the category was selected, <code>false</code> otherwise
     */
    void onCategoryToggled(CategoryModel categoryModel, boolean isSelected);

    /**
     * Callback interface for when the button row at the end of the list has been clicked
     */
    void onSaveClicked();
}
