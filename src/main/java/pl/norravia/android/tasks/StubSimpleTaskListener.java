/*
 * Generic class implementing FulltTaskListener that declares no members of its own.
 */
package pl.norravia.android.tasks;

import pl.norravia.android.tasks.listeners.FulltTaskListener;

public class StubSimpleTaskListener<Result, Error> implements FulltTaskListener<Result, Error> {

}
