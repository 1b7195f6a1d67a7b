/*
 * Debounces autocomplete filtering. Each keystroke cancels the pending filter message and posts it
 * again, so filtering runs only after typing pauses for the delay.
 */
package olx.modules.filter.presentation.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class DelayedAutoCompleteTextView extends AutoCompleteTextView {
    private int delayMillis = 750;// milliseconds
    private final Handler filterHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            DelayedAutoCompleteTextView.super.performFiltering((CharSequence) msg.obj, msg.arg1);
        }
    };

    public DelayedAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoCompleteDelay(int millis) {
        delayMillis = millis;
    }

    /**
     * With the default 750 ms, typing three letters 200 ms apart filters once, 750 ms after the
     * last letter. The key code is not stored in the message, so the deferred call gets an arg1 of
     * 0.
     */
    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        filterHandler.removeMessages(100);
        filterHandler.sendMessageDelayed(filterHandler.obtainMessage(100, text), delayMillis);
    }

    @Override
    public void onFilterComplete(int count) {
        super.onFilterComplete(count);
    }
}
