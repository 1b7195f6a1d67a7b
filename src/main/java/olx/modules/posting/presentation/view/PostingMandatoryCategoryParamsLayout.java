/*
 * Fills the layout with one row for each parameter of the selected category whose required value
 * is 1, after clearing the old rows.
 */
package olx.modules.posting.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import olx.modules.category.data.models.response.ParameterModel;
import olx.modules.posting.data.model.request.PostingRequestModel;

public class PostingMandatoryCategoryParamsLayout extends PostingCategoryParamsLayout {
    public PostingMandatoryCategoryParamsLayout(Context context) {
        super(context);
    }

    public PostingMandatoryCategoryParamsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The request model, its selectedCategoryModel and its parameter list must not be null. Rows
     * follow the list's order: with required values 1, 0, 1, rows are made for the first and third
     * parameters.
     */
    public void addMandatoryParameters() {
        clearLayouts();
        PostingRequestModel requestModel = getPostingRequestModel();

        for (int i = 0; i < requestModel.selectedCategoryModel.parameters.size(); i++) {
            ParameterModel parameter = requestModel.selectedCategoryModel.parameters.get(i);
            if (parameter.required == 1) {
                View layout = createParamLayout(parameter);
                addView(layout);
            }
        }
    }
}
