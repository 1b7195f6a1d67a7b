// Stand-in for multiline-collapsingtoolbar's CollapsingToolbarLayout, whose served builds need a
// newer support library than this app's: the design library's collapsing toolbar, whose title
// keeps to one line.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends android.support.design.widget.CollapsingToolbarLayout {

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
