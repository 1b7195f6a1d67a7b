package sea.olxsulley;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.roughike.bottombar.BottomBar;

public class OlxIdBottomBar extends BottomBar {
    public OlxIdBottomBar(Context context) {
        super(context);
    }

    public OlxIdBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calls removeBadge() on each tab index from 0 to getTabCount() - 1 before the superclass builds
     * the saved state.
     */
    @Override public Parcelable onSaveInstanceState() {
        for (int i = 0; i < getTabCount(); i++) {
            getTabAtPosition(i).removeBadge();
        }
        return super.onSaveInstanceState();
    }
}
