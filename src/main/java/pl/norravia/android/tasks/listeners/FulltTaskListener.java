/*
 * Combines ResultAndErrorTaskListener and StartTaskListener into one interface without adding
 * members.
 */
package pl.norravia.android.tasks.listeners;

public interface FulltTaskListener<Result, Error> extends
		ResultAndErrorTaskListener<Result, Error>, StartTaskListener {
}
