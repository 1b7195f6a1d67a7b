package pl.norravia.android.tasks.listeners;

/**
 * Listener for start task events.
 */
public interface StartTaskListener {

}
