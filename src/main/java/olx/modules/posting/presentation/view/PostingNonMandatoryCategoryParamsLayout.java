/*
 * Fills the layout with rows for the selected category's parameters whose required value is not 1,
 * after clearing the old rows. No rows are added while getIsShouldShowCompulsoryFields returns
 * true.
 */
package olx.modules.posting.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import olx.modules.category.data.models.response.ParameterModel;
import olx.modules.posting.data.model.request.PostingRequestModel;

public class PostingNonMandatoryCategoryParamsLayout extends PostingCategoryParamsLayout {
    public PostingNonMandatoryCategoryParamsLayout(Context context) {
        super(context);
    }

    public PostingNonMandatoryCategoryParamsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addNonMandatoryParameters() {
        clearLayouts();
        PostingRequestModel requestModel = getPostingRequestModel();
        boolean isShowAllParams = getIsShouldShowCompulsoryFields();

        for (int i = 0; i < requestModel.selectedCategoryModel.parameters.size(); i++) {
            ParameterModel parameter = requestModel.selectedCategoryModel.parameters.get(i);
            // With the flag false and required values 1, 0, 2, rows are made for the second and
            // third parameters; with the flag true, none are made.
            if (!isShowAllParams && parameter.required != 1) {
                View layout = createParamLayout(parameter);
                addView(layout);
            }
        }
    }
}
