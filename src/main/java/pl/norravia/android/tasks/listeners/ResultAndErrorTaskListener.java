package pl.norravia.android.tasks.listeners;

/**
 * Listener for task results and errors.
 * 
 * @param <Result>
 * @param <Error>
 */
public interface ResultAndErrorTaskListener<Result, Error> extends ResultTaskListener<Result> {

}
