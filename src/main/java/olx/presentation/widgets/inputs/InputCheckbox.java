/*
 * Checkbox input whose value is the string "1" when checked and "" when unchecked. It inflates its
 * layout, binds the CheckBox, and sets the label as HTML with clickable links. Checking or
 * unchecking switches the mark icon between VALID and EMPTY and hides any error. validate() runs
 * an optional Validator on the string value and marks the error message when validation fails.
 * Character and line limits are read from the PostEditText styleable when attributes are given.
 */
package olx.presentation.widgets.inputs;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import olx.presentation.R;
import olx.presentation.data.fields.ParameterField;
import olx.presentation.validator.ValidationException;
import olx.presentation.validator.Validator;

public class InputCheckbox extends InputBaseImpl {

    protected CheckBox checkBox;
    protected Validator validator;

    protected int minCharacters;
    protected int maxCharacters;
    protected boolean hasCharacterLimits = false;
    protected int minLines;
    protected boolean singleLine;


    /**
     * No attributes are read here, so the limit fields keep Java defaults of zero and false.
     */
    public InputCheckbox(Context context) {
        super(context);
        init();
    }

    public InputCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public InputCheckbox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        init();
    }

    /**
     * The layout must be inflated and set before initCheckBox, because findViewById needs the
     * inflated views.
     */
    private void init() {
        inflateLayout();
        initCheckBox();
    }

    private void initCheckBox() {
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                setMarkIcon(isChecked ? InputBase.MarkState.VALID : InputBase.MarkState.EMPTY);
                hideError();
            }
        });
        refreshViews();
    }

    @Override
    protected void refreshViews() {
        super.refreshViews();
        checkBox.setText(helper.labelText);
    }

    private void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.widget_input_checkbox, null);
        setContents(view);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Defaults when an attribute is missing: min 0, max 20000, 1 line, not single-line.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PostEditText, 0, 0);
        minCharacters = a.getInteger(R.styleable.PostEditText_MinCharacters, 0);
        maxCharacters = a.getInteger(R.styleable.PostEditText_MaxCharacters, 20000);
        // A limit counts only if it differs from its default, e.g. MaxCharacters 500 sets this
        // true.
        hasCharacterLimits = minCharacters > 0 || maxCharacters < 20000;
        minLines = a.getInteger(R.styleable.PostEditText_MinLines, 1);
        singleLine = a.getBoolean(R.styleable.PostEditText_SingleLine, false);
        a.recycle();
    }

    public void setValidator(Validator validator) {
        this.validator = validator;
    }

    @Override
    public String getValue() {
        // An unchecked box returns "" rather than "0", so emptiness checks in validators see it as
        // empty.
        return checkBox.isChecked() ? "1" : "";
    }

    public boolean getBooleanValue() {
        return checkBox.isChecked();
    }

    @Override
    public void setValue(String value) {
        // null, "" and "0" uncheck the box; any other string, e.g. "1" or "true", checks it.
        checkBox.setChecked(value != null && !value.equals("") && !value.equals("0"));
    }

    public void setBooleanValue(boolean value) {
        checkBox.setChecked(value);
    }

    @Override
    public void setParameterField(ParameterField parameterField) {
        super.setParameterField(parameterField);
        // Replaces the checkbox text with the field's raw label parsed as HTML.
        setTextToCheckbox(parameterField.label);
    }

    public void setTitle(String title) {
    	setTextToCheckbox(title);
    }

    private void setTextToCheckbox(String title) {
    	// A null title gives empty text; otherwise the title is parsed as HTML.
    	Spanned spannedTitle = new SpannedString(title != null ? title : "");
    	if (title != null) {
    	    spannedTitle = Html.fromHtml(title);
        }
    	checkBox.setText(spannedTitle);
    	// Makes links in the HTML label respond to taps.
    	checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void showError(String message) {
        // While a message is already showing, later calls keep the first message.
        if (!messageVisible) {
            messageVisible = true;
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
    }

    @Override
    public boolean validate() {
        // With no validator the input always counts as valid.
        if (validator != null) {
            try {
                validator.validate(getValue());
                hideError();
                postInvalidate();
            } catch (ValidationException e) {
                markError(e.getMessage());
                return false;
            }
        }
        return true;
    }

    public CheckBox getView(){
    	return checkBox;
    }
}
