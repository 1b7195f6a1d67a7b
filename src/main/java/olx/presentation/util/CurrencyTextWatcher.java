/*
 * Reformats an EditText's text after every edit: all non-digits are stripped and the remaining
 * digits are formatted as a whole currency amount. The clear button is shown or hidden to match
 * the result. While writing the new text back, the watcher detaches itself from the field.
 */
package olx.presentation.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Rewrites what is typed into a price field as an amount in the locale's currency format, which is
 * the format the field's value is parsed with, and shows the clear button only while the field
 * holds a price.
 */
public class CurrencyTextWatcher implements TextWatcher {
    private final EditText target;
    private final ImageButton clearButton;
    private final String currency;
    private final NumberFormat format;

    public CurrencyTextWatcher(EditText target, ImageButton clearButton, String currency, Locale locale) {
        this.target = target;
        this.clearButton = clearButton;
        this.currency = currency;
        this.format = NumberFormat.getCurrencyInstance(locale);
        // With no fraction digits the amount is always whole: for a US locale, "1234" becomes
        // "$1,234".
        this.format.setMaximumFractionDigits(0);
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeping only digits strips the symbol and grouping added by the previous pass, so the
        // amount is read afresh each time. BigDecimal drops leading zeros, so "007" shows as "$7"
        // in a US locale, and it accepts any number of digits.
        String digits = s.toString().replaceAll("[^0-9]", "");
        String formatted = digits.isEmpty() ? "" : format.format(new BigDecimal(digits));
        // Replacing only when the text differs keeps an already formatted value stable. Removing
        // the listener first stops the replace from calling this method again.
        if (!formatted.equals(s.toString())) {
            target.removeTextChangedListener(this);
            s.replace(0, s.length(), formatted);
            target.addTextChangedListener(this);
        }
        // INVISIBLE, rather than GONE, keeps the button's space in the layout.
        clearButton.setVisibility(formatted.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }
}
