package sea.olxsulley;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The application Robolectric makes for every test (it takes Test + the manifest's application
 * class when there is one). ButterKnife ignores clicks until a posted runnable runs again on the
 * main looper; a test that ends before that would leave every bound button of the next test dead,
 * so each test starts with clicks on.
 */
public class TestOlxIdApplication extends OlxIdApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
