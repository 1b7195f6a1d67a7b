/*
 * Vertical list of filter parameter editors for the selected category. populateParams builds one
 * white, padded LinearLayout per ParameterModel, and createParamLayout places into it a BaseLayout
 * from the provider that matches the parameter type. The providers and the component are injected
 * from FilterComponent when the view is built with an Activity context. The FilterRequestModel
 * supplies both the parameter list and the shared key/value list that each BaseLayout binds to,
 * and it is saved in a Bundle together with the superclass state.
 */
package olx.modules.filter.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import olx.modules.category.data.models.response.ParameterModel;
import olx.modules.category.dependency.modules.CategoryParamViewModule;
import olx.modules.category.presentation.view.paramview.layout.BaseLayout;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.dependency.components.FilterCategoryParamViewComponent;
import olx.modules.filter.dependency.components.FilterComponent;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;
import pl.norravia.android.util.ViewUtils;

public class FilterCategoryParamsLayout extends LinearLayout {
    /**
     * Also handed to each created BaseLayout; stays null when the context is not an Activity, and
     * after resetState.
     */
    protected FilterCategoryParamViewComponent component;
    @Inject
    @Named
    protected Provider<BaseLayout> priceLayoutProvider;

    @Inject
    @Named
    protected Provider<BaseLayout> selectLayoutProvider;

    @Inject
    @Named
    protected Provider<BaseLayout> inputLayoutProvider;

    @Inject
    @Named
    protected Provider<BaseLayout> floatLayoutProvider;

    @Inject
    @Named
    protected Provider<BaseLayout> salaryLayoutProvider;
    private FilterRequestModel filterRequestModel;

    public FilterCategoryParamsLayout(Context context) {
        super(context);
        injectComponent();
    }

    public FilterCategoryParamsLayout(Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        injectComponent();
    }

    /**
     * Only an Activity context gets injected; with any other context the layout providers stay
     * null, so createParamLayout needs an Activity context.
     */
    public void injectComponent() {
        //inject
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            component =
                    ((ComponentContainer) activity.getApplication())
                            .getComponent(FilterComponent.class)
                            .filterCategoryParamViewComponent(new ActivityModule(activity), getCategoryParamViewModule());
            component.injectFilterCategoryParamsLayout(this);
        }
    }

    public CategoryParamViewModule getCategoryParamViewModule() {
        return new CategoryParamViewModule();
    }

    public void setFilterRequestModel(FilterRequestModel filterRequest) {
        filterRequestModel = filterRequest;
    }

    /**
     * Clears the value of every BaseLayout two levels down and drops the component and request
     * model; populateParams then needs setFilterRequestModel again.
     */
    public void resetState() {
        component = null;
        filterRequestModel = null;
        // Assumes every direct child is a LinearLayout, as populateParams creates them; any other
        // child type throws ClassCastException.
        for (int i = 0; i < this.getChildCount(); i++) {
            LinearLayout linearLayout = ((LinearLayout) this.getChildAt(i));
            for (int j = 0; j < linearLayout.getChildCount(); j++) {
                View actualLayout = linearLayout.getChildAt(j);
                if ((actualLayout instanceof BaseLayout)) {
                    ((BaseLayout) actualLayout).clear();
                }
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The keys "filterRequest" and "instanceState" must match the ones read in
        // onRestoreInstanceState.
        bundle.putParcelable("filterRequest", filterRequestModel);
        bundle.putParcelable("instanceState", super.onSaveInstanceState());

        hasValidParams();

        return bundle;
    }

    /**
     * Returns false at the first BaseLayout whose validate() fails, so later layouts are not
     * validated; with no children it returns true.
     */
    public boolean hasValidParams() {
        for (int i = 0; i < this.getChildCount(); i++) {
            LinearLayout linearLayout = ((LinearLayout) this.getChildAt(i));
            for (int j = 0; j < linearLayout.getChildCount(); j++) {
                View actualLayout = linearLayout.getChildAt(j);
                if ((actualLayout instanceof BaseLayout)) {
                    if (!((BaseLayout) actualLayout).validate())
                        return false;
                }
            }
        }

        return true;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if ((state instanceof Bundle)) {
            Bundle bundle = (Bundle) state;
            filterRequestModel = bundle.getParcelable("filterRequest");
            // Unwraps the superclass state packed by onSaveInstanceState; a state that is not a
            // Bundle goes to the superclass unchanged.
            state = bundle.getParcelable("instanceState");
        }

        super.onRestoreInstanceState(state);
    }

    public void clearParams() {
        removeAllViews();
    }

    /**
     * Rebuilds from scratch: existing rows are removed first, so calling it twice does not
     * duplicate rows. Requires filterRequestModel with a selectedCategoryModel.
     */
    public void populateParams() {
        clearParams();
        for (int i = 0; i < filterRequestModel.selectedCategoryModel.parameters.size(); i++)
            addView(createParamLayout(filterRequestModel.selectedCategoryModel.parameters.get(i)));
    }

    protected LinearLayout createParamLayout(ParameterModel parameterModel) {
        //category container
        LinearLayout linearLayout = new LinearLayout(getContext());
        LayoutParams layoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // For type "input" with dataType "string" the horizontal padding is 12 dp; for "input"
        // with "float", or for any other type, it is 16 dp. Vertical padding is 5 dp in all cases.
        int horizontalPadding = Math.round(ViewUtils.dpToPx((parameterModel.type.equals("input") && "string".equals(parameterModel.dataType)) ? 12 : 16, getContext()));
        int verticalPadding = Math.round(ViewUtils.dpToPx(5.f, getContext()));

        layoutParams.setMargins(0, verticalPadding, 0, 0);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        linearLayout.setBackgroundColor(Color.WHITE);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        //inflate actual param layout
        BaseLayout actualLayout = null;
        // Types "price", "select" or "checkboxes", "input" and "salary" each pick a layout, and
        // "input" is split by dataType into float and plain. Any other type leaves actualLayout
        // null, and the row stays an empty white container.
        if (parameterModel.type.equals("price"))
            actualLayout = priceLayoutProvider.get();
        else if (parameterModel.type.equals("select") || parameterModel.type.equals("checkboxes"))
            actualLayout = selectLayoutProvider.get();
        else if (parameterModel.type.equals("input")) {
            if ("float".equals(parameterModel.dataType))
                actualLayout = floatLayoutProvider.get();
            else
                actualLayout = inputLayoutProvider.get();
        } else if (parameterModel.type.equals("salary"))
            actualLayout = salaryLayoutProvider.get();

        // The component, the parameter and the shared key/value list are set before createView and
        // bindValue, so the view is built and filled from them.
        if (actualLayout != null) {
            actualLayout.setComponent(component);
            actualLayout.setParameterModel(parameterModel);
            actualLayout.setCategoryParamKeyValueListModel(filterRequestModel.categoryParamKeyValueListModel);
            actualLayout.createView();
            actualLayout.bindValue();
            linearLayout.addView(actualLayout);
        }
        return linearLayout;
    }
}
