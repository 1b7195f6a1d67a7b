/*
 * Keeps a centred horizontal row of dot views that createView makes and initialize fills, so
 * createView must come first. Each selectPosition repaints every dot with a fresh oval in the
 * selected or unselected colour. The colour setters repaint at the remembered position.
 */
package olx.presentation.widgets.intropager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of round dots, one per page.
 */
public class DefaultIndicatorController implements IndicatorController {
    private LinearLayout container;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private int selectedPosition;

    @Override
    public View createView(Context context) {
        container = new LinearLayout(context);
        container.setGravity(Gravity.CENTER);
        return container;
    }

    @Override
    public void initialize(int count) {
        container.removeAllViews();
        // Dots are 8 dp wide; the half-size side margins leave 8 dp between neighbouring dots.
        int size = (int) (8 * container.getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(container.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            container.addView(dot, params);
        }
        // Dots have no background until this first paint.
        selectPosition(0);
    }

    @Override
    public void selectPosition(int position) {
        selectedPosition = position;
        // A position outside 0..count-1 leaves every dot unselected.
        for (int i = 0; i < container.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? selectedColor : unselectedColor);
            container.getChildAt(i).setBackground(shape);
        }
    }

    @Override
    public void setSelectedIndicatorColor(int color) {
        selectedColor = color;
        refresh();
    }

    @Override
    public void setUnselectedIndicatorColor(int color) {
        unselectedColor = color;
        refresh();
    }

    private void refresh() {
        // Colours set before createView are only stored, and they apply at the next
        // selectPosition.
        if (container != null) {
            selectPosition(selectedPosition);
        }
    }
}
