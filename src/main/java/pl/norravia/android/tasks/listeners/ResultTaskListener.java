package pl.norravia.android.tasks.listeners;

/**
 * Listener for task results.
 * 
 * @param <Result>
 */
public interface ResultTaskListener<Result> {

}
