package olx.modules.category.presentation.view.paramview.layout;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import olx.modules.category.data.models.request.CategoryParamKeyValueListRequestModel;
import olx.modules.category.data.models.request.ParamCodeTypeRequestModel;
import olx.modules.category.data.models.request.ParamKeyValueRequestModel;
import olx.modules.category.data.models.response.ParameterModel;
import olx.modules.category.dependency.components.CategoryParamViewComponent;

/**
 * The base layout class for the view of a single category parameter.
 */
public abstract class BaseLayout extends LinearLayout {

    /**
     * Null means no parameter is bound; the save, remove and lookup methods then do nothing.
     */
    protected ParameterModel parameterModel;
    /**
     * Values are stored under a key built from the bound parameter's id, code and type.
     */
    protected CategoryParamKeyValueListRequestModel keyValueListModel;
    /**
     * Only setFieldAsCompulsory sets this, and nothing here resets it to false.
     */
    protected boolean compulsory = false;
    /**
     * Passed with the label into the compulsory title format; it stays "*" unless replaced.
     */
    protected String compulsoryMark = "*";

    public BaseLayout(Context context) {
        super(context);
        // initView runs inside the constructor, before any subclass field is assigned. An override
        // must not rely on subclass fields.
        initView();
    }

    public BaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Sets the view model to be used to render and update UI
     *
     * @param viewModel view model that contains the parameter info
     */
    public void setParameterModel(@Nullable ParameterModel viewModel) {
        this.parameterModel = viewModel;
    }

    /**
     * Sets the view model that holds the entered parameter values.
     *
     * @param viewModel the view model holding the parameter values
     */
    public void setCategoryParamKeyValueListModel(@Nullable CategoryParamKeyValueListRequestModel
                                                          viewModel) {
        this.keyValueListModel = viewModel;
    }

    /**
     * Validates the entered value and saves it when it is valid.
     *
     * @return true if value is valid, false otherwise
     */
    @CheckResult
    public abstract boolean validate();

    /**
     * This method is responsible for creating a view inflating xml or programmatically creating
     * controls and view and attach it to the layout.
     *
     * @return the main inflated view
     */
    public abstract View createView();

    /**
     * Saves the value entered or selected by the user into the key value list model.
     *
     * @return false if there is no parameter model, true otherwise.
     */
    @CheckResult
    public abstract boolean saveValue();

    /**
     * Method to bind a value to the UI and show to user
     */
    public abstract void bindValue();

    /**
     * Sets custom title instead of default pulled from {@link ParameterModel}
     *
     * @param title the custom title
     */
    public abstract void setCustomTitle(@NonNull String title);

    /**
     * Removes existing value (if any) of this parameter from the key value list model.
     */
    @CallSuper
    public void removeParamValue() {
        // Skipped when no parameter is bound. If parameterModel is set, keyValueListModel must be
        // set too, or this throws.
        if (parameterModel != null) {
            // A fresh key object is built for removal, so matching depends on how
            // ParamCodeTypeRequestModel compares keys.
            ParamCodeTypeRequestModel headerData = new ParamCodeTypeRequestModel(
                    parameterModel.code, parameterModel.type, parameterModel.dataType);
            keyValueListModel.params.remove(headerData);
        }
    }

    /**
     * Clears the references held by this layout.
     * Subclasses can override it to release their views as well.
     */
    public void clear() {
        keyValueListModel = null;
        parameterModel = null;
    }

    /**
     * Given the key and parameter data, tries to find exiting value from
     * {@link CategoryParamKeyValueListRequestModel#params}
     * it might return null if there was no value entered.
     *
     * @return the {@link ParamKeyValueRequestModel} that holds the value for this view.
     */
    @CheckResult
    public ParamKeyValueRequestModel getParamValue() {
        ParamKeyValueRequestModel model = null;
        // Returns null if either model is missing or if no value is stored for this parameter.
        if (keyValueListModel != null && null != parameterModel) {
            ParamCodeTypeRequestModel headerData = new ParamCodeTypeRequestModel(
                    parameterModel.code, parameterModel.type, parameterModel.dataType);
            model = keyValueListModel.params.get(headerData);
        }

        return model;
    }

    /**
     * Used to set the component that provides the injected dependencies of this layout.
     *
     * @param component the created component holding all the needed injected components.
     */
    public abstract void setComponent(CategoryParamViewComponent component);

    /**
     * Marks the field as compulsory, using the given mark in its title.
     */
    public final void setFieldAsCompulsory(@NonNull String compulsoryMark) {
        // Call this before bindValue, because the title is built with the mark only when binding.
        compulsory = true;
        this.compulsoryMark = compulsoryMark;
    }

    /**
     * Marks the field as compulsory.
     */
    public final void setFieldAsCompulsory() {
        compulsory = true;
    }

    /**
     * Sets the optional message of this parameter.
     *
     * @param message message to show to user
     */
    public abstract void setOptionalMessage(@NonNull CharSequence message);

    @CheckResult
    public abstract CharSequence getOptionalMessage();

    @CheckResult
    public abstract CharSequence getCustomTitle();

    protected void initView() {
        // The title, control and messages of a parameter are stacked vertically.
        setOrientation(LinearLayout.VERTICAL);
    }

}
