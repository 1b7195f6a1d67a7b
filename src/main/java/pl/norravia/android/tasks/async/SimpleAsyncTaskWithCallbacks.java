package pl.norravia.android.tasks.async;

import android.os.AsyncTask;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import pl.norravia.android.tasks.model.TaskResponse;

/**
 * The Class SimpleAsyncTaskWithCallbacks.
 * 
 * @param <Params>
 *            the generic type
 * @param <Progress>
 *            the generic type
 * @param <Result>
 *            the generic type
 */
public abstract class SimpleAsyncTaskWithCallbacks<Params, Progress, Result>
		extends AsyncTask<Params, Progress, TaskResponse<Result>> implements TraceFieldInterface {

	/**
	 * Set through _nr_setTrace, as TraceFieldInterface requires.
	 */
	public Trace _nr_trace;

	@Override
	public void _nr_setTrace(Trace trace) {
		// Any Exception here is swallowed and not passed to the caller.
		try {
			_nr_trace = trace;
		} catch (Exception e) {
		}
	}
}
