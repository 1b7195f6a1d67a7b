/*
 * Wraps three TextView calls in promotion setters, so the screen can show, dim or relabel the line
 * without using the view's own methods.
 */
package sea.olxsulley.myads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The promotion status line of the my-ad screen: shown for ads that can be promoted, with the
 * running or active promotion as its text, and dimmed while a promotion is under way.
 */
public class MyAdPromoteView extends TextView {

    public MyAdPromoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPromoteVisible(boolean visible) {
        // Hiding uses GONE rather than INVISIBLE, so the line gives up its layout space.
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPromoteEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setPromoStatus(String status) {
        setText(status);
    }
}
