/*
 * Salary range editor that behaves exactly as PriceRangeLayout, with the same currency formatting,
 * parsing and maxValue checks.
 */
package olx.modules.category.presentation.view.paramview.layout;

import android.content.Context;

public class SalaryRangeLayout extends PriceRangeLayout {
    public SalaryRangeLayout(Context context, String currency, double maxValue) {
        super(context, currency, maxValue);
    }
}
