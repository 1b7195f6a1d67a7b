package olx.modules.payment.presentation.view.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView that, while enabled and expanded, is measured tall enough to lay out every item
 * instead of being limited to the height its parent offers.
 */
public class FixedRecylerView extends RecyclerView {


    boolean expanded = false;

    public FixedRecylerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size must fit in 30 bits;
        // Integer.MAX_VALUE >> 2 is 536870911, which fits. A disabled or not expanded view
        // measures with the parent's spec unchanged.
        if(this.isEnabled() && this.expanded) {
            // Measure with a very large AT_MOST height so every item is laid out
            heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, heightSpec);

        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }



}
