/*
 * Runs doInBackground on a background executor and delivers the result to onPostExecute or
 * onCancelled through one static Handler. execute stores the params in the worker callable and
 * submits the FutureTask wrapping it to the default executor. The worker posts its result when it
 * finishes, and the future's done callback posts only if the worker never started. Results reach
 * handleMessage as message 1, which picks the callback by the cancelled flag and marks the task
 * finished. The handler and executors are shared by every instance.
 */
package pl.norravia.android.images.gallery;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import pl.norravia.android.util.AndroidVersionUtils;

@SuppressWarnings({"SynchronizeOnNonFinalField", "unchecked", "unused"})
public abstract class AsyncTask<Params, Progress, Result> {

    // Numbers threads across every executor using this factory, so names run AsyncTask #1, #2 and
    // so on.
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + threadNumber.getAndIncrement());
        }
    };

    // Bounded to 10 waiting tasks; ThreadPoolExecutor adds threads beyond the 5 core ones only
    // when this queue is full.
    private static final BlockingQueue<Runnable> POOL_WORK_QUEUE = new LinkedBlockingQueue<Runnable>(10);

    // With 128 threads busy and 10 tasks queued, DiscardOldestPolicy drops the oldest queued task
    // to admit the new one; extra threads end after 1 idle second.
    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, POOL_WORK_QUEUE, THREAD_FACTORY, new ThreadPoolExecutor.DiscardOldestPolicy());
    // Either branch runs tasks one at a time: SerialExecutor chains them over the pool, while
    // older versions use a single thread.
    public static final Executor SERIAL_EXECUTOR = AndroidVersionUtils.isHoneycombOrLater() ? new SerialExecutor() : Executors.newSingleThreadExecutor(THREAD_FACTORY);
    public static final Executor FIXED_THREAD_POOL_EXECUTOR = Executors.newFixedThreadPool(2, THREAD_FACTORY);

    // Built at class load, so it binds to the looper of the thread that first uses AsyncTask, and
    // all callbacks run there; that thread needs a Looper.
    private static final InternalHandler sHandler = new InternalHandler();
    // Volatile, so every thread reads the same executor when calling execute.
    private static volatile Executor sDefaultExecutor = SERIAL_EXECUTOR;
    public enum Status{
        PENDING,
        RUNNING,
        FINISHED
    }
    private volatile Status mStatus = Status.PENDING;
    private final AtomicBoolean mCancelled = new AtomicBoolean();
    // Set once the worker starts, telling finish whether the worker already posted a result.
    private final AtomicBoolean mTaskInvoked = new AtomicBoolean();
    private final WorkerCallable<Params, Result> mWorker = new WorkerCallable<Params, Result>(){
        @Override
        public Result call() throws Exception {
            mTaskInvoked.set(true);
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            // doInBackground runs at background priority; its result is posted from the worker
            // thread and also becomes the future's value.
            return postResult(doInBackground(mParams));
        }
    };

    // Skips posting when the worker has run, so a result the worker posted is not sent twice.
    private void finish(Result result){
        if(!mTaskInvoked.get()){
            postResult(result);
        }
    }

    private final FutureTask<Result> mFuture = new FutureTask<Result>(mWorker){
        @Override
        protected void done() {
            try {
                // get() returns at once here because done runs only after the future completes.
                finish(get());
            } catch (InterruptedException e){
                Log.w("AsyncTask", e);
            } catch (ExecutionException e){
                // An exception from doInBackground is rethrown on the executor thread, keeping its
                // cause.
                throw new RuntimeException("An error occured while executing doInBackground()", e.getCause());
            } catch (CancellationException e){
                // A cancelled future still gets a callback, delivering null.
                finish(null);
            }
        }
    };

    protected void onPostExecute(Result data){}
    protected void onProgressUpdate(Progress... progress){}
    protected void onCancelled(Result data){ onCancelled(); }
    protected void onCancelled(){}
    public final boolean isCancelled(){return mCancelled.get();}
    protected abstract Result doInBackground(final Params... data);

    /** Runs doInBackground with the given params on the default executor. */
    public final AsyncTask<Params, Progress, Result> execute(Params... params){
        // Params are stored before submitting, so the worker thread reads them when it runs.
        mStatus = Status.RUNNING;
        mWorker.mParams = params;
        sDefaultExecutor.execute(mFuture);
        return this;
    }

    private Result postResult(Result result){
        // Code 1 marks a result; the payload carries this task so the static handler can call back
        // the right instance.
        sHandler.obtainMessage(1, new AsyncTaskResult<Result>(this, result)).sendToTarget();
        return result;
    }

    private void finishResult(Result result){
        // Runs on the handler's thread; the status becomes FINISHED only after the chosen callback
        // returns.
        if(isCancelled()){
            onCancelled(result);
        } else {
            onPostExecute(result);
        }
        mStatus = Status.FINISHED;
    }

    // The varargs array holds one element for a result and any number for progress values.
    private static class AsyncTaskResult<Data>{
        final AsyncTask mTask;
        final Data mData[];

        AsyncTaskResult(AsyncTask task, Data... data){
            mTask = task;
            mData = data;
        }
    }

    private static class InternalHandler extends Handler {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg){
            AsyncTaskResult result = (AsyncTaskResult) msg.obj;
            switch (msg.what){
                // Code 1 passes the single result; code 2 passes the whole array as progress;
                // other codes are ignored.
                case 1:
                    result.mTask.finishResult(result.mData[0]);
                    break;
                case 2:
                    result.mTask.onProgressUpdate(result.mData);
                    break;
                default:
                    break;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static class SerialExecutor implements Executor {
        final ArrayDeque<Runnable> mTasks = new ArrayDeque<Runnable>();
        Runnable mActive;

        public synchronized void execute(final Runnable r){
            mTasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });

            // Starts the chain only when idle; otherwise the running task's finally picks this one
            // up.
            if (mActive == null){
                scheduleNext();
            }
        }
        protected synchronized void scheduleNext(){
            // Sets mActive to null when the queue is empty, so the next execute restarts the
            // chain.
            if ((mActive = mTasks.poll()) != null){
                THREAD_POOL_EXECUTOR.execute(mActive);
            }
        }
    }

    // Exposes a params field so execute can hand arguments to the worker after it is built.
    private abstract static class WorkerCallable<Params, Result> implements Callable<Result> {
        Params[] mParams;
    }
}
