/*
 * Wraps a hint-showing spinner as a form input whose items are labels and whose value is the key
 * behind the selected label. setParameterField or setData fills the key-to-label map, and
 * populateAdapter rebuilds the adapter from the keys in order. setValue maps a key to a label and
 * then to a position. getValue reverses the lookup. The notifyOnSelect flag lets programmatic
 * selections skip change notifications once.
 */
package olx.presentation.widgets.inputs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.presentation.R;
import olx.presentation.adapters.SpinnerHintAdapter;
import olx.presentation.data.fields.ParameterField;
import olx.presentation.data.fields.ValueParameterField;
import olx.presentation.views.SpinnerWithHint;

public class InputSpinner extends InputBaseImpl implements InputSpinnerBase {
    protected SpinnerHintAdapter adapter;
    /**
     * Maps each key to its shown label. getValue searches it in reverse, so labels should be
     * unique.
     */
    protected HashMap<String, String> valueLabels;
    /**
     * Sets the order in which items are shown.
     */
    protected ArrayList<String> valueKeys;
    protected List<String> displayItems;
    protected SpinnerWithHint spinner;
    /**
     * This is a one-shot flag. onItemSelected resets it to true after every selection.
     */
    protected boolean notifyOnSelect = true;

    /**
     * This constructor does not read XML attributes, so clearable keeps the base class default.
     */
    public InputSpinner(Context _context) {
        super(_context);
        init();
    }

    public InputSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public InputSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        init();
    }

    private void init() {
        inflateLayout();
        bindViews();
    }

    private void bindViews() {
        // The spinner must be bound before reload, because reload reaches populateAdapter, which
        // uses spinner.
        spinner = findViewById(R.id.spinner);

        reload();
    }

    @Override
    protected void reload() {
        super.reload();

        populateAdapter();
    }

    protected void populateAdapter() {
        final ParameterField param = helper.parameterField;

        // Items follow the order of valueKeys. A key with no label adds a null item. With no
        // labels the list is empty and the spinner shows only its hint.
        displayItems = new ArrayList<>();

        if (valueLabels != null) {
            for (String key : valueKeys) {
                displayItems.add(valueLabels.get(key));
            }
        }

        // Detach the listener so rebuilding the adapter does not fire change events
        OnChangeListener currentOnChangeListener = onChangeListener;
        onChangeListener = null;

        adapter = new SpinnerHintAdapter(getContext(), displayItems, R.layout.input_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // Falls back to the shared "choose" string when there is no parameter label.
        spinner.setHint((param != null && param.label != null) ? param.label : getResources().getString(R.string.choose));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int pos, long arg3) {
                validate();
                spinner.setIsGrayed(false);

                if (param != null) {
                    InputSpinner.this.setLabel(param.label);
                }

                notifyValueChanged();

                if (notifyOnSelect) notifyChanged();

                if (onChangeListener != null && notifyOnSelect) {
                    onChangeListener.onChanged();
                }
                notifyOnSelect = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                validate();
            }
        });

        // The listener is restored only after setOnItemSelectedListener has been called.
        onChangeListener = currentOnChangeListener;
    }

    public void setData(HashMap<String, String> data) {
        this.valueLabels = data;
        populateAdapter();
    }

    private void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contents = inflater.inflate(R.layout.widget_input_spinner, null);
        setContents(contents);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonPostParams, 0, 0);
        if (a.hasValue(R.styleable.CommonPostParams_Clearable)) {
            clearable = a.getBoolean(R.styleable.CommonPostParams_Clearable, false);
        }

        a.recycle();
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);

        if (readOnly) {
            spinner.setEnabled(false);
        } else {
            spinner.setEnabled(true);
        }
    }

    @Override
    public String getValue() {
        // Returns "" when nothing is selected. Otherwise the selected label is mapped back to its
        // key, for example a selected label "Red" with the map {r: Red} gives "r".
        return (valueLabels == null || spinner.getSelectedItem() == null) ? ""
                : findKeyByValue(valueLabels, spinner.getSelectedItem().toString());
    }

    public void setValue(List<String> value) {
        // Each key is selected in turn, so with keys a and b both present, b ends up selected. An
        // empty list changes nothing.
        if (value.size() > 0) {
            for (String key : value) {
                setValue(key);
            }
        }
    }

    @Override
    public void setValue(String value) {
        int posOfItem = -1;
        String labelValue = null;

        if (valueLabels != null && displayItems != null) {
            labelValue = valueLabels.get(value);

            // An unknown key leaves posOfItem at -1, so the selection stays unchanged. The mark is
            // still set from whether the key is empty.
            if (labelValue != null) posOfItem = displayItems.indexOf(labelValue);
        }

        if (posOfItem >= 0) {
            // Set before setSelection so the resulting onItemSelected call skips change
            // notifications. Selecting the current item fires no event, so the flag is left alone.
            if (posOfItem != spinner.getSelectedItemPosition()) notifyOnSelect = false;
            spinner.setSelection(posOfItem);
        }

        setMarkIcon(value.equals("") ? MarkState.EMPTY : MarkState.VALID);
    }

    /**
     * Scans the entries linearly and returns the first key whose value equals the given one, or
     * null if none matches. With duplicate values, the key returned depends on the map's iteration
     * order.
     */
    public <T, E> T findKeyByValue(Map<T, E> map, E value) {
        for (Map.Entry<T, E> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public void setParameterField(ParameterField param) {
        super.setParameterField(param);
        if (param instanceof ValueParameterField && ((ValueParameterField) param).values != null) {
            // Both lists come from the same values object, so labels and their order stay paired.
            valueLabels = ((ValueParameterField) param).values.vals;
            valueKeys = ((ValueParameterField) param).values.keys;
            populateAdapter();
            if (param.getValue() != null && !param.getValue().equals("")) {
                // A stored value such as "a;b" is split into keys a and b, which are applied in
                // order.
                List<String> valuesToSet = Arrays.asList(param.getValue().split(";"));
                setValue(valuesToSet);
            }
        }
    }

    @Override
    public boolean validate() {
        String val = getValue();
        if (val == null || val.equals("")) {
            setMarkIcon(MarkState.EMPTY);
        } else {
            clearError();
            setMarkIcon(MarkState.VALID);
        }
        return true;
    }

    @Override
    public void reset() {
        spinner.setIsGrayed(true);
        clearValue();
        // The adapter is rebuilt with its listener detached, so the rebuild itself fires no change
        // callback. notifyChanged below then reports the reset once.
        populateAdapter();
        clearErrors();
        setMarkIcon(MarkState.EMPTY);
        notifyChanged();
        super.reset();
    }
}
