/*
 * Base LinearLayout for the category parameter fields of a posting form. Subclasses build one row
 * per ParameterModel with createParamLayout, which takes an input, select or checkboxes BaseLayout
 * from injected providers and binds it to the shared PostingRequestModel's key-value list. The
 * component is built in the constructor when the context is an Activity. isAllValid and reset walk
 * the same two-level tree of row LinearLayouts holding BaseLayouts, and the request model is
 * carried across recreation in the saved state Bundle.
 */
package olx.modules.posting.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.CheckResult;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import olx.modules.category.data.models.response.ParameterModel;
import olx.modules.category.dependency.modules.CategoryParamViewModule;
import olx.modules.category.presentation.view.paramview.layout.BaseLayout;
import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.modules.posting.dependency.components.PostingCategoryParamViewComponent;
import olx.modules.posting.dependency.components.PostingComponent;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;
import pl.norravia.android.util.ViewUtils;

public abstract class PostingCategoryParamsLayout extends LinearLayout {
    /**
     * Stays null when the context is not an Activity, and reset sets it back to null;
     * createParamLayout passes it to each field as it is.
     */
    protected PostingCategoryParamViewComponent component;

    /**
     * Filled only through injectComponent, so a layout built with a non-Activity context leaves
     * all three providers null.
     */
    @Inject
    @Named
    Provider<BaseLayout> checkboxesLayoutProvider;
    private PostingRequestModel postingRequestModel;
    /**
     * Starts as true; it is only stored and read back here, for subclasses to act on.
     */
    private boolean showOnlyCompulsoryFields = true;

    @Inject
    @Named
    Provider<BaseLayout> inputLayoutProvider;

    @Inject
    @Named
    Provider<BaseLayout> selectLayoutProvider;


    public PostingCategoryParamsLayout(Context context) {
        super(context);
        injectComponent();
    }

    public PostingCategoryParamsLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        injectComponent();
    }

    public void injectComponent() {
        Context context = getContext();
        // With any other context, such as an application context or a wrapper that is not an
        // Activity, nothing is injected.
        if (context instanceof Activity) {
            this.component = ((ComponentContainer) ((Activity) context).getApplication()).getComponent(PostingComponent.class).plusCategoryParamView(new ActivityModule((Activity) context), getCategoryParamViewModule());
            this.component.inject(this);
        }
    }

    public CategoryParamViewModule getCategoryParamViewModule() {
        return new CategoryParamViewModule();
    }

    public void setShowOnlyCompulsoryFields(boolean showMandatoryFields) {
        this.showOnlyCompulsoryFields = showMandatoryFields;
    }

    @CheckResult
    public boolean getIsShouldShowCompulsoryFields() {
        return this.showOnlyCompulsoryFields;
    }

    public void setPostingRequestModel(PostingRequestModel postingRequestModel) {
        this.postingRequestModel = postingRequestModel;
    }

    @CheckResult
    public PostingRequestModel getPostingRequestModel() {
        return this.postingRequestModel;
    }

    /**
     * Clears each BaseLayout's value but keeps the rows; clearLayouts is what removes the rows
     * themselves.
     */
    public void reset() {
        this.component = null;
        this.postingRequestModel = null;
        // Every direct child is cast to LinearLayout, which is what createParamLayout produces; a
        // child of any other type throws ClassCastException.
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) getChildAt(i);
            for (int j = 0; j < linearLayout.getChildCount(); j++) {
                View localView = linearLayout.getChildAt(j);
                if (localView instanceof BaseLayout) {
                    ((BaseLayout) localView).clear();
                }
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The request model is saved under its own key beside the superclass state, so
        // onRestoreInstanceState can separate the two again.
        bundle.putParcelable("postingRequest", this.postingRequestModel);
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        isAllValid();
        return bundle;
    }

    public boolean isAllValid() {
        boolean isAllValid = true;
        // There is no early exit: validate() runs on every field even after the first failure.
        // Rows with no BaseLayout, such as price and salary, leave the result unchanged.
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) getChildAt(i);
            for (int j = 0; j < linearLayout.getChildCount(); j++) {
                View localView = linearLayout.getChildAt(j);
                if (localView instanceof BaseLayout) {
                    if (((BaseLayout) localView).validate()) {
                        continue;
                    }
                    isAllValid = false;
                }
            }
        }
        return isAllValid;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle is passed straight to the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.postingRequestModel = (PostingRequestModel) bundle.getParcelable("postingRequest");
            state = bundle.getParcelable("instanceState");
        }
        super.onRestoreInstanceState(state);
    }

    public void clearLayouts() {
        removeAllViews();
    }

    protected LinearLayout createParamLayout(ParameterModel parameterModel) {
        int margin;
        LinearLayout localLinearLayout = new LinearLayout(getContext());
        // The row's width matches its parent and its height wraps its content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        int up = Math.round(ViewUtils.dpToPx(5.0f, getContext()));
        // Side padding is 12dp for price, input and salary rows and 16dp for any other type. For
        // example, a select row gets 16dp on each side, 5dp top and bottom padding, and a 5dp top
        // margin.
        if (parameterModel.type.equals("price") || parameterModel.type.equals("input")) {
            margin = Math.round(ViewUtils.dpToPx(12, getContext()));
        } else if (parameterModel.type.equals("salary")) {
            margin = Math.round(ViewUtils.dpToPx(12, getContext()));
        } else {
            margin = Math.round(ViewUtils.dpToPx(16, getContext()));
        }
        params.setMargins(0, up, 0, 0);
        localLinearLayout.setLayoutParams(params);
        localLinearLayout.setPadding(margin, up, margin, up);
        localLinearLayout.setBackgroundColor(-1);
        localLinearLayout.setOrientation(VERTICAL);
        BaseLayout baseLayout = null;
        // Price and salary rows are added hidden, with no field view inside.
        if (parameterModel.type.equals("price")) {
            localLinearLayout.setVisibility(GONE);
        } else if (parameterModel.type.equals("select")) {
            baseLayout = this.selectLayoutProvider.get();
        } else if (parameterModel.type.equals("input")) {
            baseLayout = this.inputLayoutProvider.get();
        } else if (parameterModel.type.equals("checkboxes")) {
            baseLayout = this.checkboxesLayoutProvider.get();
        } else if (parameterModel.type.equals("salary")) {
            localLinearLayout.setVisibility(GONE);
        }
        if (baseLayout != null) {
            // Only required == 1 marks the field compulsory; any other value leaves it optional.
            if (parameterModel.required == 1) {
                baseLayout.setFieldAsCompulsory();
            }
            baseLayout.setComponent(this.component);
            baseLayout.setParameterModel(parameterModel);
            // setPostingRequestModel must have been called before this, or this line throws
            // NullPointerException. The component, parameter and value list are all set before
            // createView and bindValue run.
            baseLayout.setCategoryParamKeyValueListModel(this.postingRequestModel.categoryParamKeyValueListModel);
            baseLayout.createView();
            baseLayout.bindValue();
            localLinearLayout.addView(baseLayout);
        }
        return localLinearLayout;
    }
}
