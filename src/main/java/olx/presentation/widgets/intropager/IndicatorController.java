/*
 * Callers make the view first, then initialize it with the page count, then select a position on
 * each page change.
 */
package olx.presentation.widgets.intropager;

import android.content.Context;
import android.view.View;

/**
 * The page indicator under an intro pager: one mark per page, the current one in its own colour.
 */
public interface IndicatorController {

    View createView(Context context);

    void initialize(int count);

    void selectPosition(int position);

    void setSelectedIndicatorColor(int color);

    void setUnselectedIndicatorColor(int color);
}
