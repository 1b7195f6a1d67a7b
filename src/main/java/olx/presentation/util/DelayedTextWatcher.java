/*
 * Debounces edits. Every change cancels any waiting report and posts a new one to a handler on the
 * main thread, which after the delay passes the text as it stood at that change to the listener.
 * cancel drops a waiting report without sending it.
 */
package olx.presentation.util;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reports the text only once it has stopped changing for the given delay, so a search starts
 * when the user pauses typing rather than on every key.
 */
public class DelayedTextWatcher implements TextWatcher {

    public interface DelayedTextWatcherListener {
        void onDelayedTextChanged(CharSequence query);
    }

    private final long delayMillis;
    private final DelayedTextWatcherListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public DelayedTextWatcher(long delayMillis, DelayedTextWatcherListener listener) {
        this.delayMillis = delayMillis;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example with a 300 ms delay: typing "a" and then "b" 100 ms later cancels the "a"
        // report, so the listener gets only "ab", 300 ms after the second key.
        cancel();
        // The text is copied now, so later edits do not change what this report sends.
        final String query = s.toString();
        pending = new Runnable() {
            @Override
            public void run() {
                // Cleared before the listener runs, so a later cancel() finds nothing to remove.
                pending = null;
                listener.onDelayedTextChanged(query);
            }
        };
        handler.postDelayed(pending, delayMillis);
    }

    /** Drops a report that is still waiting. */
    public void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
