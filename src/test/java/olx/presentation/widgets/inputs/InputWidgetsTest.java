/*
 * Checks three form inputs placed in a real activity's layout: each takes a ParameterField, shows
 * its label and suffix as "label (suffix)", reads and writes a value, and the checkbox shows a
 * validator's failure message. The spinner's rows come from the field's ValueValues, whose keys
 * are the stored values and whose vals the shown texts; its adapter work runs on the main looper,
 * so the test idles that looper before reading the selected row.
 */
package olx.presentation.widgets.inputs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import olx.presentation.data.fields.ParameterField;
import olx.presentation.data.fields.ValueParameterField;
import olx.presentation.data.parameters.ValueValues;
import olx.presentation.validator.ValidationException;

/**
 * The form inputs in a layout, each with a parameter field of its own: its label, its value and
 * its error.
 */
@RunWith(RobolectricTestRunner.class)
public class InputWidgetsTest {

    /**
     * Sets the label and suffix every input reads and returns the same field with its own type, so
     * a ValueParameterField keeps its values member.
     */
    private static <T extends ParameterField> T field(T field, String label, String suffix) {
        field.label = label;
        field.suffix = suffix;
        return field;
    }

    @Test
    public void eachInputShowsItsLabelTakesAValueAndShowsItsError() {
        // The inputs use a set-up activity as context and are shown through setContentView, so
        // they sit in a window as in the app.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        InputCheckbox checkbox = new InputCheckbox(activity);
        InputChooser chooser = new InputChooser(activity);
        InputSpinner spinner = new InputSpinner(activity);
        form.addView(checkbox);
        form.addView(chooser);
        form.addView(spinner);
        activity.setContentView(form);

        // The checkbox: "1" when checked; a failing validator shows its message.
        checkbox.setParameterField(field(new ParameterField(), "Negotiable", "price"));
        assertEquals("Negotiable (price)", checkbox.getLabel());
        checkbox.setValue("1");
        assertEquals("1", checkbox.getValue());
        checkbox.setValidator(value -> {
            throw new ValidationException("Leave it unchecked");
        });
        // validate returns false once the validator throws, and the exception's message goes into
        // messageView.
        assertFalse(checkbox.validate());
        assertEquals("Leave it unchecked", checkbox.messageView.getText().toString());

        // The chooser: empty, its button shows the label; a field value is shown and read back.
        ParameterField area = field(new ParameterField(), "Area", "m2");
        chooser.setParameterField(area);
        assertEquals("Area (m2)", chooser.getInternalButton().getText().toString());
        // The value is put on the field and the field passed in again; the button then shows the
        // value in place of the label.
        area.setValue("120");
        chooser.setParameterField(area);
        assertEquals("120", chooser.getInternalButton().getText().toString());
        assertEquals("120", chooser.getValue());

        // The spinner: its row shows the label as a hint until a value is chosen from its data.
        ValueParameterField condition = field(new ValueParameterField(), "Condition", "state");
        condition.values = new ValueValues();
        condition.values.keys.add("new");
        condition.values.keys.add("used");
        condition.values.vals.put("new", "New");
        condition.values.vals.put("used", "Used");
        // An empty value means nothing chosen, so the spinner row shows the plain label, without
        // the suffix, as its hint.
        condition.setValue("");
        spinner.setParameterField(condition);
        shadowOf(Looper.getMainLooper()).idle();
        TextView row = (TextView) spinner.spinner.getSelectedView();
        assertEquals("Condition", row.getText().toString());
        assertEquals("", spinner.getValue());
        // A user's choice, the first row under the hint, goes into the field.
        spinner.spinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("New", row.getText().toString());
        // The field gets the key, "new", while the row shows its display text, "New".
        assertEquals("new", condition.getValue());
        // setValue takes a key and getValue hands the same key back.
        spinner.setValue("used");
        assertEquals("used", spinner.getValue());
    }
}
