/*
 * Test application whose hooks Robolectric calls around every test. beforeTest resets two static
 * fields through reflection, afterTest polls the loaders' shared thread pool until it is idle, and
 * prepareTest does nothing.
 */
package sea.olxsulley;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The application Robolectric makes for every test (it takes Test + the manifest's application
 * class when there is one). ButterKnife ignores clicks until a posted runnable runs again on the
 * main looper; a test that ends before that would leave every bound button of the next test dead,
 * so each test starts with clicks on. The design library's snackbar queue is static too: a snackbar
 * left on an earlier test's screen would stay current, the next one would wait behind it held only
 * weakly and be lost to a garbage collection, so each test starts with an empty queue. A loader's
 * result posted after a test ends would run while the next test's application is not yet made, so
 * each test ends when the loaders' background tasks are done.
 */
public class TestOlxIdApplication extends OlxIdApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            // The field is static, so the instance passed to setBoolean is null; setAccessible
            // lets a private field be written.
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // Setting the singleton to null makes the next snackbar start from a newly made
            // manager; Class.forName avoids a compile-time reference to the class.
            Field snackbars = Class.forName("android.support.design.widget.SnackbarManager")
                    .getDeclaredField("sSnackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an unchecked exception, so the test fails at once.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            // getField finds only public fields, including inherited ones.
            Field executor = Class.forName("android.support.v4.content.ModernAsyncTask").getField("THREAD_POOL_EXECUTOR");
            executor.setAccessible(true);
            ThreadPoolExecutor loaders = (ThreadPoolExecutor) executor.get(null);
            // At most 500 polls of 10 ms, about five seconds in all; if the pool is still busy by
            // then, the test ends without an error. A task counts as pending while it runs or
            // while it waits in the queue.
            for (int i = 0; i < 500 && (loaders.getActiveCount() > 0 || !loaders.getQueue().isEmpty()); i++) {
                Thread.sleep(10);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
